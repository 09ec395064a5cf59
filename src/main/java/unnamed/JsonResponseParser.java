package unnamed;

import com.vk.api.sdk.VKApiResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Parses a VK API answer; kind tells which: 10 is the users list of users.get.
 */
public final class JsonResponseParser implements VKApiResponseParser<Object> {
    public final int kind;

    public JsonResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(String response) throws Exception {
        switch (kind) {
            case 10: {
                JSONArray users = new JSONObject(response).getJSONArray("response");
                ArrayList<VkUser> result = new ArrayList<VkUser>();
                for (int i = 0; i < users.length(); i++) {
                    JSONObject json = users.getJSONObject(i);
                    VkUser user = new VkUser();
                    user.id = json.getLong("id");
                    user.firstName = json.optString("first_name", null);
                    user.lastName = json.optString("last_name", null);
                    user.photoUrl = json.optString("photo_200", null);
                    result.add(user);
                }
                return result;
            }
            default:
                throw new IllegalStateException("no parser of kind " + kind);
        }
    }
}
