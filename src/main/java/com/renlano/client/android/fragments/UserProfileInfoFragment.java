package com.renlano.client.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;

import unnamed.AppServiceInterface;
import unnamed.BalanceListener;
import unnamed.DispatchRunnable4;
import unnamed.UserInfo;
import unnamed.UserSession;
import unnamed.ViewUtils;

/**
 * The info tab of a profile: the user's avatar, nick, slogan and city as the server gives them,
 * and for the own profile the chips and JM totals. An edit that changed the profile reloads it.
 */
public class UserProfileInfoFragment extends AppServiceFragment implements BalanceListener {

    public long userId;
    public IUserProfile userProfile;
    public AvatarView avatarView;
    public TextView nickText;
    public TextView sloganText;
    public TextView cityText;
    public TextView totalChipsText;
    public TextView totalJmText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId = args != null ? args.getLong("userId") : 0;
        View view = inflater.inflate(R$layout.user_profile_info_fragment, container, false);
        avatarView = (AvatarView) view.findViewById(R$id.avatar);
        nickText = (TextView) view.findViewById(R$id.nick);
        sloganText = (TextView) view.findViewById(R$id.slogan);
        cityText = (TextView) view.findViewById(R$id.city);
        totalChipsText = (TextView) view.findViewById(R$id.totalChips);
        totalJmText = (TextView) view.findViewById(R$id.totalJm);
        avatarView.setUserId(userId);
        if (appService != null)
            onServiceConnected(appService);
        UserSession user = getApp().getUserInfo();
        boolean own = user != null && user.userId == userId;
        ViewUtils.setVisible(view.findViewById(R$id.balance), own);
        if (own) {
            new DispatchRunnable4(this, user.chips, "totalchips", 19).run();
            new DispatchRunnable4(this, user.jm, "totaljm", 19).run();
            getApp().getBalanceTracker().addBalanceListener(this);
        }
        if (userProfile != null)
            showProfile();
        return view;
    }

    /** The own totals follow the balance the server tells: the changed one is posted as kind 19. */
    @Override
    public void onBalanceChanged(Object sender, String balanceId) {
        UserSession user = getApp().getUserInfo();
        if (user != null)
            getApp().handler.post(new DispatchRunnable4(this, "totaljm".equals(balanceId) ? user.jm : user.chips, balanceId, 19));
    }

    @Override
    public void onDestroyView() {
        getApp().getBalanceTracker().removeBalanceListener(this);
        super.onDestroyView();
    }

    /** Called again by onCreateView when the service came first, so the avatar gets the service. */
    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        if (avatarView == null)
            return;
        try {
            avatarView.setImageService(appService.getImageService());
        } catch (RemoteException e) {
        }
        loadProfile();
    }

    @Override
    public void onServiceDisconnected() {
        if (avatarView != null)
            avatarView.setImageService(null);
    }

    /** Asks the server for the profile on a background thread and shows it when it comes. */
    public void loadProfile() {
        final AppServiceInterface service = appService;
        if (service == null)
            return;
        final Handler handler = getApp().handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                IUserProfile profile = null;
                try {
                    profile = service.getUserProfileService().getUserProfile(userId);
                } catch (RemoteException e) {
                }
                final IUserProfile loaded = profile;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        userProfile = loaded;
                        if (isAdded() && nickText != null)
                            showProfile();
                    }
                });
            }
        }, "UserProfileInfo").start();
    }

    public void showProfile() {
        if (userProfile == null) {
            nickText.setText(R$string.user_profile_not_available);
            return;
        }
        UserInfo info = (UserInfo) userProfile.proto;
        nickText.setText(info.nick);
        sloganText.setText(info.slogan);
        cityText.setText(info.locality);
    }

    /** Request 0 is the edit screen started by the profile screen. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null
                && data.getBooleanExtra("profileChanged", false))
            loadProfile();
    }
}
