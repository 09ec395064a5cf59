/*
 * Adds a bound app service and ad view control on top of BaseActivity. onCreate binds the
 * application context to AppService. onServiceConnected turns the binder into an
 * AppServiceInterface, either the in-process object or a BinderServiceProxy, and passes it to the
 * registered listeners and the application's premiumManager; disconnect and destroy undo this and
 * unbind. onResume and onPause set AdManager's resumed flag and start or stop auto refresh on each
 * component's ad view for this activity, and onDestroy removes and destroys those views. The
 * listener list and its bound flags change only under the activity's monitor.
 */
package com.renlano.client.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.applovin.mediation.ads.MaxAdView;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AdComponent;
import unnamed.AdManager;
import unnamed.AppServiceInterface;
import unnamed.BinderServiceProxy;
import unnamed.ListenerHolder;
import unnamed.ServiceConnectionListener;
import unnamed.ServiceEventListener;

public class BaseAppServiceActivity extends BaseActivity implements ServiceConnection, ServiceConnectionListener {

    /**
     * Null until onServiceConnected and again after a disconnect or destroy; addListener uses it
     * to notify a late listener at once.
     */
    public AppServiceInterface appService;
    public Handler handler;
    /**
     * Decides whether the bind in onCreate passes BIND_AUTO_CREATE; with flags 0 the connection
     * completes only if the service is already running.
     */
    public boolean autoRebind;
    /**
     * Holds ListenerHolder entries. Each entry's bound flag makes sure a listener gets one
     * onServiceBound and one onServiceUnbound per connection.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Passed by addListener to listeners.contains as the lookup argument, then cleared so it holds
     * no listener between calls.
     */
    public final ListenerHolder listenerProbe = new ListenerHolder();
    /** Bound in onCreate but not yet given a service, so onDestroy must unbind. */
    private boolean bindPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // The bind goes through the application context, so the unbindService calls below use that
        // same context.
        if (appService == null) {
            getApplicationContext().bindService(
                AppService.createIntent(getApplicationContext()),
                this,
                autoRebind ? Context.BIND_AUTO_CREATE : 0);
            bindPending = true;
        }
        ArrayList slots = AdManager.getInstance(getApp()).components;
        for (int i = 0, len = slots.size(); i < len; i++)
            ((AdComponent)slots.get(i)).getClass();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each component that has an ad view for this activity restarts its auto refresh;
        // components that return null are skipped.
        AdManager adManager = AdManager.getInstance(getApp());
        adManager.resumed = true;
        adManager.refresh(this);

