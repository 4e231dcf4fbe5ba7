/*
 * Starts a request with its first field, so callers only add the rest.
 */
package util;

import request.ApiRequest;

public abstract class ParamFactory {
    public static ApiRequest create(String key, String value) {
        ApiRequest request = new ApiRequest();
        request.add(key, value);
        return request;
    }
}
