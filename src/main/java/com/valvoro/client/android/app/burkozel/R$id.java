package com.valvoro.client.android.app.burkozel;

/**
 * Id resource ids, pinned in res/values/public.xml.
 */
public class R$id {
    public static final int wrapper_container = 0x7f0c0000;
    public static final int accountLinkingFragment = 0x7f0c0001;
    public static final int nick = 0x7f0c0002;
    public static final int totalChips = 0x7f0c0003;
    public static final int totalJm = 0x7f0c0004;
    public static final int btn_premium = 0x7f0c0005;
    public static final int btn_rules = 0x7f0c0006;
    public static final int share = 0x7f0c0007;
    public static final int btn_chips_cash_tables = 0x7f0c0008;
    public static final int btn_jm_cash_tables = 0x7f0c0009;
    public static final int loginProgressState = 0x7f0c000a;
    public static final int btn_retry = 0x7f0c000b;
    public static final int premiumInfo = 0x7f0c000c;
    public static final int tab_indicator_label = 0x7f0c000d;
    public static final int realtabcontent = 0x7f0c000e;
    public static final int text = 0x7f0c0800;
    public static final int termsOfUseFragment = 0x7f0c0801;
    public static final int btnDealer = 0x7f0c0802;
    public static final int btnShowPlayersMessages = 0x7f0c0803;
    public static final int btnSound = 0x7f0c0804;
    public static final int btn_vk_join_vkgames_group = 0x7f0c0805;
    public static final int btn_vk_join_game_group = 0x7f0c0806;
    public static final int btn_vk_logout = 0x7f0c0807;
    public static final int emailEditor = 0x7f0c0808;
    public static final int btn_remind_password = 0x7f0c0809;
    public static final int editorUrl = 0x7f0c080a;
    public static final int editorPort = 0x7f0c080b;
    public static final int save = 0x7f0c080c;
    public static final int restoreDefaultServer = 0x7f0c080d;
    public static final int setDevelopmentServer = 0x7f0c080e;
    public static final int btn_change_server = 0x7f0c080f;
    public static final int name = 0x7f0c0810;
    public static final int avatar = 0x7f0c0811;
    public static final int btn_invite = 0x7f0c0812;
    public static final int tag_value = 0x7f0c0813;
    public static final int btnVibrate = 0x7f0c0814;
}
