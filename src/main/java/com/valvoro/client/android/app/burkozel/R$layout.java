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
    public static final int btn_tab_radio_left = 0x7f0e0400;
    public static final int btn_tab_radio_middle = 0x7f0e0401;
    public static final int btn_tab_radio_right = 0x7f0e0402;
    public static final int cash_tables_filters = 0x7f0e0403;
    public static final int cash_tables_list = 0x7f0e0404;
    public static final int cash_tables_list_fragment = 0x7f0e0405;
    public static final int cash_tables_list_row = 0x7f0e0406;
    public static final int create_cash_table = 0x7f0e0407;
    public static final int horizontal_wheel_filter = 0x7f0e0408;
    public static final int wheel_text_centered = 0x7f0e0409;
}
