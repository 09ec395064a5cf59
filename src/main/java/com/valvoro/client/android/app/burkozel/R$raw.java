package com.valvoro.client.android.app.burkozel;

/**
 * Raw resource ids, pinned in res/values/public.xml.
 */
public class R$raw {
    public static final int snd_move_timer_running_out = 0x7f120300;
    public static final int snd_my_move = 0x7f120301;
}
