// Plain stand-in for the VK SDK's request callback (not served as a jar): told a request's result
// or its failure.
package com.vk.api.sdk;

public interface VKApiCallback<T> {
    void success(T result);

    void fail(Exception error);
}
