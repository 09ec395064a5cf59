package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import com.renlano.client.android.app.BaseApplication;
import unnamed.AppServiceInterface;
import unnamed.ServiceConnectionListener;

/**
 * A list fragment of a screen bound to AppService: it registers with the screen and is told when
 * the service is bound and lost. Its layout has the list, its empty view and a progress view.
 */
public class AppServiceListFragment extends ListFragment implements ServiceConnectionListener {

    public AppServiceInterface appService;
    public ListAdapter listAdapter;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** The list once the view is made (it takes the focus when it can). */
    public android.view.ViewGroup listContainer;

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

    /** Shows the list (or its empty view) or, while loading, the progress view instead. */
    public void setListShown(boolean shown, boolean animate) {
        View root = getView();
        if (root == null)
            return;
        View list = root.findViewById(android.R.id.list);
        View progress = root.findViewById(android.R.id.progress);
        View empty = root.findViewById(android.R.id.empty);
        if (progress != null)
            progress.setVisibility(shown ? View.GONE : View.VISIBLE);
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (empty != null && !shown)
            empty.setVisibility(View.GONE);
        else if (shown)
            getListView().setEmptyView(empty);
        if (shown && animate)
            list.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listContainer = getListView();
    }
}
