// Plain stand-in for the VK SDK (not served as a jar): turns a response's JSON into its result.
package com.vk.sdk.api;

import unnamed.JsonTree;

public interface ApiResponseParser<T> {
    T parseResponse(JsonTree json);
}
