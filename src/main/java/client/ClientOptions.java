/*
 * Adds nothing to the nested ApiOptions interface it extends.
 */
package client;

import api.GoogleApi;

public interface ClientOptions extends GoogleApi.ApiOptions {
}
