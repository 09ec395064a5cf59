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
}
