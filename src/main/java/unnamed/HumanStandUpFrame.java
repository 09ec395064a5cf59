package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.BKActiveTablesActivity;
import com.renlano.client.android.app.activities.BKGameFragment;

/**
 * The end of a party: the scores page gets the new score table, the eggs show the new boil-eggs
 * factor, each seat its total score, and the party's result screen is due when the next party
 * comes.
 */
public class HumanStandUpFrame extends GameFrame {
    public final BKGameFragment fragment;

    public HumanStandUpFrame(Bundle extras, BKGameFragment fragment) {
        super(extras, fragment);
        this.fragment = fragment;
    }

    @Override
    public void runFrame() {
        fragment.partyOver = true;
        fragment.pendingResultScreen = true;
        BKActiveTablesActivity activity = (BKActiveTablesActivity) fragment.getActivity();
        if (activity != null && activity.scoresFragment != null) {
            activity.scoresFragment.updateScores(extras);
        }
        fragment.updateEggs(extras);
        java.util.ArrayList<Bundle> scores = extras.getParcelableArrayList("KEY_GAME_SCORES");
        if (scores != null) {
            for (Bundle score : scores) {
                GamePlaceView place = fragment.getPlaceAt(score.getInt("placeNumber"));
                if (place != null) {
                    place.setScoreText(String.valueOf(score.getInt("totalScore")), true, null);
                }
            }
        }
        finish();
    }
}
