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
    public static final int cashChips = 0x7f0c0500;
    public static final int cashJm = 0x7f0c0501;
    public static final int jmPurchaseTournamentBonusView = 0x7f0c0502;
    public static final int itemsContainer = 0x7f0c0503;
    public static final int purchaseStatus = 0x7f0c0504;
    public static final int itemAmount = 0x7f0c0505;
    public static final int itemBuy = 0x7f0c0506;
    public static final int refillInfo = 0x7f0c0507;
    public static final int btn_refill = 0x7f0c0508;
    public static final int text = 0x7f0c0509;
    public static final int goodsStoreFrame = 0x7f0c050a;
    public static final int goodsList = 0x7f0c050b;
}
