package com.garlavo.services.request;

import com.garlavo.services.NLSResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to an NLS service method. Its parameters are the subclass's defaults overlaid with
 * those put on it; T is the response it is answered with.
 */
public abstract class NLSAbsRequest<T extends NLSResponse> {

    private final Map<String, String> params = new HashMap<>();

    /**
     * The service path the request is sent to, for example "/publishpoint".
     */
    public abstract String getMethodName();

    public abstract Map<String, String> getDefaultParams();

    /**
     * Adds or replaces one parameter; a null value removes it.
     */
    public void putParam(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /**
     * What is sent: a key put on the request wins over the same default key.
     */
    public Map<String, String> getParams() {
        Map<String, String> all = new HashMap<>(getDefaultParams());
        all.putAll(params);
        return all;
    }
}
