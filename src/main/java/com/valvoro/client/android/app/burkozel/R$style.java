package com.valvoro.client.android.app.burkozel;

/**
 * Style resource ids, pinned in res/values/public.xml.
 */
public class R$style {
    public static final int AppTheme = 0x7f140000;
    public static final int Theme_Dialog = 0x7f140001;
    public static final int Theme_Dialog_Alert = 0x7f140300;
}
