package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * The user profile service (com.renlano.client.android.services.userprofile.aidl.IUserProfileService):
 * users' profiles, changes to the own one, complaints and the account. A call that gets no answer
 * returns null.
 */
public interface UserProfileServiceInterface extends IInterface {
    IUserProfile getUserProfile(long userId) throws RemoteException;

    IFindUsersByNickResponse findUsersByNick(int limit, int offset, String nick) throws RemoteException;

    IFindUsersBySocialIdResponse findUsersBySocialIds(int socialIdType, ArrayList socialIds) throws RemoteException;

    IOperationResult changeNickname(String nickname) throws RemoteException;

    IOperationResult changeGender(int genderValue) throws RemoteException;

    IOperationResult changeSlogan(String slogan) throws RemoteException;

    IOperationResult changeTimeZone(int timeZoneId) throws RemoteException;

    IOperationResult changeLocality(String locality) throws RemoteException;

    IOperationResult changeLocale(String locale) throws RemoteException;

    IOperationResult readInfocenterNotification(long messageId) throws RemoteException;

    IOperationResult sendComplaint(long userId, String reason, String text) throws RemoteException;

    IOperationResult changeBirthday(long birthday) throws RemoteException;

    IOperationResult sendAppReview(int rating, String comment) throws RemoteException;

    boolean sendPushNotificationToken(String pushNotificationToken) throws RemoteException;

    IComplaintStatusInfoResponse getComplaintsStatus() throws RemoteException;

    IUserAccountDeleteResponse deleteUserAccount() throws RemoteException;

    IUserAccountRestoreResponse restoreUserAccount(long userId, String token) throws RemoteException;

    IPlatformAccountLinkResponse getPlatformAccountLinks() throws RemoteException;

    IResetPlatformAccountLinkResponse resetPlatformAccountLink(int platformType) throws RemoteException;

    ICreatePlatformAccountLinkResponse createPlatformAccountLink(int platformType, String externalUserId,
            String externalUserLogin, String secret) throws RemoteException;

    IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int platformType, String externalUserId,
            String externalUserLogin, String code) throws RemoteException;

    IUserPrivacyProperties getPrivacyProperties(long userId) throws RemoteException;

    IOperationResult setPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    void onPrivacyPropertiesUpdated(IUserPrivacyProperties properties) throws RemoteException;
}
