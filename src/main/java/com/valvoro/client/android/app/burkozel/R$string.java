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
    public static final int cashier_jm_currency_name = 0x7f130500;
    public static final int cashier_chips_currency_name = 0x7f130501;
    public static final int cashier_tab_buy_jm = 0x7f130502;
    public static final int cashier_tab_refill_chips = 0x7f130503;
    public static final int cashier_tab_about_currency = 0x7f130504;
    public static final int help_about_currency = 0x7f130505;
    public static final int cashier_item_amount = 0x7f130506;
    public static final int cashier_purchase_progress = 0x7f130507;
    public static final int cashier_purchase_completed = 0x7f130508;
    public static final int cashier_purchase_not_paid = 0x7f130509;
    public static final int cashier_refill_available = 0x7f13050a;
    public static final int cashier_refill_wait = 0x7f13050b;
    public static final int cashier_refill_btn = 0x7f13050c;
    public static final int goods_owned_item = 0x7f13050d;
}
