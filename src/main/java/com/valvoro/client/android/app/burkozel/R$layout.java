package com.valvoro.client.android.app.burkozel;

/**
 * Layout resource ids, pinned in res/values/public.xml.
 */
public class R$layout {
    public static final int wrapper = 0x7f0e0000;
    public static final int lobby = 0x7f0e0001;
    public static final int login_progress = 0x7f0e0002;
    public static final int offer_premium_dialog = 0x7f0e0003;
    public static final int tab_indicator = 0x7f0e0004;
    public static final int help = 0x7f0e0800;
    public static final int help_fragment_simple_text = 0x7f0e0801;
    public static final int help_fragment_icons_legend = 0x7f0e0802;
    public static final int settings = 0x7f0e0803;
    public static final int settings_fragment = 0x7f0e0804;
    public static final int settings_about = 0x7f0e0805;
    public static final int remind_password = 0x7f0e0806;
    public static final int change_login_configuration = 0x7f0e0807;
    public static final int vk_invite_friends = 0x7f0e0808;
    public static final int vk_invite_friends_list_fragment = 0x7f0e0809;
    public static final int vk_invite_friends_list_fragment_row = 0x7f0e080a;
}
