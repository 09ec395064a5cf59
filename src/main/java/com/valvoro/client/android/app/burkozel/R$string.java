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
    public static final int enter_password_dialog_title = 0x7f130400;
    public static final int enter_password_dialog_request_table_password_timeout = 0x7f130401;
    public static final int cash_tables_list_init_failed = 0x7f130402;
    public static final int cash_tables_list_open_table_failed = 0x7f130403;
    public static final int cash_tables_list_row_dark_discard = 0x7f130404;
    public static final int cash_tables_list_row_max_score = 0x7f130405;
    public static final int cash_tables_list_row_password = 0x7f130406;
    public static final int cash_tables_list_row_players = 0x7f130407;
    public static final int cash_tables_list_row_redealing = 0x7f130408;
    public static final int cash_tables_list_row_reliable = 0x7f130409;
    public static final int cash_tables_list_row_stake_chips = 0x7f13040a;
    public static final int cash_tables_list_row_stake_jm = 0x7f13040b;
    public static final int cash_tables_list_subscribe_progress = 0x7f13040c;
    public static final int create_cash_table_cant_receive_creation_params = 0x7f13040d;
    public static final int create_cash_table_err = 0x7f13040e;
    public static final int create_cash_table_progress = 0x7f13040f;
    public static final int create_cash_table_reliability_strong_not_available = 0x7f130410;
    public static final int create_cash_table_success = 0x7f130411;
    public static final int parameter_value_label = 0x7f130412;
}