        ArrayList slots = adManager.components;
        for (int i = 0, len = slots.size(); i < len; i++) {
            AdComponent cslot = (AdComponent)slots.get(i);
            cslot.getClass();
            MaxAdView am = cslot.getAdView(this);
            if (am != null) {
                Objects.toString(this);
                am.startAutoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors onResume: the resumed flag is cleared and each existing ad view stops refreshing
        // while the activity is not in front.
        AdManager adManager = AdManager.getInstance(getApp());
        adManager.resumed = false;

        ArrayList slots = adManager.components;
        for (int i = 0, len = slots.size(); i < len; i++) {
            AdComponent cslot = (AdComponent)slots.get(i);
            cslot.getClass();
            MaxAdView am = cslot.getAdView(this);
            if (am != null) {
                Objects.toString(this);
                am.stopAutoRefresh();
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        AppServiceInterface boundService;
        if (service == null) {
            boundService = null;
        } else {
            // A binder in the same process returns its own IInterface and is used directly. Any
            // other binder, including one whose local interface is not an AppServiceInterface, is
            // wrapped in a BinderServiceProxy that holds the raw binder.
            IInterface localInterface = service.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
            if (localInterface != null && localInterface instanceof AppServiceInterface) {
                boundService = (AppServiceInterface) localInterface;
            } else {
                // remote service: talk to it through a binder proxy
                BinderServiceProxy proxy = new BinderServiceProxy();
                boundService = proxy;
                proxy.remote = service;
            }
        }
        appService = boundService;
        // bindPending stays true for a null service, so onDestroy still unbinds; listeners are
        // notified even then and receive null.
        if (boundService != null)
            bindPending = false;
        onServiceBound(boundService);
    }

    @Override
    public final void onServiceDisconnected(ComponentName arg0) {
        if (appService != null) {
            onServiceUnbound();
            appService = null;
        }
        // BaseActivity writes changingConfigurations in onDestroy, so a disconnect while the
        // activity is running finishes it. The connection is then unbound, so the system will not
        // reconnect it.
        if (!changingConfigurations)
            finish();
        bindPending = false;
        getApplicationContext().unbindService(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Objects.toString(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ArrayList slots = AdManager.getInstance(getApp()).components;
        for (int i = 0, len = slots.size(); i < len; i++) {
            AdComponent cslot = (AdComponent)slots.get(i);
            cslot.getClass();
            AdComponent arm = cslot;
            MaxAdView am;
            // The view is removed from the component's adViews map while holding that map's
            // monitor and destroyed outside it, so later lookups for this activity find nothing.
            synchronized (arm.adViews) {
                am = (MaxAdView) arm.adViews.remove(this);
            }
            if (am != null) {
                Objects.toString(this);
                am.destroy();
            }
        }

        // While a service is still held, listeners are told it is gone before unbinding. With only
        // a pending bind, the connection is unbound without notifying anyone.
        if (appService != null) {
            if (appService != null) {
                onServiceUnbound();
                appService = null;
            }
            if (!changingConfigurations)
                finish();
            getApplicationContext().unbindService(this);
        } else if (bindPending) {
            bindPending = false;
            getApplicationContext().unbindService(this);
        }
    }

    /**
     * Synchronized with addListener and onServiceUnbound, so the list and bound flags change
     * together. A listener that throws stays unbound and is retried on the next bind, while the
     * rest still run.
     */
    @Override
    public synchronized void onServiceBound(AppServiceInterface appService) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            ListenerHolder lh = (ListenerHolder)listeners.get(i);
            if (!lh.bound) {
                try {
                    lh.listener.onServiceBound(appService);
                    lh.bound = true;
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error upon handling onServiceBound() in listener: " + lh, e);
                }
            }
        }

        // Ads refresh and premiumManager is notified after the listeners on every bind.
        AdManager.getInstance(getApp()).refresh(this);

        ServiceEventListener seListener = getApp().premiumManager;
        if (seListener != null)
            seListener.onAppServiceBound(appService);
    }

    /**
     * bound is reset in finally, so a listener that throws still counts as unbound and receives
     * onServiceBound again on the next connection.
     */
    @Override
    public synchronized void onServiceUnbound() {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            ListenerHolder lh = (ListenerHolder)listeners.get(i);
            if (lh.bound) {
                try {
                    lh.listener.onServiceUnbound();
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error upon handling onServiceUnbound() in listener: " + lh, e);
                } finally {
                    lh.bound = false;
                }
            }
        }

        ServiceEventListener seListener = getApp().premiumManager;
        if (seListener != null)
            seListener.onAppServiceUnbound();
    }

    /**
     * A listener that listeners.contains already finds is ignored. A new one is appended and, if a
     * service is held, notified at once and marked bound. An exception here is not caught: the
     * holder stays in the list unbound, so the next onServiceBound retries it, and the exception
     * reaches the caller.
     */
    public final synchronized void addListener(ServiceConnectionListener listener) {
        listenerProbe.listener = listener;
        if (!listeners.contains(listenerProbe)) {
            ListenerHolder lh = new ListenerHolder();
            lh.listener = listener;
            listeners.add(lh);

            if (appService != null) {
                listener.onServiceBound(appService);
                lh.bound = true;
            }
        }
        listenerProbe.listener = null;
    }
}
