// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.sdk.api.apps.dto;

public enum AppsGetFriendsListType {
    INVITE("invite"), REQUEST("request");

    public final String value;

    AppsGetFriendsListType(String value) {
        this.value = value;
    }
}
