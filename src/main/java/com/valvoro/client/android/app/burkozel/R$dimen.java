package com.valvoro.client.android.app.burkozel;

/**
 * Dimen resource ids, pinned in res/values/public.xml.
 */
public class R$dimen {
    public static final int avatar_notification_image_size = 0x7f070800;
}
