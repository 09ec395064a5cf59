package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.valvoro.client.android.app.burkozel.R$string;

import unnamed.ResultCallback;
import unnamed.UiUtils;

/**
 * Tells in a long toast whether joining the game's VK group worked.
 */
public final class VkGameGroupJoinCallback implements ResultCallback {

    public final BKSettingsActivity.BKSettingsFragment fragment;

    public VkGameGroupJoinCallback(BKSettingsActivity.BKSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        int text = Boolean.TRUE.equals(result) ? R$string.vk_join_game_group_success : R$string.vk_join_game_group_err;
        UiUtils.makeToast(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isResultHandled() {
        return false;
    }
}
