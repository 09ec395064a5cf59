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
    public static final int buyin = 0x7f0e0300;
    public static final int card = 0x7f0e0301;
    public static final int game_chat_frame = 0x7f0e0302;
    public static final int game_chat_message = 0x7f0e0303;
    public static final int game_loose_dialog = 0x7f0e0304;
    public static final int game_party_result_dialog = 0x7f0e0305;
    public static final int game_result_table_dialog = 0x7f0e0306;
    public static final int game_results_table_list_row = 0x7f0e0307;
    public static final int game_scores_cell = 0x7f0e0308;
    public static final int game_scores_fragment = 0x7f0e0309;
    public static final int gameplay = 0x7f0e030a;
    public static final int place_view = 0x7f0e030b;
    public static final int timer_panel = 0x7f0e030c;
    public static final int table_dialog = 0x7f0e030d;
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
    public static final int active_table = 0x7f0e030e;
}
