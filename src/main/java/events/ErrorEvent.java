/*
 * Events that implement this turn themselves into an ErrorDetail when asked.
 */
package events;

import errors.ErrorDetail;

public interface ErrorEvent {
    ErrorDetail toDetail();
}
