package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.AppServiceFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.StatisticsItem;
import unnamed.StatisticsServiceApi;

/**
 * The statistics tab of a profile: loads the user's game statistics and reliability from the
 * server, fresh each time, and hands them to updateStatistics as one StatisticsItem per game.
 */
public abstract class UserProfileStatisticsFragment extends AppServiceFragment {

    /** The last statistics loaded, kept until the view exists. */
    public List statistics;

    public abstract void updateStatistics(List statistics);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (statistics != null)
            updateStatistics(statistics);
    }

    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        final AppServiceInterface service = appService;
        Bundle args = getArguments();
        final long userId = args != null ? args.getLong("userId") : 0;
        final Handler handler = getApp().handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final StatisticsItem item = new StatisticsItem();
                try {
                    StatisticsServiceApi statistics = service.getPlayerStatisticsService();
                    item.report = statistics.getPlayerStatistics(0, 0, userId, true);
                    item.settings = statistics.getPlayerReliability(0, userId);
                } catch (RemoteException e) {
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<StatisticsItem> items = new ArrayList<StatisticsItem>();
                        items.add(item);
                        statistics = items;
                        if (isAdded() && getView() != null)
                            updateStatistics(items);
                    }
                });
            }
        }, "UserProfileStatistics").start();
    }
}
