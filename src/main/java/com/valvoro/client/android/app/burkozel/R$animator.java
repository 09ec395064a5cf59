/*
 * Holds integer IDs for the app's animator resources, with type byte 0x02 and entry indexes
 * counting up from 0x0000 at fade_in to 0x000A at show_with_scale, eleven entries in all.
 */
package com.valvoro.client.android.app.burkozel;

public final class R$animator {
    public static int fade_in = 0x7F020000;
    public static int fade_out = 0x7F020001;
    public static int fragment_close_enter = 0x7F020002;
    public static int fragment_close_exit = 0x7F020003;
    public static int fragment_fade_enter = 0x7F020004;
    public static int fragment_fade_exit = 0x7F020005;
    public static int fragment_open_enter = 0x7F020006;
    public static int fragment_open_exit = 0x7F020007;
    public static int hide_with_scale = 0x7F020008;
    public static int show_marriage_points = 0x7F020009;
    public static int show_with_scale = 0x7F02000A;
}
