/*
 * Adds nothing to AdCallback, so implementers only handle onFailure.
 */
package handlers;

import listeners.AdCallback;

public interface BannerCallback extends AdCallback {
}
