package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;

import unnamed.ViewUtils;

/**
 * The settings screen: tabs with the settings, about, tournaments and terms of use.
 */
public class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    @Override
    public View createTabContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R$layout.settings, parent, false);
    }

    @Override
    public void onInitTabs(Bundle arguments) {
        addFragmentTab(R$string.settings_tab_settings, "tab_settings", SettingsFragment.class, copyBundle(arguments));
        addFragmentTab(R$string.settings_tab_about, "tab_about", AboutFragment.class, copyBundle(arguments));
        Bundle args = copyBundle(arguments);
        args.putInt("layoutId", R$layout.help_fragment_simple_text);
        args.putInt("textResourceId", R$string.help_about_tournaments);
        addFragmentTab(R$string.settings_tab_about_tournaments, "tab_about_tournaments", BKHelpActivity.HelpFragment.class, args);
        args = copyBundle(arguments);
        args.putInt("layoutId", R$layout.help_fragment_simple_text);
        args.putInt("textResourceId", R$string.help_terms_of_use);
        addFragmentTab(R$string.settings_tab_terms_of_use, "tab_terms_of_use", BKHelpActivity.HelpFragment.class, args);
    }

    /**
     * The on/off settings, each a toggle saved under its preference key: chat messages, sounds,
     * vibration on the player's move and the dealer.
     */
    public static class SettingsFragment extends AppServiceFragment implements View.OnClickListener {
        public static final int[] OPTION_IDS = {R$id.btnShowPlayersMessages, R$id.btnSound, R$id.btnVibrate, R$id.btnDealer};
        public static final String[] OPTION_KEYS = {"key_settings_show_players_messages", "settings_sound_enabled", "key_settings_vibrate_on_move", "key_settings_dealer"};
        public static final boolean[] OPTION_DEFAULTS = {true, true, true, false};

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R$layout.settings_fragment, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            for (int i = 0; i < OPTION_IDS.length; i++)
                onBindView(view, OPTION_IDS[i], getApp().preferences.getBoolean(OPTION_KEYS[i], OPTION_DEFAULTS[i]));
        }

        /** Shows the option's saved value on its toggle and saves the toggle's changes. */
        public void onBindView(View view, int paramId, boolean paramValue) {
            CompoundButton button = (CompoundButton) ViewUtils.findViewAndSetListener(view, paramId, this);
            if (button != null)
                button.setChecked(paramValue);
        }

        @Override
        public void onClick(View view) {
            for (int i = 0; i < OPTION_IDS.length; i++) {
                if (view.getId() == OPTION_IDS[i])
                    getApp().preferences.edit().putBoolean(OPTION_KEYS[i], ((CompoundButton) view).isChecked()).apply();
            }
        }
    }

    /** About the game, with room (termsOfUseFragment) for more text below. */
    public static class AboutFragment extends AppServiceFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R$layout.settings_about, container, false);
        }
    }
}
