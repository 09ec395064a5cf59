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
    public static final int avatar = 0x7f0c0600;
    public static final int textMessage = 0x7f0c0601;
    public static final int bannerImage = 0x7f0c0602;
    public static final int chipsAwardLabel = 0x7f0c0603;
    public static final int timerView = 0x7f0c0604;
    public static final int dbcImage = 0x7f0c0605;
    public static final int buddiesList = 0x7f0c0606;
    public static final int filter = 0x7f0c0607;
    public static final int findBuddies = 0x7f0c0608;
}
