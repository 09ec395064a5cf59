package com.renlano.client.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.UserAwardData;

/**
 * The awards tab of a profile: the user's top-earners awards from the server, each with its place
 * and amount.
 */
public class UserProfileAwardsListFragment extends AppServiceFragment {

    public ListView listView;
    /** The rows loaded, kept until the view exists. */
    public ListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R$layout.user_profile_achievements_fragment, container, false);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setEmptyView(view.findViewById(android.R.id.empty));
        if (adapter != null)
            listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onServiceConnected(AppServiceInterface appService) {
        final AppServiceInterface service = appService;
        Bundle args = getArguments();
        final long userId = args != null ? args.getLong("userId") : 0;
        final Handler handler = getApp().handler;
        final Context context = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<IUserTopEarnersAwardInfo> awards = null;
                try {
                    awards = service.getPlayerStatisticsService().getUserTopEarnersAwards(0, 0, 0, userId);
                } catch (RemoteException e) {
                }
                final ArrayList<String> rows = new ArrayList<String>();
                if (awards != null) {
                    for (IUserTopEarnersAwardInfo award : awards) {
                        UserAwardData data = (UserAwardData) award.proto;
                        rows.add(context.getString(R$string.user_profile_award_row, data.place, data.amount));
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows);
                        if (listView != null)
                            listView.setAdapter(adapter);
                    }
                });
            }
        }, "UserProfileAwards").start();
    }
}
