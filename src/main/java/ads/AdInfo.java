/*
 * Binder interface describing a loaded ad through its extras bundle, adapter details, mediation
 * and request ids, and a list of adapter statuses.
 */
package ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdInfo extends IInterface {

    Bundle getExtras();

    AdapterInfo getAdapterInfo();

    String getAdapterClassName();

    String getMediationId();

    String getRequestId();

    List getAdapterStatuses();

}
