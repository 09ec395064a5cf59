package com.valvoro.client.android.app.burkozel;

/**
 * Layout resource ids, pinned in res/values/public.xml.
 */
public class R$layout {
    public static final int wrapper = 0x7f0e0000;
    public static final int lobby = 0x7f0e0001;
    public static final int login_progress = 0x7f0e0002;
    public static final int offer_premium_dialog = 0x7f0e0003;
    public static final int tab_indicator = 0x7f0e0004;
    public static final int activity_rewarded_ad = 0x7f0e0900;
    public static final int user_profile = 0x7f0e0700;
    public static final int user_profile_info_fragment = 0x7f0e0701;
    public static final int user_profile_statistics_fragment = 0x7f0e0702;
    public static final int user_profile_achievements_fragment = 0x7f0e0703;
    public static final int user_profile_edit = 0x7f0e0704;
    public static final int complaint_to_user = 0x7f0e0705;
    public static final int zoom_avatar_dialog = 0x7f0e0706;
    public static final int pick_location = 0x7f0e0707;
    public static final int cashier = 0x7f0e0500;
    public static final int cashier_buy_fragment = 0x7f0e0501;
    public static final int cashier_item_row = 0x7f0e0502;
    public static final int refill_chips_fragment = 0x7f0e0503;
    public static final int help_fragment_simple_text = 0x7f0e0504;
    public static final int goods_store = 0x7f0e0505;
    public static final int goods_stuff_fragment = 0x7f0e0506;
    public static final int goods_stuff_row = 0x7f0e0507;
    public static final int pending_friendship_request_dialog = 0x7f0e0600;
    public static final int pending_home_ads_dialog = 0x7f0e0601;
    public static final int welcome_dialog = 0x7f0e0602;
    public static final int double_bonus_card_received_dialog = 0x7f0e0603;
    public static final int players = 0x7f0e0604;
    public static final int buddies_list_fragment = 0x7f0e0605;
    public static final int buddies_filter = 0x7f0e0606;
    public static final int buddies_list_row = 0x7f0e0607;
    public static final int users_list_row = 0x7f0e0608;
    public static final int global_search_section = 0x7f0e0609;
    public static final int invite_friends_empty_view = 0x7f0e060a;
    public static final int help = 0x7f0e0800;
    public static final int help_fragment_icons_legend = 0x7f0e0802;
    public static final int settings = 0x7f0e0803;
    public static final int settings_fragment = 0x7f0e0804;
    public static final int settings_about = 0x7f0e0805;
    public static final int remind_password = 0x7f0e0806;
    public static final int change_login_configuration = 0x7f0e0807;
    public static final int vk_invite_friends = 0x7f0e0808;
    public static final int vk_invite_friends_list_fragment = 0x7f0e0809;
    public static final int vk_invite_friends_list_fragment_row = 0x7f0e080a;
}
