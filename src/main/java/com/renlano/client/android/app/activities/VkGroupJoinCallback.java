/*
 * Shows a long toast in the settings fragment's activity telling whether joining the group
 * succeeded, based on the Boolean result it receives.
 */
package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.valvoro.client.android.app.burkozel.R$string;

import unnamed.ResultCallback;
import unnamed.UiUtils;

public final class VkGroupJoinCallback implements ResultCallback {

    public final BKSettingsActivity.BKSettingsFragment fragment;

    public VkGroupJoinCallback(BKSettingsActivity.BKSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        BKSettingsActivity.BKSettingsFragment fragment = this.fragment;
        // The result is unboxed directly, so it must be a non-null Boolean.
        boolean rezult = (Boolean) result;
        int rezTxt = (rezult ? R$string.vk_join_vkgames_group_success : R$string.vk_join_vkgames_group_err);
        UiUtils.makeToast(fragment.getActivity(), rezTxt, Toast.LENGTH_LONG).show();
    }

    @Override
    public final boolean isResultHandled() {
        // Reports false from isResultHandled, like the profile editor's callback.
        return false;
    }
}
