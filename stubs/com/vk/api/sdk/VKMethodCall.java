// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.api.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class VKMethodCall {
    public final String method;
    public final Map<String, String> args;
    public final String version;

    VKMethodCall(Builder builder) {
        method = builder.method;
        args = builder.args;
        version = builder.version;
    }

    public static class Builder {
        String method;
        String version;
        final Map<String, String> args = new LinkedHashMap<String, String>();

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder args(String key, String value) {
            args.put(key, value);
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public VKMethodCall build() {
            return new VKMethodCall(this);
        }
    }
}
