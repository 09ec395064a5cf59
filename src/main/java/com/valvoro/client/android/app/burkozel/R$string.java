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
    public static final int user_profile_tab_info = 0x7f130700;
    public static final int user_profile_tab_statistics = 0x7f130701;
    public static final int user_profile_tab_achievements = 0x7f130702;
    public static final int user_profile_tab_awards = 0x7f130703;
    public static final int user_profile_edit = 0x7f130704;
    public static final int user_profile_update_progress = 0x7f130705;
    public static final int user_profile_updated = 0x7f130706;
    public static final int user_profile_update_failed = 0x7f130707;
    public static final int user_profile_not_available = 0x7f130708;
    public static final int user_profile_show_all_achievements = 0x7f130709;
    public static final int user_profile_city_hint = 0x7f13070a;
    public static final int user_profile_slogan_hint = 0x7f13070b;
    public static final int user_profile_accept = 0x7f13070c;
    public static final int user_profile_played_games = 0x7f13070d;
    public static final int user_profile_games_won = 0x7f13070e;
    public static final int user_profile_games_lost = 0x7f13070f;
    public static final int user_profile_reliability = 0x7f130710;
    public static final int user_profile_achievements_empty = 0x7f130711;
    public static final int user_profile_award_row = 0x7f130712;
    public static final int game_reliability_na = 0x7f130713;
    public static final int game_reliability_label = 0x7f130714;
    public static final int game_reliability_label_reliable = 0x7f130715;
    public static final int game_reliability_label_unreliable = 0x7f130716;
    public static final int complaint_to_user_title = 0x7f130717;
    public static final int complaint_to_user_reason_avatar = 0x7f130718;
    public static final int complaint_to_user_reason_insults = 0x7f130719;
    public static final int complaint_to_user_reason_spam = 0x7f13071a;
    public static final int complaint_to_user_reason_underplay = 0x7f13071b;
    public static final int complaint_to_user_reason_other = 0x7f13071c;
    public static final int complaint_to_user_comment_hint = 0x7f13071d;
    public static final int complaint_to_user_send = 0x7f13071e;
    public static final int complaint_to_user_sent = 0x7f13071f;
    public static final int complaint_to_user_not_sent = 0x7f130720;
    public static final int zoom_avatar_dialog_close = 0x7f130721;
    public static final int pick_location_hint = 0x7f130722;
    public static final int pick_location_accept = 0x7f130723;
    public static final int app_platform = 0x7f130724;
}
