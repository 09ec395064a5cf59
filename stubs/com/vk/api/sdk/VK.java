// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached. It keeps one VK
// account in memory, which nobody is signed in to by itself: only a test's own assignment of
// user (with the friends it gives it) signs one in. Requests answer from that account: joining a
// group adds it to groups, the friends list lists friends, an invitation to a friend is noted in
// invited; without a signed-in user every request fails as VK does for an unauthorized call.
package com.vk.api.sdk;

import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.api.sdk.requests.VKRequest;
import com.vk.sdk.api.apps.dto.AppsGetFriendsListResponse;
import com.vk.sdk.api.users.dto.UsersUserFull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class VK {
    public static volatile UsersUserFull user;
    public static final List<UsersUserFull> friends = new CopyOnWriteArrayList<UsersUserFull>();
    public static final Set<Long> groups = new CopyOnWriteArraySet<Long>();
    public static final List<Long> invited = new CopyOnWriteArrayList<Long>();

    private VK() {}

    public static boolean isLoggedIn() {
        return user != null;
    }

    public static void logout() {
        user = null;
        friends.clear();
        groups.clear();
        invited.clear();
    }

    @SuppressWarnings("unchecked")
    public static <T> T executeSync(VKRequest<T> request) throws InterruptedException, IOException, VKApiException {
        checkAuthorized();
        String method = request.method;
        if ("groups.join".equals(method)) {
            groups.add(Long.parseLong(request.params.get("group_id")));
            return (T) Integer.valueOf(1);
        }
        if ("apps.getFriendsList".equals(method)) {
            String count = request.params.get("count");
            int limit = count == null ? friends.size() : Math.min(Integer.parseInt(count), friends.size());
            return (T) new AppsGetFriendsListResponse(friends.size(), new ArrayList<UsersUserFull>(friends.subList(0, limit)));
        }
        if ("apps.sendRequest".equals(method)) {
            long userId = Long.parseLong(request.params.get("user_id"));
            for (UsersUserFull friend : friends) {
                if (friend.getId().getValue() == userId) {
                    invited.add(userId);
                    return (T) Integer.valueOf(invited.size());
                }
            }
            throw new VKApiException(15, "Access denied: user " + userId + " is not a friend");
        }
        throw new VKApiException(3, "Unknown method passed: " + method);
    }

    @SuppressWarnings("unchecked")
    public static <T> T executeSync(ApiCommand command) throws InterruptedException, IOException, VKApiException {
        checkAuthorized();
        return (T) command.onExecute(new VKApiManager());
    }

    static void checkAuthorized() throws VKApiException {
        if (user == null)
            throw new VKApiException(5, "User authorization failed: no access token passed.");
    }

    /** The SDK's step that hands a request's result to its callback on the main thread. */
    public static void b(VKApiCallback callback, Object result) {
        callback.success(result);
    }
}
