package com.valvoro.client.android.app.burkozel;

/**
 * Integer resource ids, pinned in res/values/public.xml.
 */
public class R$integer {
    public static final int filter_tables_timeout_ms = 0x7f0d0400;
    public static final int game_id = 0x7f0d0401;
}
