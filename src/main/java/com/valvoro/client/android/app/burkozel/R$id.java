package com.valvoro.client.android.app.burkozel;

/**
 * Id resource ids, pinned in res/values/public.xml.
 */
public class R$id {
    public static final int wrapper_container = 0x7f0c0000;
    public static final int accountLinkingFragment = 0x7f0c0001;
    public static final int nick = 0x7f0c0002;
    public static final int totalChips = 0x7f0c0003;
    public static final int totalJm = 0x7f0c0004;
    public static final int btn_premium = 0x7f0c0005;
    public static final int btn_rules = 0x7f0c0006;
    public static final int share = 0x7f0c0007;
    public static final int btn_chips_cash_tables = 0x7f0c0008;
    public static final int btn_jm_cash_tables = 0x7f0c0009;
    public static final int loginProgressState = 0x7f0c000a;
    public static final int btn_retry = 0x7f0c000b;
    public static final int premiumInfo = 0x7f0c000c;
    public static final int tab_indicator_label = 0x7f0c000d;
    public static final int realtabcontent = 0x7f0c000e;
    public static final int informer_layout = 0x7f0c0900;
    public static final int infromer_text = 0x7f0c0901;
    public static final int informer_button = 0x7f0c0902;
    public static final int progress_bar = 0x7f0c0903;
    public static final int advertiser_container = 0x7f0c0904;
    public static final int advertiser = 0x7f0c0905;
    public static final int content_container = 0x7f0c0906;
    public static final int calc_container = 0x7f0c0907;
    public static final int close_container = 0x7f0c0908;
    public static final int close_button = 0x7f0c0909;
    public static final int close_layout = 0x7f0c090a;
    public static final int webview = 0x7f0c090b;
    public static final int companion = 0x7f0c090c;
}
