package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppServiceInterface;
import unnamed.ServiceConnectionListener;

/**
 * A dialog of a screen bound to AppService: it registers with the screen and is told when the
 * service is bound and lost.
 */
public class AppServiceDialogFragment extends DialogFragment implements ServiceConnectionListener {

    public AppServiceInterface appService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity instanceof BaseAppServiceActivity)
            ((BaseAppServiceActivity) activity).addListener(this);
    }

    @Override
    public void onServiceBound(AppServiceInterface appService) {
        this.appService = appService;
        onServiceConnected(appService);
    }

    @Override
    public void onServiceUnbound() {
        onServiceDisconnected();
        appService = null;
    }

    public void onServiceConnected(AppServiceInterface appService) {
    }

    public void onServiceDisconnected() {
    }

    public BaseApplication getApp() {
        return (BaseApplication) getActivity().getApplication();
    }

    /** Added to a screen that is not finishing. */
    public boolean isActive() {
        return isAdded() && !getActivity().isFinishing();
    }

    public void postToUi(Runnable runnable) {
        getApp().handler.post(runnable);
    }

    /** The user id of the session. */
    public long getUserId() {
        return getApp().getUserInfo().userId;
    }
}
