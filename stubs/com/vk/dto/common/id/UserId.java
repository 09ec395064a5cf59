// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.dto.common.id;

public class UserId {
    public final long value;

    public UserId(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
