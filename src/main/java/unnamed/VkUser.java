package unnamed;

import com.vk.sdk.api.users.dto.UsersUserFull;

/**
 * A VK user as the app shows them: id, name and the 200px photo.
 */
public final class VkUser {
    public long id;
    public String firstName;
    public String lastName;
    public String photoUrl;

    public static VkUser of(UsersUserFull user) {
        VkUser vkUser = new VkUser();
        vkUser.id = user.getId().getValue();
        vkUser.firstName = user.getFirstName();
        vkUser.lastName = user.getLastName();
        vkUser.photoUrl = user.getPhoto200();
        return vkUser;
    }
}
