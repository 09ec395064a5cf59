/*
 * Binds score rows of a recycler list: each ScoreViewData item yields a scores text and a colored
 * points text, built on the first bind and cached on the item so later binds reuse them. Rows are
 * not clickable, since isEnabled returns false for every position.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.valvoro.client.android.app.burkozel.R$color;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$string;
import com.valvoro.client.android.app.burkozel.R$style;

import unnamed.RecyclerAdapterBase;
import unnamed.TextHelper;
import unnamed.ViewUtils;

public final class ScoreRowAdapter extends RecyclerAdapterBase {

    /** Whether the rows show the running totals. */
    public boolean showTotals;

    public ScoreRowAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        ScoreViewData data = (ScoreViewData) item;
        CharSequence scoresText;
        Editable pointsText;

        // A cached text is reused as is, so changes to the item's numbers after the first bind are
        // not shown unless scoresText is reset to null.
        if (data.scoresText != null) {
            scoresText = data.scoresText;
        } else {
            int boilEggsKoef = data.boilEggsKoef;
            if (!data.hideValues) {
                scoresText = String.valueOf(data.scoreCount);
                // The difference label is appended only for positive totals; zero or negative
                // totals show the count alone.
                if (data.totalScore > 0) {
                    String scoresTextHelp;
                    // With boilEggsKoef above 1 the total is divided by it; for totalScore 12 and
                    // boilEggsKoef 3 the label gets 4 and 3. Integer division drops any remainder.
                    if (boilEggsKoef > 1) {
                        scoresTextHelp = data.context.getString(R$string.gameplay_scores_diff_label_with_boil_eggs_koef,
                                data.totalScore / boilEggsKoef, boilEggsKoef);
                    } else {
                        scoresTextHelp = data.context.getString(R$string.gameplay_scores_diff_label, data.totalScore);
                    }
                    scoresText = TextHelper.appendStyled(scoresText + " ", scoresTextHelp,
                            new TextAppearanceSpan(data.context, R$style.TextAppearance_Medium));
                }
            } else {
                // Hidden values give a null text; since null is also the not-built marker, hidden
                // rows go through this branch again on every bind.
                scoresText = null;
            }
            data.scoresText = scoresText;
        }
        ViewUtils.setTextById(view, R$id.scores, scoresText);

        if (data.pointsText != null) {
            pointsText = data.pointsText;
        } else {
            if (!data.hideValues) {
                int gamePointValue = data.pointValue;
                int gameType = data.playingPlayersCount;
                int pointsColorId;
                // playingPlayersCount 2 uses thresholds 60 and 31; other counts use 40 and 21. A
                // row of 3 players with 25 points takes the "two scores" color, while a row of 2
                // with 25 takes "more scores".
                if (gamePointValue >= ((gameType == 2) ? 60 : 40)) {
                    pointsColorId = R$color.gameplay_points_for_zero_scores;
                } else if (gamePointValue >= ((gameType == 2) ? 31 : 21)) {
                    pointsColorId = R$color.gameplay_points_for_two_scores;
                } else {
                    pointsColorId = R$color.gameplay_points_for_more_scores;
                }
                // Resources.getColor is read on each build, but the build happens once per item
                // while pointsText stays set.
                pointsText = TextHelper.appendStyled(null, String.valueOf(gamePointValue),
                        new ForegroundColorSpan(data.context.getResources().getColor(pointsColorId)));
            } else {
                pointsText = null;
            }
            data.pointsText = pointsText;
        }
        ViewUtils.setTextById(view, R$id.points, pointsText);
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }
}
