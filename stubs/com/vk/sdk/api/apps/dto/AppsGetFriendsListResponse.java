// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.sdk.api.apps.dto;

import com.vk.sdk.api.users.dto.UsersUserFull;

import java.util.List;

public class AppsGetFriendsListResponse {
    public final int count;
    public final List<UsersUserFull> items;

    public AppsGetFriendsListResponse(int count, List<UsersUserFull> items) {
        this.count = count;
        this.items = items;
    }

    public int component1() {
        return count;
    }

    public List<UsersUserFull> component2() {
        return items;
    }
}
