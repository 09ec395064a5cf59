package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListAdapter;

import com.renlano.client.android.app.BaseApplication;

import unnamed.AppServiceInterface;
import unnamed.ServiceConnectionListener;

/**
 * A list fragment of a screen bound to AppService: it registers with the screen and is told when
 * the service is bound and lost; its tasks run off the main thread, in order.
 */
public class AppServiceListFragment extends ListFragment implements ServiceConnectionListener {

    public AppServiceInterface appService;
    public ListAdapter listAdapter;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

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
    public void onServiceUnbound2() {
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

    /** The user id of the session. */
    public long getUserId() {
        return getApp().getUserInfo().userId;
    }

    public void setAdapter(ListAdapter adapter) {
        listAdapter = adapter;
        setListAdapter(adapter);
    }

    public void executeTask(Runnable task) {
        getApp().runTask(task);
    }

    public void postToUi(Runnable task) {
        uiHandler.post(task);
    }
}
