// Plain stand-in for the VK SDK (not served as a jar): no VK server is reached; see com.vk.api.sdk.VK.
package com.vk.api.sdk;

import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.sdk.api.users.dto.UsersUserFull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Answers a method call with the JSON VK would send for the signed-in account. */
public class VKApiManager {
    public final VKApiConfig config = new VKApiConfig();

    public VKApiConfig getConfig() {
        return config;
    }

    public <T> T execute(VKMethodCall call, VKApiResponseParser<T> parser) throws VKApiException {
        try {
            if ("users.get".equals(call.method)) {
                UsersUserFull user = VK.user;
                JSONObject json = new JSONObject()
                        .put("id", user.getId().getValue())
                        .put("first_name", user.getFirstName())
                        .put("last_name", user.getLastName())
                        .put("photo_200", user.getPhoto200());
                return parser.parse(new JSONObject().put("response", new JSONArray().put(json)).toString());
            }
        } catch (JSONException e) {
            throw new VKApiException(1, e.toString());
        } catch (Exception e) {
            throw new VKApiException(1, "cannot parse the answer: " + e);
        }
        throw new VKApiException(3, "Unknown method passed: " + call.method);
    }
}
