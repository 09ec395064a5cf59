/*
 * Customises the user profile by dropping the awards tab and providing BKStatisticsFragment. That
 * fragment fills the statistics layout row by row, pairing the i-th statistics item with the views
 * tagged with i written as a string. Each row gets played, won and lost counts plus a reliability
 * text chosen from the item's settings.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.fragments.UserProfileStatisticsFragment;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReportMessage;
import unnamed.SettingsMessage;
import unnamed.StatisticsItem;
import unnamed.StatisticsServiceImpl;
import unnamed.TextHelper;
import unnamed.ViewUtils;

public class BKUserProfileActivity extends UserProfileActivity {

    @Override
    public final void addFragmentTab(int titleId, String tagId, Class fragmentClass, Bundle args) {
        if ("tab_awards".equals(tagId)) {
            // The awards tab is never created.
            return;
        }
        super.addFragmentTab(titleId, tagId, fragmentClass, args);
    }

    public static class BKStatisticsFragment extends UserProfileStatisticsFragment {
        @Override
        public final View onCreateView(LayoutInflater inflater,
                ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R$layout.user_profile_statistics_fragment,
                    container, false);
        }

        @Override
        public final void updateStatistics(List statistics) {
            // Item i is shown in the views tagged "0", "1" and so on, so the layout needs one
            // tagged group per item.
            for (int i = 0; i < statistics.size(); i++) {
                ArrayList<View> views = new ArrayList<>();
                ViewUtils.collectViewsWithTag(getView(), String.valueOf(i), views);

                StatisticsItem statisticsItem = (StatisticsItem) statistics.get(i);
                ProtoParcelable report = statisticsItem.report;
                ReportMessage reportMessage = report != null ? (ReportMessage) report.proto : null;
                // With no report, the counts are written as empty strings.
                setTextForView(views, R$id.playedGames, reportMessage != null ? Integer.valueOf(reportMessage.played) : "");
                setTextForView(views, R$id.gamesWon, reportMessage != null ? Integer.valueOf(reportMessage.won) : "");
                setTextForView(views, R$id.gamesLoose, reportMessage != null ? reportMessage.lost : "");

                ProtoParcelable settings = statisticsItem.settings;
                SettingsMessage settingsMessage = settings != null ? (SettingsMessage) settings.proto : null;
                int reliability;
                Boolean reliabilityFlag;
                // Reliability becomes -1 when settings are absent or the nested status is not
                // successful. The flag is kept only when hasFlag is set.
                if (settings != null && StatisticsServiceImpl.isSuccessful(settingsMessage.nested)) {
                    reliability = settingsMessage.limit;
                    reliabilityFlag = settingsMessage.hasFlag ? settingsMessage.flag : null;
                } else {
                    reliability = -1;
                    reliabilityFlag = null;
                }
                int reliabilityTextId;
                // Worked example: a limit of 87 with the flag true gives the reliable label,
                // formatted with 87. A limit of 87 with no flag gives the plain label. A limit of
                // -1 or 150 gives the not-available text.
                if (reliability < 0 || reliability > 100) {
                    reliabilityTextId = R$string.game_reliability_na;
                } else {
                    if (reliabilityFlag == null) {
                        reliabilityTextId = R$string.game_reliability_label;
                    } else if (reliabilityFlag.booleanValue()) {
                        reliabilityTextId = R$string.game_reliability_label_reliable;
                    } else {
                        reliabilityTextId = R$string.game_reliability_label_unreliable;
                    }
                }
                // The reliability number is always passed as a format argument, even when the
                // chosen string is the not-available one.
                setTextForView(views, R$id.reliability, getActivity().getString(reliabilityTextId, reliability));

            }
        }
        /**
         * Writes the value to every collected view whose id matches, treating it as a TextView and
         * showing null as empty text.
         */
        public static void setTextForView(ArrayList views, int id, Object value) {
            for (Object item : views) {
                View view = (View) item;
                if (view.getId() == id) {
                    ((TextView) view).setText(TextHelper.toStringOrEmpty(value));
                }
            }
        }
    }
}
