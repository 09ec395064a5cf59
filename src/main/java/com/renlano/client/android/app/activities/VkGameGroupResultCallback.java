package com.renlano.client.android.app.activities;

import android.app.Activity;

import com.valvoro.client.android.app.burkozel.R$integer;

import unnamed.InviteRequest;
import unnamed.VkUtils;

/**
 * Joins the game's own VK group (vk_game_group_id); the result is whether it worked.
 */
public final class VkGameGroupResultCallback implements InviteRequest.ActivityCall {
    @Override
    public Object call(Activity activity) {
        return VkUtils.joinGroup(activity.getResources().getInteger(R$integer.vk_game_group_id));
    }
}
