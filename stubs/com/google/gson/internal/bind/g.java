// Plain stand-in for gson (its obfuscated internal, which the served jar does not have) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package com.google.gson.internal.bind;

public class g {
    public GsonContextImpl c;

    public static class GsonContextImpl {
        public <T> T fromJson(unnamed.JsonNode json, java.lang.reflect.Type typeOfT) {
            return null;
        }
    }
}
