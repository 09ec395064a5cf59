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
    public static final int btn_edit_profile = 0x7f0c0700;
    public static final int avatar = 0x7f0c0701;
    public static final int slogan = 0x7f0c0702;
    public static final int city = 0x7f0c0703;
    public static final int btn_accept = 0x7f0c0704;
    public static final int balance = 0x7f0c0705;
    public static final int rgComplaintType = 0x7f0c0706;
    public static final int rb_improperAvatar = 0x7f0c0707;
    public static final int rb_insults = 0x7f0c0708;
    public static final int rb_spam = 0x7f0c0709;
    public static final int rb_underplay = 0x7f0c070a;
    public static final int rb_other = 0x7f0c070b;
    public static final int comment = 0x7f0c070c;
    public static final int title = 0x7f0c070d;
    public static final int btn_send = 0x7f0c070e;
    public static final int playedGames = 0x7f0c070f;
    public static final int gamesWon = 0x7f0c0710;
    public static final int gamesLoose = 0x7f0c0711;
    public static final int reliability = 0x7f0c0712;
    public static final int locality = 0x7f0c0713;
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
