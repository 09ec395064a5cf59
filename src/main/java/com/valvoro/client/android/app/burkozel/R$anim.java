/*
 * Holds integer identifiers for the app's animation resources, one public static field per
 * resource, which code hands to Android resource and animation APIs to load the animation. Each
 * value follows Android's packed resource ID layout: 0x7F in the top byte, 0x01 in the next byte
 * for this resource type, and an entry index in the low 16 bits. The index counts up by one in
 * declaration order, and the names are sorted alphabetically.
 */
package com.valvoro.client.android.app.burkozel;

/**
 * The fields are not final, so Java reads each value at run time instead of inlining it into
 * callers, and they cannot be used as switch case labels.
 */
public final class R$anim {
    /**
     * The first entry has index zero, so its ID is 0x7F01 followed by 0x0000, and each later field
     * adds one.
     */
    public static int abc_fade_in = 0x7F010000;
    public static int abc_fade_out = 0x7F010001;
    public static int abc_grow_fade_in_from_bottom = 0x7F010002;
    public static int abc_popup_enter = 0x7F010003;
    public static int abc_popup_exit = 0x7F010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7F010005;
    public static int abc_slide_in_bottom = 0x7F010006;
    public static int abc_slide_in_top = 0x7F010007;
    public static int abc_slide_out_bottom = 0x7F010008;
    public static int abc_slide_out_top = 0x7F010009;
    public static int abc_tooltip_enter = 0x7F01000A;
    public static int abc_tooltip_exit = 0x7F01000B;
    public static int applovin_slide_down_animation = 0x7F01000C;
    public static int applovin_slide_up_animation = 0x7F01000D;
    public static int bm_bottom_sheet_slide_in = 0x7F01000E;
    public static int bm_bottom_sheet_slide_out = 0x7F01000F;
    /**
     * The indexes run on without gaps across the name groups, so these checkbox and radio entries,
     * 0x10 through 0x1B, land here only because of their alphabetical place.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010010;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010011;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7F010012;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010013;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010014;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010015;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010016;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010017;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010018;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010019;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01001A;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01001B;
    public static int fragment_fast_out_extra_slow_in = 0x7F01001C;
    public static int mbridge_reward_activity_open = 0x7F01001D;
    public static int mbridge_reward_activity_stay = 0x7F01001E;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_in = 0x7F01001F;
    public static int monetization_ads_internal_bottom_adtune_dialog_animation_out = 0x7F010020;
    public static int newspaper_in = 0x7F010021;
    public static int slide_in_from_bottom = 0x7F010022;
    public static int slide_in_from_top = 0x7F010023;
    public static int slide_out_to_bottom = 0x7F010024;
    public static int slide_out_to_top = 0x7F010025;
    public static int store_promo_appear_anim = 0x7F010026;
    public static int store_promo_disappear_anim = 0x7F010027;
    public static int tt_dislike_animation_dismiss = 0x7F010028;
    public static int tt_dislike_animation_show = 0x7F010029;
    public static int tt_fade_out = 0x7F01002A;
    public static int tt_loading_two_icon_scale = 0x7F01002B;
    public static int tt_text_animation_x_in = 0x7F01002C;
    public static int tt_text_animation_y_in = 0x7F01002D;
    /**
     * This is the last entry, at index 0x2E, which is 46, so the class holds 47 animation IDs
     * counted from zero.
     */
    public static int tt_text_animation_y_out = 0x7F01002E;
}
