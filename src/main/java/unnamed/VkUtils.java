/*
 * Blocking helpers over the VK Android SDK: each call runs its request with VK.executeSync on the
 * calling thread, so callers must stay off the main thread. Interruption, I/O and API errors are
 * logged and turned into false, an empty list or null rather than thrown. The friends and
 * current-user calls convert SDK user objects to VkUser before returning.
 */
package unnamed;

import android.util.Log;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKPreferencesKeyValueStorage;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.requests.VKRequest;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.apps.AppsService;
import com.vk.sdk.api.apps.dto.AppsGetFriendsListResponse;
import com.vk.sdk.api.apps.dto.AppsGetFriendsListType;
import com.vk.sdk.api.apps.dto.AppsSendRequestType;
import com.vk.sdk.api.groups.GroupsService;
import com.vk.sdk.api.users.dto.UsersFields;
import com.vk.sdk.api.users.dto.UsersUserFull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class VkUtils {
	public static VKPreferencesKeyValueStorage keyValueStorage;
	/**
	 * Scope set of offline access, friends, photos and groups.
	 */
	public static final VKScope[] defaultScopes = {VKScope.OFFLINE, VKScope.FRIENDS, VKScope.PHOTOS, VKScope.GROUPS};

	public static boolean joinGroup(int groupId) {
		try {
			GroupsService svc = new GroupsService();
			VK.executeSync(svc.groupsJoin(new UserId(groupId), null));
			return true;
		} catch (InterruptedException | IOException | VKApiException e) {
			Log.e("kv5", "can't join group " + groupId, e);
			return false;
		}
	}

	public static ArrayList getFriends(int count, boolean forInvite) {
		ArrayList<VkUser> result = new ArrayList<>();

		try {
			AppsService svc = new AppsService();
			List<UsersFields> fields = Arrays.asList(UsersFields.SEX, UsersFields.PHOTO_200, UsersFields.BDATE);
			// A count of zero or less becomes null, which leaves the size to the API's default;
			// forInvite picks invite-type friends over request-type.
			VKRequest<AppsGetFriendsListResponse> req = svc.appsGetFriendsList(count > 0? count : null, 0, forInvite ? AppsGetFriendsListType.INVITE : AppsGetFriendsListType.REQUEST, fields);
			// extended=1 asks for full user objects, which the requested fields need.
			req.addParam("extended", 1);
			AppsGetFriendsListResponse resp = VK.executeSync(req);

			// component2 reads the second property of the response as the list of full users; a
			// null list leaves the result empty.
			List<UsersUserFull> friends = resp.component2();
			if(friends != null) {
				for(UsersUserFull friend : friends) result.add(VkUser.of(friend));
			}
		} catch (InterruptedException | IOException | VKApiException e) {
			Log.e("kv5", "can't request friends", e);
		}

		// On a failed request the list stays empty, because users are added only after executeSync
		// has returned.
		return result;
	}

	public static VkUser getCurrentUser() {
		VkUser user = null;

		List<VkUser> users = null;
		try {
			users = VK.executeSync(new UsersGetCommand());
		} catch (InterruptedException | IOException | VKApiException e) {
			Log.e("kv5", "can't request user info", e);
		}
		// Only the first user of the reply is used; null comes back when the call failed or
		// returned no one.
		if(users != null && !users.isEmpty()) user = users.get(0);

		return user;
	}

	/**
	 * Sends the user an invitation to the game. Logs and returns false on any failure.
	 */
	public static boolean inviteFriend(long userId) {
		try {
			// Only the target id and the INVITE type are set; the other request fields are left
			// null.
			VK.executeSync(new AppsService().appsSendRequest(new UserId(userId), null, AppsSendRequestType.INVITE, null, null, null));
			return true;
		} catch (InterruptedException | IOException | VKApiException e) {
			Log.e("kv5", "can't invite " + userId, e);
			return false;
		}
	}
}
