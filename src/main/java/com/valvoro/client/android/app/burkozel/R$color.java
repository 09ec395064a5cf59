package com.valvoro.client.android.app.burkozel;

/**
 * Color resource ids, pinned in res/values/public.xml.
 */
public class R$color {
    public static final int gameplay_points_for_dark_discard = 0x7f060300;
    public static final int gameplay_points_for_more_scores = 0x7f060301;
    public static final int gameplay_points_for_two_scores = 0x7f060302;
    public static final int gameplay_points_for_zero_scores = 0x7f060303;
    public static final int not_enough_money_text_color = 0x7f060304;
}
