/*
 * Adds no methods to the nested Client interface it extends.
 */
package clientapi;

import api.GoogleApi;

public interface ServiceClient extends GoogleApi.Client {
}
