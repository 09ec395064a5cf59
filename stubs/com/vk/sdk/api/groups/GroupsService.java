// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.sdk.api.groups;

import com.vk.api.sdk.requests.VKRequest;
import com.vk.dto.common.id.UserId;

public class GroupsService {
    public VKRequest<Integer> groupsJoin(UserId groupId, String notSure) {
        VKRequest<Integer> request = new VKRequest<Integer>("groups.join");
        request.addParam("group_id", groupId);
        request.addParam("not_sure", notSure);
        return request;
    }
}
