/*
 * Calls the API method users.get for the listed profile fields, using the configured API version,
 * and parses the reply with JsonResponseParser into a List.
 */
package unnamed;

import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.VKMethodCall;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;

import java.io.IOException;
import java.util.List;

public final class UsersGetCommand extends ApiCommand {
    @Override // com.vk.api.sdk.internal.ApiCommand
    public final Object onExecute(VKApiManager manager) throws VKApiException, IOException, InterruptedException {
        return (List) manager.execute(new VKMethodCall.Builder().method("users.get").args("fields", "id,first_name,last_name,sex,bdate,photo_200").version(manager.getConfig().getVersion()).build(), new JsonResponseParser(10));
    }
}
