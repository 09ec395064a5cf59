// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.sdk.api.apps;

import com.vk.api.sdk.requests.VKRequest;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.apps.dto.AppsGetFriendsListResponse;
import com.vk.sdk.api.apps.dto.AppsGetFriendsListType;
import com.vk.sdk.api.apps.dto.AppsSendRequestType;
import com.vk.sdk.api.users.dto.UsersFields;

import java.util.List;

public class AppsService {
    public VKRequest<AppsGetFriendsListResponse> appsGetFriendsList(Integer count, Integer offset, AppsGetFriendsListType type, List<UsersFields> fields) {
        VKRequest<AppsGetFriendsListResponse> request = new VKRequest<AppsGetFriendsListResponse>("apps.getFriendsList");
        request.addParam("count", count);
        request.addParam("offset", offset);
        request.addParam("type", type == null ? null : type.value);
        return request;
    }

    public VKRequest<Integer> appsSendRequest(UserId userId, String text, AppsSendRequestType type, String name, String key, Boolean separate) {
        VKRequest<Integer> request = new VKRequest<Integer>("apps.sendRequest");
        request.addParam("user_id", userId);
        request.addParam("text", text);
        request.addParam("type", type == null ? null : type.value);
        return request;
    }
}
