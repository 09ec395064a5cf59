// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.api.sdk.exceptions;

public class VKApiException extends Exception {
    public final int code;

    public VKApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
