package api;

import com.google.android.gms.common.api.Status;

/**
 * Outcome of an API call, read through getStatus.
 */
public interface Result {
    //Gets the status of this result.
    Status getStatus();
}
