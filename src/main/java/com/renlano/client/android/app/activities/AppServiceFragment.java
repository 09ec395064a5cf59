package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppServiceInterface;
import unnamed.ServiceConnectionListener;

/**
 * A fragment of a screen bound to AppService: it registers with the screen and is told when the
 * service is bound and lost.
 */
public class AppServiceFragment extends Fragment implements ServiceConnectionListener {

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

    public BaseAppServiceActivity getBaseAppServiceActivity() {
        return (BaseAppServiceActivity) getActivity();
    }

    /** The user id of the session. */
    public long getUserId() {
        return getApp().getUserInfo().userId;
    }

    /** Runs a task on the main thread, after what is queued there. */
    public void postTask(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }

    /** Whether a service task shows progress and may be canceled (the next task's options). */
    public boolean serviceTaskProgress;
    public boolean serviceTaskCancelable;

    public void setServiceOptions(boolean showProgress, boolean cancelable) {
        serviceTaskProgress = showProgress;
        serviceTaskCancelable = cancelable;
    }

    /** Runs a task that calls the services, off the main thread. */
    public void runServiceTask(Runnable task) {
        getApp().runTask(task);
    }
}
