package com.valvoro.client.android.app.burkozel;

/**
 * Attr resource ids, pinned in res/values/public.xml.
 */
public class R$attr {
    public static final int useWindowBackgroundFactory = 0x7f040000;
}
