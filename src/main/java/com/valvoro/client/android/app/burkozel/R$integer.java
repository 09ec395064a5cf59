package com.valvoro.client.android.app.burkozel;

/**
 * Integer resource ids, pinned in res/values/public.xml.
 */
public class R$integer {
    public static final int ad_timeout_sec = 0x7f0d0900;
    public static final int vk_invite_friends_list_limit = 0x7f0d0800;
    public static final int vk_games_group_id = 0x7f0d0801;
    public static final int vk_game_group_id = 0x7f0d0802;
    public static final int anim_gift_duration = 0x7f0d0300;
    public static final int human_hand_card_groups_margin_in_cells = 0x7f0d0301;
    public static final int human_hand_card_top_margin_in_cells = 0x7f0d0302;
    public static final int human_place_height_in_cells = 0x7f0d0303;
    public static final int human_place_width_in_cells = 0x7f0d0304;
    public static final int party_result_dialog_showtime_ms = 0x7f0d0305;
    public static final int place_height_in_cells = 0x7f0d0306;
    public static final int place_width_in_cells = 0x7f0d0307;
    public static final int table_card_groups_gap_hor_between_cards = 0x7f0d0308;
    public static final int table_card_groups_gap_in_cells = 0x7f0d0309;
    public static final int table_card_groups_gap_vert_between_cards = 0x7f0d030a;
    public static final int table_card_height_in_cells = 0x7f0d030b;
    public static final int table_card_width_in_cells = 0x7f0d030c;
    public static final int table_small_card_groups_gap_hor_between_cards = 0x7f0d030d;
    public static final int table_small_card_groups_gap_in_cells = 0x7f0d030e;
    public static final int table_small_card_groups_gap_vert_between_cards = 0x7f0d030f;
    public static final int table_small_card_height_in_cells = 0x7f0d0310;
    public static final int table_small_card_width_in_cells = 0x7f0d0311;
    public static final int table_toast_message_show_duration = 0x7f0d0312;
    public static final int filter_tables_timeout_ms = 0x7f0d0400;
    public static final int game_id = 0x7f0d0401;
}
