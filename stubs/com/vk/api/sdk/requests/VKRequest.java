// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.api.sdk.requests;

import java.util.LinkedHashMap;
import java.util.Map;

public class VKRequest<T> {
    public final String method;
    public final Map<String, String> params = new LinkedHashMap<String, String>();

    public VKRequest(String method) {
        this.method = method;
    }

    public void addParam(String name, Object value) {
        if (value != null)
            params.put(name, String.valueOf(value));
    }
}
