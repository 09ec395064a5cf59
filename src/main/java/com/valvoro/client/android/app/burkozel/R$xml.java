package com.valvoro.client.android.app.burkozel;

/**
 * Xml resource ids, pinned in res/values/public.xml.
 */
public class R$xml {
    public static final int places = 0x7f150300;
}
