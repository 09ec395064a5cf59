package com.valvoro.client.android.app.burkozel;

/**
 * Dimen resource ids, pinned in res/values/public.xml.
 */
public class R$dimen {
    public static final int avatar_notification_image_size = 0x7f070800;
    public static final int gift_size = 0x7f070300;
    public static final int hand_card_height_in_cells = 0x7f070301;
    public static final int hand_card_width_in_cells = 0x7f070302;
    public static final int human_hand_card_height_in_cells = 0x7f070303;
    public static final int human_hand_card_width_in_cells = 0x7f070304;
}
