package com.valvoro.client.android.app.burkozel;

/**
 * String resource ids, pinned in res/values/public.xml.
 */
public class R$string {
    public static final int app_name = 0x7f130000;
    public static final int share_app_text = 0x7f130001;
    public static final int share_app_title = 0x7f130002;
    public static final int loginprogress_failed = 0x7f130003;
    public static final int default_web_client_id = 0x7f130004;
    public static final int abbr_kilo = 0x7f130005;
    public static final int abbr_million = 0x7f130006;
    public static final int abbr_billion = 0x7f130007;
    public static final int lobby_chips_cash_tables = 0x7f130008;
    public static final int lobby_jm_cash_tables = 0x7f130009;
    public static final int lobby_premium = 0x7f13000a;
    public static final int lobby_rules = 0x7f13000b;
    public static final int lobby_share = 0x7f13000c;
    public static final int lobby_chips = 0x7f13000d;
    public static final int lobby_jm = 0x7f13000e;
    public static final int login_retry = 0x7f13000f;
    public static final int offer_premium_dialog_title = 0x7f130010;
    public static final int offer_premium_dialog_btn_buy = 0x7f130011;
    public static final int offer_premium_dialog_msg = 0x7f130012;
    public static final int offer_premium_dialog_na = 0x7f130013;
    public static final int friendship_request_dialog_title = 0x7f130600;
    public static final int friendship_request_dialog_msg = 0x7f130601;
    public static final int friendship_request_dialog_btn_accept = 0x7f130602;
    public static final int friendship_request_dialog_btn_decline = 0x7f130603;
    public static final int friendship_request_dialog_btn_decline_now = 0x7f130604;
    public static final int friendship_request_dialog_btn_decline_always = 0x7f130605;
    public static final int friendship_request_reject_text = 0x7f130606;
    public static final int ads_share_text = 0x7f130607;
    public static final int action_view_uri_error = 0x7f130608;
    public static final int btn_ok = 0x7f130609;
    public static final int btn_share = 0x7f13060a;
    public static final int welcome_dialog_title = 0x7f13060b;
    public static final int welcome_dialog_btn_play = 0x7f13060c;
    public static final int welcome_dialog_btn_rules = 0x7f13060d;
    public static final int double_bonus_card_dialog_title = 0x7f13060e;
    public static final int double_bonus_card_dialog_btn_get_bonus = 0x7f13060f;
    public static final int double_bonus_card_dialog_btn_later = 0x7f130610;
    public static final int players_tab_buddies = 0x7f130611;
    public static final int buddies_filter_hint = 0x7f130612;
    public static final int buddies_find = 0x7f130613;
    public static final int global_search_section_title = 0x7f130614;
    public static final int invite_friends_empty_text = 0x7f130615;
}
