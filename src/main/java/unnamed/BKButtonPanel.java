/*
 * Shows a row of buttons in a panel over the game chat and hides it again, tracking which mode the
 * row belongs to in currentMode. showButtons always clears the previous row through resetState
 * before adding new ones. While buttons are shown, the chat list is hidden and tagged not visible;
 * resetState reverses both.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valvoro.client.android.app.burkozel.R$bool;
import com.valvoro.client.android.app.burkozel.R$raw;
import com.renlano.client.android.app.activities.BKGameFragment;
import com.renlano.client.android.app.base.R$id;

import java.util.ArrayList;
import java.util.Iterator;

public final class BKButtonPanel {

    public BKGameFragment gameFragment;
    public ViewGroup panelView;
    public ViewGroup buttonContainer;
    public ArrayList pendingButtons;
    public ArrayList buttonList;
    /**
     * Mode of the row now shown, or 0 after a reset; resetState acts only when it is passed this
     * value.
     */
    public int currentMode;

    public final Button createButton(int style, String text) {
        Button button = new Button(this.gameFragment.getActivity(), null, style);
        button.setText(text);
        // Width 0 with weight 1 and wrap-content height, so the buttons in one row split the width
        // equally.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        Resources resources = button.getResources();
        int antialiasFlagId = R$bool.disable_antialiasing_in_gameplay;
        if (resources.getBoolean(antialiasFlagId)) {
            button.getPaint().setAntiAlias(false);
        }

        return button;
    }

    public final void resetState(int mode) {
        BKGameFragment fragment = this.gameFragment;
        // A call for any mode other than the current one does nothing.
        if (this.currentMode == mode) {
            this.buttonContainer.removeAllViews();
            this.currentMode = 0;
            View chatPanel = fragment.chatPanel;
            // The chat list is shown again only if the chat panel is absent or not VISIBLE (0),
            // but the tag is reset either way.
            if (chatPanel == null || chatPanel.getVisibility() != 0) {
                fragment.chatList.setVisibility(View.VISIBLE);
            }

            fragment.chatList.setTag(R$id.tag_visible, true);
            if (mode != 1) {
                if (mode == 4 || mode == 5) {
                    GamePlaceView place = fragment.getCurrentPlace();
                    if (place != null) {
                        place.showMessage(null);
                    }
                }
            }

            this.panelView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showButtons(int mode, ArrayList buttons) {
        // Passing currentMode always matches, so any previous row is always cleared first; e.g.
        // with currentMode 4, showButtons(2, list) also clears the place message before switching
        // to 2.
        this.resetState(this.currentMode);
        this.currentMode = mode;

        Button button;
        for (Iterator iterator = buttons.iterator(); iterator.hasNext(); this.buttonContainer.addView(button)) {
            button = (Button) iterator.next();
        }

        // With an empty list, the panel and chat stay as the reset left them: panel invisible,
        // chat shown.
        if (buttons.size() > 0) {
            this.panelView.setVisibility(View.VISIBLE);
            BKGameFragment fragment = this.gameFragment;
            fragment.chatList.setVisibility(View.INVISIBLE);
            fragment.chatList.setTag(R$id.tag_visible, false);
            // Mode 4 also vibrates, unless the setting is off (it defaults to on), and plays the
            // move sound.
            if (mode == 4) {
                SharedPreferences preferences = fragment.getApp().preferences;
                String vibrateKey = "key_settings_vibrate_on_move";
                if (preferences.getBoolean(vibrateKey, true)) {
                    UiUtils.vibrate(fragment.getActivity());
                }

                int soundId = R$raw.snd_my_move;
                fragment.playAnimationSound(soundId, true, null, 0);
            }
        }
    }

}
