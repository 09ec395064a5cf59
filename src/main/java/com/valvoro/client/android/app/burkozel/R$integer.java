package com.valvoro.client.android.app.burkozel;

/**
 * Integer resource ids, pinned in res/values/public.xml.
 */
public class R$integer {
    public static final int ad_timeout_sec = 0x7f0d0900;
}
