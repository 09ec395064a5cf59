package com.valvoro.client.android.app.burkozel;

/**
 * Integer resource ids, pinned in res/values/public.xml.
 */
public class R$integer {
    public static final int ad_timeout_sec = 0x7f0d0900;
    public static final int vk_invite_friends_list_limit = 0x7f0d0800;
    public static final int vk_games_group_id = 0x7f0d0801;
    public static final int vk_game_group_id = 0x7f0d0802;
}
