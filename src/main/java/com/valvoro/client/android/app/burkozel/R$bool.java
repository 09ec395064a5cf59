/*
 * Holds integer IDs for boolean resources, type byte 0x05. Code resolves each ID to true or false
 * at run time, so the value can differ between resource configurations, such as screen size.
 */
package com.valvoro.client.android.app.burkozel;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7F050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7F050001;
    public static int com_vk_sdk_init_provider_enabled = 0x7F050002;
    public static int default_circle_indicator_centered = 0x7F050003;
    public static int default_circle_indicator_snap = 0x7F050004;
    public static int disable_antialiasing_in_gameplay = 0x7F050005;
    public static int enable_system_alarm_service_default = 0x7F050006;
    public static int enable_system_foreground_service_default = 0x7F050007;
    public static int enable_system_job_service_default = 0x7F050008;
    public static int is_single_table_mode = 0x7F050009;
    public static int login_force_use_big_buttons = 0x7F05000A;
    /**
     * This is the twelfth and last entry, at index 0x0B, which is 11 counting from zero.
     */
    public static int workmanager_test_configuration = 0x7F05000B;
}
