package com.valvoro.client.android.app.burkozel;

/**
 * Style resource ids, pinned in res/values/public.xml.
 */
public class R$style {
    public static final int AppTheme = 0x7f140000;
    public static final int Theme_Dialog = 0x7f140001;
    public static final int Invitation_Dialog_Nick_TextAppearance = 0x7f140600;
    public static final int Theme_Dialog_NoHorizontalPadding = 0x7f140601;
    public static final int Theme_Dialog_Alert = 0x7f140602;
    public static final int Help_TextAppearance_style1 = 0x7f140800;
    public static final int Buyin_Cash_Value_TextAppearance = 0x7f140301;
    public static final int TextAppearance_Medium = 0x7f140302;
    public static final int Widget_Button_HumanAction = 0x7f140303;
    public static final int Widget_Button_HumanActionNegative = 0x7f140304;
    public static final int Theme_Table = 0x7f140305;
    public static final int Invitation_Dialog_TargetPlace_TextAppearance = 0x7f140d00;
    public static final int Invitation_Dialog_TargetPlace_Description_TextAppearance = 0x7f140d01;
}
