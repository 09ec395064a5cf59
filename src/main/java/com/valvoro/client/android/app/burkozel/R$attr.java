package com.valvoro.client.android.app.burkozel;

/**
 * Attr resource ids, pinned in res/values/public.xml.
 */
public class R$attr {
    public static final int useWindowBackgroundFactory = 0x7f040000;
    public static final int cardsSetName = 0x7f040300;
    public static final int darkenType = 0x7f040301;
    public static final int darkenValue = 0x7f040302;
    public static final int isOpened = 0x7f040303;
    public static final int card = 0x7f040304;
    public static final int highlightBackground = 0x7f040305;
    public static final int columnCount = 0x7f040306;
    public static final int rowCount = 0x7f040307;
    public static final int layout_cellX = 0x7f040308;
    public static final int layout_cellY = 0x7f040309;
    public static final int layout_columnSpan = 0x7f04030a;
    public static final int layout_rowSpan = 0x7f04030b;
    public static final int buttonHumanAction = 0x7f04030c;
    public static final int buttonHumanActionNegative = 0x7f04030d;
}
