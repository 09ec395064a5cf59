package com.renlano.client.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppServiceInterface;
import unnamed.RecordMessage;

/**
 * The achievements tab of a profile: the user's achievements from the server, each with its title
 * and description.
 */
public class UserProfileAchievementsListFragment extends AppServiceFragment {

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
                List<IUserAchievementInfo> achievements = null;
                try {
                    achievements = service.getPlayerStatisticsService().getUserAchievements(0, userId);
                } catch (RemoteException e) {
                }
                final ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
                if (achievements != null) {
                    for (IUserAchievementInfo achievement : achievements) {
                        RecordMessage record = (RecordMessage) achievement.proto;
                        HashMap<String, String> row = new HashMap<String, String>();
                        row.put("title", record.title);
                        row.put("description", record.description);
                        rows.add(row);
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new SimpleAdapter(context, rows, android.R.layout.simple_list_item_2,
                                new String[] {"title", "description"}, new int[] {android.R.id.text1, android.R.id.text2});
                        if (listView != null)
                            listView.setAdapter(adapter);
                    }
                });
            }
        }, "UserProfileAchievements").start();
    }
}
