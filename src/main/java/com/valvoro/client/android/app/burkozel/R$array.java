/*
 * Holds integer IDs for array resources, packed as 0x7F, type byte 0x03 and an entry index, with
 * eleven alphabetically ordered entries.
 */
package com.valvoro.client.android.app.burkozel;

public final class R$array {
    public static int exo_controls_playback_speeds = 0x7F030000;
    public static int game_kinds_ids = 0x7F030001;
    public static int jackpot_wheel_title_colors = 0x7F030002;
    public static int login_auth_other_strategies = 0x7F030003;
    public static int login_auth_strategies = 0x7F030004;
    public static int loginprogress_states = 0x7F030005;
    /**
     * server_configurations is the seventh entry, so its index is 6 and its ID is 0x7F030006. The
     * ID only names the resource, and its items are loaded through it at run time.
     */
    public static int server_configurations = 0x7F030006;
    public static int user_privacy_properties = 0x7F030007;
    public static int user_privacy_properties_values_2 = 0x7F030008;
    public static int user_privacy_properties_values_3 = 0x7F030009;
    public static int user_privacy_properties_values_all_friends_only = 0x7F03000A;
}
