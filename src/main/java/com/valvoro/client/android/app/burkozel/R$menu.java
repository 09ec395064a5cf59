package com.valvoro.client.android.app.burkozel;

/**
 * Menu resource ids, pinned in res/values/public.xml.
 */
public class R$menu {
    public static final int chat_message_edit_menu = 0x7f100300;
}
