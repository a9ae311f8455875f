package com.lansarix.uilibrary;

/**
 * Each field is an anim resource ID, not an animation object. IDs follow the platform layout
 * 0xPPTTEEEE: 2130771968 is 0x7F010000, with package byte 0x7F, type byte 0x01 and entry 0.
 */
public final class R$anim {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Values jump from 2130771979 to 2130771983, so IDs are not contiguous. Never reach one by
     * adding an offset to a neighbour.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771983;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771994;
    public static final int design_bottom_sheet_slide_in = 2130772008;
    public static final int design_bottom_sheet_slide_out = 2130772009;
    public static final int design_snackbar_in = 2130772010;
    public static final int design_snackbar_out = 2130772011;
    public static final int fragment_fast_out_extra_slow_in = 2130772031;
    public static final int mtrl_bottom_sheet_slide_in = 2130772032;
    public static final int mtrl_bottom_sheet_slide_out = 2130772033;
    public static final int mtrl_card_lowers_interpolator = 2130772034;
    /**
     * The same four nav_default names also exist in R$animator with other IDs. The type byte tells
     * them apart, so pass the one the receiving API expects.
     */
    public static final int nav_default_enter_anim = 2130772035;
    public static final int nav_default_exit_anim = 2130772036;
    public static final int nav_default_pop_enter_anim = 2130772037;
    public static final int nav_default_pop_exit_anim = 2130772038;
    public static final int scale_in = 2130772055;
    public static final int scale_out = 2130772056;

    /**
     * Holder only; never instantiated.
     */
    private R$anim() {
    }
}
