package com.lansarix.uilibrary;

import androidx.annotation.IdRes;

public final class R {
    /**
     * Each field is an anim resource ID, not an animation object. IDs follow the platform layout
     * 0xPPTTEEEE: 2130771968 is 0x7F010000, with package byte 0x7F, type byte 0x01 and entry 0.
     */
    public static final class anim {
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
        private anim() {
        }
    }

    /**
     * Animator resource IDs. 2130837504 is 0x7F020000, type byte 0x02, so none of these equals an
     * R$anim value, even where the names match.
     */
    public static final class animator {
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int fragment_close_enter = 2130837507;
        public static final int fragment_close_exit = 2130837508;
        public static final int fragment_fade_enter = 2130837509;
        public static final int fragment_fade_exit = 2130837510;
        public static final int fragment_open_enter = 2130837511;
        public static final int fragment_open_exit = 2130837512;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
        public static final int mtrl_btn_state_list_anim = 2130837517;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;
        public static final int mtrl_card_state_list_anim = 2130837519;
        public static final int mtrl_chip_state_list_anim = 2130837520;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837524;
        public static final int mtrl_extended_fab_state_list_animator = 2130837525;
        public static final int mtrl_fab_hide_motion_spec = 2130837526;
        public static final int mtrl_fab_show_motion_spec = 2130837527;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;
        /**
         * These share names with the nav_default entries in R$anim, but 2130837530 is not 2130772035.
         * Load these with an animator API and the R$anim ones with an animation API.
         */
        public static final int nav_default_enter_anim = 2130837530;
        public static final int nav_default_exit_anim = 2130837531;
        public static final int nav_default_pop_enter_anim = 2130837532;
        public static final int nav_default_pop_exit_anim = 2130837533;

        /**
         * Holder only; never instantiated.
         */
        private animator() {
        }
    }

    public static final class bool {
        /**
         * 2131034112 is 0x7F050000, an ID rather than a flag. Read the flag through
         * Resources.getBoolean.
         */
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int mtrl_btn_textappearance_all_caps = 2131034114;

        private bool() {
        }
    }

    /**
     * Every field is a color resource ID, not an ARGB value. Passing one straight to a setter that
     * takes a color int paints with the ID's bit pattern. Resolve it through Resources or
     * ContextCompat.getColor first.
     */
    public static final class color {
        /**
         * All IDs here share the prefix 0x7F06: 2131099649 is 0x7F060001, entry 1 of type 0x06. The
         * low 16 bits hold the entry index.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
        public static final int abc_background_cache_hint_selector_material_light = 2131099650;
        public static final int abc_btn_colored_borderless_text_material = 2131099651;
        public static final int abc_btn_colored_text_material = 2131099652;
        public static final int abc_color_highlight_material = 2131099653;
        public static final int abc_decor_view_status_guard = 2131099654;
        public static final int abc_decor_view_status_guard_light = 2131099655;
        public static final int abc_hint_foreground_material_dark = 2131099656;
        public static final int abc_hint_foreground_material_light = 2131099657;
        public static final int abc_primary_text_disable_only_material_dark = 2131099658;
        public static final int abc_primary_text_disable_only_material_light = 2131099659;
        public static final int abc_primary_text_material_dark = 2131099660;
        public static final int abc_primary_text_material_light = 2131099661;
        public static final int abc_search_url_text = 2131099662;
        public static final int abc_search_url_text_normal = 2131099663;
        public static final int abc_search_url_text_pressed = 2131099664;
        public static final int abc_search_url_text_selected = 2131099665;
        public static final int abc_secondary_text_material_dark = 2131099666;
        public static final int abc_secondary_text_material_light = 2131099667;
        public static final int abc_tint_btn_checkable = 2131099668;
        public static final int abc_tint_default = 2131099669;
        public static final int abc_tint_edittext = 2131099670;
        public static final int abc_tint_seek_thumb = 2131099671;
        public static final int abc_tint_spinner = 2131099672;
        public static final int abc_tint_switch_track = 2131099673;
        public static final int accent_material_dark = 2131099674;
        public static final int accent_material_light = 2131099675;
        public static final int androidx_core_ripple_material_light = 2131099677;
        public static final int androidx_core_secondary_text_default_material_light = 2131099678;
        public static final int background_floating_material_dark = 2131099681;
        public static final int background_floating_material_light = 2131099682;
        public static final int background_material_dark = 2131099683;
        public static final int background_material_light = 2131099684;
        /**
         * The name is the only link to a shade; 2131099687 says nothing about the color it resolves
         * to.
         */
        public static final int black = 2131099687;
        public static final int bright_foreground_disabled_material_dark = 2131099690;
        public static final int bright_foreground_disabled_material_light = 2131099691;
        public static final int bright_foreground_inverse_material_dark = 2131099692;
        public static final int bright_foreground_inverse_material_light = 2131099693;
        public static final int bright_foreground_material_dark = 2131099694;
        public static final int bright_foreground_material_light = 2131099695;
        public static final int button_material_dark = 2131099701;
        public static final int button_material_light = 2131099702;
        public static final int cardview_dark_background = 2131099705;
        public static final int cardview_light_background = 2131099706;
        public static final int cardview_shadow_end_color = 2131099707;
        public static final int cardview_shadow_start_color = 2131099708;
        public static final int checkbox_themeable_attribute_color = 2131099709;
        /**
         * colorAccent is 2131099710 and colorPrimary is 2131099712, and 2131099711 has no field here.
         * Gaps like this run through the class, so an ID must never be derived by arithmetic on
         * another.
         */
        public static final int colorAccent = 2131099710;
        public static final int colorPrimary = 2131099712;
        public static final int colorPrimaryDark = 2131099713;
        /**
         * This is a blank final, set in the static block below rather than at declaration, so it is
         * not a compile-time constant. Java reads it at run time instead of copying it into callers.
         * It cannot serve as a switch case label or an annotation value.
         */
        public static final int default_shadow_color;
        /**
         * The same rule as default_shadow_color applies. A caller that switches over color IDs must
         * compare this one with if/else.
         */
        public static final int default_shadowback_color;
        /**
         * Like every field with an initializer, this value is copied into each class that reads it
         * when that class is compiled. A changed value reaches those callers only after they are
         * recompiled.
         */
        public static final int default_textColor = 2131099731;
        public static final int design_bottom_navigation_shadow_color = 2131099732;
        public static final int design_box_stroke_color = 2131099733;
        /**
         * The dark and non-dark sets are separate entries of 13 IDs each, 13 apart.
         * design_dark_default_color_background is 2131099734 and design_default_color_background is
         * 2131099747.
         */
        public static final int design_dark_default_color_background = 2131099734;
        public static final int design_dark_default_color_error = 2131099735;
        public static final int design_dark_default_color_on_background = 2131099736;
        public static final int design_dark_default_color_on_error = 2131099737;
        public static final int design_dark_default_color_on_primary = 2131099738;
        public static final int design_dark_default_color_on_secondary = 2131099739;
        public static final int design_dark_default_color_on_surface = 2131099740;
        public static final int design_dark_default_color_primary = 2131099741;
        public static final int design_dark_default_color_primary_dark = 2131099742;
        public static final int design_dark_default_color_primary_variant = 2131099743;
        public static final int design_dark_default_color_secondary = 2131099744;
        public static final int design_dark_default_color_secondary_variant = 2131099745;
        public static final int design_dark_default_color_surface = 2131099746;
        public static final int design_default_color_background = 2131099747;
        public static final int design_default_color_error = 2131099748;
        public static final int design_default_color_on_background = 2131099749;
        public static final int design_default_color_on_error = 2131099750;
        public static final int design_default_color_on_primary = 2131099751;
        public static final int design_default_color_on_secondary = 2131099752;
        public static final int design_default_color_on_surface = 2131099753;
        public static final int design_default_color_primary = 2131099754;
        public static final int design_default_color_primary_dark = 2131099755;
        public static final int design_default_color_primary_variant = 2131099756;
        public static final int design_default_color_secondary = 2131099757;
        public static final int design_default_color_secondary_variant = 2131099758;
        public static final int design_default_color_surface = 2131099759;
        public static final int design_error = 2131099760;
        public static final int design_fab_shadow_end_color = 2131099761;
        public static final int design_fab_shadow_mid_color = 2131099762;
        public static final int design_fab_shadow_start_color = 2131099763;
        public static final int design_fab_stroke_end_inner_color = 2131099764;
        public static final int design_fab_stroke_end_outer_color = 2131099765;
        public static final int design_fab_stroke_top_inner_color = 2131099766;
        public static final int design_fab_stroke_top_outer_color = 2131099767;
        public static final int design_icon_tint = 2131099768;
        public static final int design_snackbar_background_color = 2131099769;
        public static final int dim_foreground_disabled_material_dark = 2131099772;
        public static final int dim_foreground_disabled_material_light = 2131099773;
        public static final int dim_foreground_material_dark = 2131099774;
        public static final int dim_foreground_material_light = 2131099775;
        public static final int error_color_material_dark = 2131099779;
        public static final int error_color_material_light = 2131099780;
        public static final int foreground_material_dark = 2131099781;
        public static final int foreground_material_light = 2131099782;
        public static final int highlighted_text_material_dark = 2131099787;
        public static final int highlighted_text_material_light = 2131099788;
        public static final int material_blue_grey_800 = 2131099835;
        public static final int material_blue_grey_900 = 2131099836;
        public static final int material_blue_grey_950 = 2131099837;
        public static final int material_cursor_color = 2131099838;
        public static final int material_deep_teal_200 = 2131099839;
        public static final int material_deep_teal_500 = 2131099840;
        public static final int material_grey_100 = 2131099841;
        public static final int material_grey_300 = 2131099842;
        public static final int material_grey_50 = 2131099843;
        public static final int material_grey_600 = 2131099844;
        public static final int material_grey_800 = 2131099845;
        public static final int material_grey_850 = 2131099846;
        public static final int material_grey_900 = 2131099847;
        public static final int material_on_background_disabled = 2131099848;
        public static final int material_on_background_emphasis_high_type = 2131099849;
        public static final int material_on_background_emphasis_medium = 2131099850;
        public static final int material_on_primary_disabled = 2131099851;
        public static final int material_on_primary_emphasis_high_type = 2131099852;
        public static final int material_on_primary_emphasis_medium = 2131099853;
        public static final int material_on_surface_disabled = 2131099854;
        public static final int material_on_surface_emphasis_high_type = 2131099855;
        public static final int material_on_surface_emphasis_medium = 2131099856;
        public static final int material_on_surface_stroke = 2131099857;
        public static final int material_slider_active_tick_marks_color = 2131099858;
        public static final int material_slider_active_track_color = 2131099859;
        public static final int material_slider_halo_color = 2131099860;
        public static final int material_slider_inactive_tick_marks_color = 2131099861;
        public static final int material_slider_inactive_track_color = 2131099862;
        public static final int material_slider_thumb_color = 2131099863;
        public static final int material_timepicker_button_background = 2131099864;
        public static final int material_timepicker_button_stroke = 2131099865;
        public static final int material_timepicker_clock_text_color = 2131099866;
        public static final int material_timepicker_clockface = 2131099867;
        public static final int material_timepicker_modebutton_tint = 2131099868;
        public static final int mtrl_bottom_nav_colored_item_tint = 2131099869;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2131099870;
        public static final int mtrl_bottom_nav_item_tint = 2131099871;
        public static final int mtrl_bottom_nav_ripple_color = 2131099872;
        public static final int mtrl_btn_bg_color_selector = 2131099873;
        public static final int mtrl_btn_ripple_color = 2131099874;
        public static final int mtrl_btn_stroke_color_selector = 2131099875;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131099876;
        public static final int mtrl_btn_text_btn_ripple_color = 2131099877;
        public static final int mtrl_btn_text_color_disabled = 2131099878;
        public static final int mtrl_btn_text_color_selector = 2131099879;
        public static final int mtrl_btn_transparent_bg_color = 2131099880;
        public static final int mtrl_calendar_item_stroke_color = 2131099881;
        public static final int mtrl_calendar_selected_range = 2131099882;
        public static final int mtrl_card_view_foreground = 2131099883;
        public static final int mtrl_card_view_ripple = 2131099884;
        public static final int mtrl_chip_background_color = 2131099885;
        public static final int mtrl_chip_close_icon_tint = 2131099886;
        public static final int mtrl_chip_surface_color = 2131099887;
        public static final int mtrl_chip_text_color = 2131099888;
        public static final int mtrl_choice_chip_background_color = 2131099889;
        public static final int mtrl_choice_chip_ripple_color = 2131099890;
        public static final int mtrl_choice_chip_text_color = 2131099891;
        public static final int mtrl_error = 2131099892;
        public static final int mtrl_fab_bg_color_selector = 2131099893;
        public static final int mtrl_fab_icon_text_color_selector = 2131099894;
        public static final int mtrl_fab_ripple_color = 2131099895;
        public static final int mtrl_filled_background_color = 2131099896;
        public static final int mtrl_filled_icon_tint = 2131099897;
        public static final int mtrl_filled_stroke_color = 2131099898;
        public static final int mtrl_indicator_text_color = 2131099899;
        public static final int mtrl_navigation_item_background_color = 2131099900;
        public static final int mtrl_navigation_item_icon_tint = 2131099901;
        public static final int mtrl_navigation_item_text_color = 2131099902;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099903;
        public static final int mtrl_on_surface_ripple_color = 2131099904;
        public static final int mtrl_outlined_icon_tint = 2131099905;
        public static final int mtrl_outlined_stroke_color = 2131099906;
        public static final int mtrl_popupmenu_overlay_color = 2131099907;
        public static final int mtrl_scrim_color = 2131099908;
        public static final int mtrl_tabs_colored_ripple_color = 2131099909;
        public static final int mtrl_tabs_icon_color_selector = 2131099910;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131099911;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131099912;
        public static final int mtrl_tabs_ripple_color = 2131099913;
        public static final int mtrl_text_btn_text_color_selector = 2131099914;
        public static final int mtrl_textinput_default_box_stroke_color = 2131099915;
        public static final int mtrl_textinput_disabled_color = 2131099916;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131099917;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131099918;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131099919;
        public static final int notification_action_color_filter = 2131099921;
        public static final int notification_icon_bg_color = 2131099922;
        public static final int primary_dark_material_dark = 2131099927;
        public static final int primary_dark_material_light = 2131099928;
        public static final int primary_material_dark = 2131099929;
        public static final int primary_material_light = 2131099930;
        public static final int primary_text_default_material_dark = 2131099931;
        public static final int primary_text_default_material_light = 2131099932;
        public static final int primary_text_disabled_material_dark = 2131099933;
        public static final int primary_text_disabled_material_light = 2131099934;
        /**
         * Worked example: 2131099978 minus the type base 2131099648 (0x7F060000) gives entry 330, or
         * 0x14A, so the ID reads as 0x7F06014A.
         */
        public static final int purple_200 = 2131099978;
        public static final int purple_500 = 2131099979;
        public static final int purple_700 = 2131099980;
        public static final int radiobutton_themeable_attribute_color = 2131099981;
        public static final int ripple_material_dark = 2131099982;
        public static final int ripple_material_light = 2131099983;
        public static final int secondary_text_default_material_dark = 2131099986;
        public static final int secondary_text_default_material_light = 2131099987;
        public static final int secondary_text_disabled_material_dark = 2131099988;
        public static final int secondary_text_disabled_material_light = 2131099989;
        public static final int switch_thumb_disabled_material_dark = 2131099993;
        public static final int switch_thumb_disabled_material_light = 2131099994;
        public static final int switch_thumb_material_dark = 2131099995;
        public static final int switch_thumb_material_light = 2131099996;
        public static final int switch_thumb_normal_material_dark = 2131099997;
        public static final int switch_thumb_normal_material_light = 2131099998;
        public static final int teal_200 = 2131099999;
        public static final int teal_700 = 2131100000;
        public static final int test_mtrl_calendar_day = 2131100001;
        public static final int test_mtrl_calendar_day_selected = 2131100002;
        public static final int title_color = 2131100005;
        public static final int tooltip_background_dark = 2131100006;
        public static final int tooltip_background_light = 2131100007;
        /**
         * This is the highest ID in the class: 2131100086 is 0x7F0601B6, entry 438.
         */
        public static final int white = 2131100086;

        /**
         * Holder only; never instantiated.
         */
        private color() {
        }

        static {
            // Order inside this block does not matter, since neither assignment reads the other.
            // 2131099729 is 0x7F060051 and 2131099730 is 0x7F060052, just before default_textColor at
            // 0x7F060053.
            default_shadow_color = 2131099729;
            default_shadowback_color = 2131099730;
        }
    }

    /**
     * Holder for the view ID constants of this package. Every value shares the upper 16 bits 0x7f09,
     * so only the low 16 bits tell two entries apart. All values are positive, because 0x7f is below
     * the int sign bit. No two fields share a value.
     */
    public static final class id {
      @IdRes
      public static final int BOTTOM = 0x7f090003;

      /**
       * The three BOTTOM entries take the consecutive values 0x7f090003, 0x7f090004 and 0x7f090005, in
       * name order. Code must not derive one from another by adding an offset, because the numbering
       * is not guaranteed to stay consecutive.
       */
      @IdRes
      public static final int BOTTOM_END = 0x7f090004;

      @IdRes
      public static final int BOTTOM_START = 0x7f090005;

      /**
       * Names are case-sensitive, so CENTER (0x7f090018) and center (0x7f090160) are separate IDs. A
       * view tagged with one is not found by looking up the other.
       */
      @IdRes
      public static final int CENTER = 0x7f090018;

      @IdRes
      public static final int FirstFragment = 0x7f09001c;

      /**
       * LEFT (0x7f09001d) and left (0x7f0904e0) are distinct IDs, as are RIGHT and right. Choose the
       * spelling that matches the layout being searched.
       */
      @IdRes
      public static final int LEFT = 0x7f09001d;

      @IdRes
      public static final int NO_DEBUG = 0x7f090026;

      @IdRes
      public static final int RIGHT = 0x7f090028;

      @IdRes
      public static final int SHOW_ALL = 0x7f09002b;

      @IdRes
      public static final int SHOW_PATH = 0x7f09002c;

      @IdRes
      public static final int SHOW_PROGRESS = 0x7f09002d;

      @IdRes
      public static final int SecondFragment = 0x7f09002f;

      @IdRes
      public static final int ShadowLayout = 0x7f090031;

      @IdRes
      public static final int ShadowLayoutHead = 0x7f090032;

      @IdRes
      public static final int ShadowLayout_Clickable = 0x7f090033;

      @IdRes
      public static final int ShadowLayout_Test = 0x7f090034;

      @IdRes
      public static final int ShadowLayout_image = 0x7f090035;

      @IdRes
      public static final int ShadowLayout_line = 0x7f090036;

      @IdRes
      public static final int ShadowLayout_lineLinear = 0x7f090037;

      @IdRes
      public static final int ShadowLayout_my_test = 0x7f090038;

      @IdRes
      public static final int ShadowLayout_press = 0x7f090039;

      @IdRes
      public static final int action_container = 0x7f09006f;

      @IdRes
      public static final int anim_header = 0x7f090089;

      @IdRes
      public static final int bar_left_btn = 0x7f0900ab;

      @IdRes
      public static final int btn_down_load_progress = 0x7f090132;

      /**
       * button1 through button6 run from 0x7f090147 to 0x7f09014c with no gaps. Each still has to be
       * referenced by name rather than computed as button1 + n.
       */
      @IdRes
      public static final int button1 = 0x7f090147;

      @IdRes
      public static final int button2 = 0x7f090148;

      @IdRes
      public static final int button3 = 0x7f090149;

      @IdRes
      public static final int button4 = 0x7f09014a;

      @IdRes
      public static final int button5 = 0x7f09014b;

      @IdRes
      public static final int button6 = 0x7f09014c;

      @IdRes
      public static final int dialog_content = 0x7f0901bb;

      @IdRes
      public static final int footer = 0x7f090209;

      @IdRes
      public static final int header = 0x7f090224;

      @IdRes
      public static final int header_refresh_time_container = 0x7f090225;

      @IdRes
      public static final int last_refresh_time = 0x7f0904d7;

      @IdRes
      public static final int list = 0x7f0904f0;

      @IdRes
      public static final int listview_header_arrow = 0x7f0904f9;

      @IdRes
      public static final int listview_header_progressbar = 0x7f0904fb;

      @IdRes
      public static final int load_box = 0x7f090511;

      @IdRes
      public static final int progress = 0x7f0905b5;

      @IdRes
      public static final int progressBar = 0x7f0905b6;

      @IdRes
      public static final int refresh_status_textview = 0x7f0905da;

      @IdRes
      public static final int root = 0x7f0905f6;

      @IdRes
      public static final int shadowLayout_bar_left = 0x7f090627;

      @IdRes
      public static final int shadowLayout_bindView = 0x7f090628;

      @IdRes
      public static final int shadowLayout_corner = 0x7f090629;

      @IdRes
      public static final int shadowLayout_select = 0x7f09062a;

      @IdRes
      public static final int state = 0x7f09065b;

      @IdRes
      public static final int tag = 0x7f090678;

      @IdRes
      public static final int text = 0x7f09068a;

      @IdRes
      public static final int toolbar = 0x7f0906ac;

      @IdRes
      public static final int txt_back = 0x7f09071e;

      @IdRes
      public static final int txt_back_diff = 0x7f09071f;

      @IdRes
      public static final int txt_collect = 0x7f090720;

      @IdRes
      public static final int txt_follow = 0x7f090721;

      @IdRes
      public static final int txt_press = 0x7f090722;

      @IdRes
      public static final int txt_rippled = 0x7f090723;

      @IdRes
      public static final int txt_title = 0x7f090724;

      @IdRes
      public static final int viewpager = 0x7f09073f;

      /**
       * webView (0x7f090742) and webview (0x7f090745) differ only in letter case. They are different
       * IDs, so a lookup with the wrong one returns a different view or none.
       */
      @IdRes
      public static final int webView = 0x7f090742;

      @IdRes
      public static final int webview = 0x7f090745;

      @IdRes
      public static final int xbanner_pointId = 0x7f090750;

      /**
       * Fields are not ordered by value. TOP (0x7f09003b) follows xbanner_pointId (0x7f090750), so
       * neither the field order nor the file order says anything about the numbers.
       */
      @IdRes
      public static final int TOP = 0x7f09003b;

      @IdRes
      public static final int TOP_END = 0x7f09003c;

      @IdRes
      public static final int TOP_START = 0x7f09003d;

      @IdRes
      public static final int accelerate = 0x7f090040;

      @IdRes
      public static final int accessibility_action_clickable_span = 0x7f090041;

      /**
       * The numbers follow text order of the names, not the numeric suffix. _0 is 0x7f090042, _1 is
       * 0x7f090043, and _10 is 0x7f090044, so _n cannot be computed as _0 + n.
       */
      @IdRes
      public static final int accessibility_custom_action_0 = 0x7f090042;

      @IdRes
      public static final int accessibility_custom_action_1 = 0x7f090043;

      @IdRes
      public static final int accessibility_custom_action_10 = 0x7f090044;

      @IdRes
      public static final int accessibility_custom_action_11 = 0x7f090045;

      @IdRes
      public static final int accessibility_custom_action_12 = 0x7f090046;

      @IdRes
      public static final int accessibility_custom_action_13 = 0x7f090047;

      @IdRes
      public static final int accessibility_custom_action_14 = 0x7f090048;

      @IdRes
      public static final int accessibility_custom_action_15 = 0x7f090049;

      @IdRes
      public static final int accessibility_custom_action_16 = 0x7f09004a;

      @IdRes
      public static final int accessibility_custom_action_17 = 0x7f09004b;

      @IdRes
      public static final int accessibility_custom_action_18 = 0x7f09004c;

      @IdRes
      public static final int accessibility_custom_action_19 = 0x7f09004d;

      /**
       * Worked case of the text ordering: _2 comes after _19 in name order, so its value is 0x7f09004e
       * rather than 0x7f090044.
       */
      @IdRes
      public static final int accessibility_custom_action_2 = 0x7f09004e;

      @IdRes
      public static final int accessibility_custom_action_20 = 0x7f09004f;

      @IdRes
      public static final int accessibility_custom_action_21 = 0x7f090050;

      @IdRes
      public static final int accessibility_custom_action_22 = 0x7f090051;

      @IdRes
      public static final int accessibility_custom_action_23 = 0x7f090052;

      @IdRes
      public static final int accessibility_custom_action_24 = 0x7f090053;

      @IdRes
      public static final int accessibility_custom_action_25 = 0x7f090054;

      @IdRes
      public static final int accessibility_custom_action_26 = 0x7f090055;

      @IdRes
      public static final int accessibility_custom_action_27 = 0x7f090056;

      @IdRes
      public static final int accessibility_custom_action_28 = 0x7f090057;

      @IdRes
      public static final int accessibility_custom_action_29 = 0x7f090058;

      @IdRes
      public static final int accessibility_custom_action_3 = 0x7f090059;

      @IdRes
      public static final int accessibility_custom_action_30 = 0x7f09005a;

      @IdRes
      public static final int accessibility_custom_action_31 = 0x7f09005b;

      @IdRes
      public static final int accessibility_custom_action_4 = 0x7f09005c;

      @IdRes
      public static final int accessibility_custom_action_5 = 0x7f09005d;

      @IdRes
      public static final int accessibility_custom_action_6 = 0x7f09005e;

      @IdRes
      public static final int accessibility_custom_action_7 = 0x7f09005f;

      @IdRes
      public static final int accessibility_custom_action_8 = 0x7f090060;

      @IdRes
      public static final int accessibility_custom_action_9 = 0x7f090061;

      /**
       * The two action_ entries naming FirstFragment and SecondFragment sit at 0x7f090066 and
       * 0x7f090067. They are separate IDs from FirstFragment (0x7f09001c) and SecondFragment
       * (0x7f09002f).
       */
      @IdRes
      public static final int action_FirstFragment_to_SecondFragment = 0x7f090066;

      @IdRes
      public static final int action_SecondFragment_to_FirstFragment = 0x7f090067;

      @IdRes
      public static final int action_bar = 0x7f090068;

      @IdRes
      public static final int action_bar_activity_content = 0x7f090069;

      @IdRes
      public static final int action_bar_container = 0x7f09006a;

      @IdRes
      public static final int action_bar_root = 0x7f09006b;

      @IdRes
      public static final int action_bar_spinner = 0x7f09006c;

      @IdRes
      public static final int action_bar_subtitle = 0x7f09006d;

      @IdRes
      public static final int action_bar_title = 0x7f09006e;

      @IdRes
      public static final int action_context_bar = 0x7f090070;

      @IdRes
      public static final int action_divider = 0x7f090071;

      @IdRes
      public static final int action_image = 0x7f090072;

      @IdRes
      public static final int action_menu_divider = 0x7f090073;

      @IdRes
      public static final int action_menu_presenter = 0x7f090074;

      @IdRes
      public static final int action_mode_bar = 0x7f090075;

      @IdRes
      public static final int action_mode_bar_stub = 0x7f090076;

      @IdRes
      public static final int action_mode_close_button = 0x7f090077;

      @IdRes
      public static final int action_text = 0x7f090078;

      @IdRes
      public static final int actions = 0x7f090079;

      @IdRes
      public static final int activity_chooser_view_content = 0x7f09007a;

      @IdRes
      public static final int add = 0x7f09007e;

      @IdRes
      public static final int alertTitle = 0x7f090084;

      @IdRes
      public static final int aligned = 0x7f090085;

      @IdRes
      public static final int animateToEnd = 0x7f09008a;

      @IdRes
      public static final int animateToStart = 0x7f09008b;

      @IdRes
      public static final int asConfigured = 0x7f09008f;

      @IdRes
      public static final int async = 0x7f090090;

      @IdRes
      public static final int auto = 0x7f0900a3;

      @IdRes
      public static final int autoComplete = 0x7f0900a4;

      @IdRes
      public static final int autoCompleteToEnd = 0x7f0900a5;

      @IdRes
      public static final int autoCompleteToStart = 0x7f0900a6;

      @IdRes
      public static final int back = 0x7f0900a7;

      @IdRes
      public static final int barrier = 0x7f0900ac;

      @IdRes
      public static final int baseline = 0x7f0900af;

      @IdRes
      public static final int blocking = 0x7f09010c;

      /**
       * bottom (0x7f09010e) is a different ID from BOTTOM (0x7f090003). The same applies to top and
       * TOP, and to the start and end variants.
       */
      @IdRes
      public static final int bottom = 0x7f09010e;

      @IdRes
      public static final int bounce = 0x7f090111;

      @IdRes
      public static final int buttonPanel = 0x7f09014d;

      @IdRes
      public static final int cancel_button = 0x7f09015a;

      @IdRes
      public static final int center = 0x7f090160;

      @IdRes
      public static final int chain = 0x7f090169;

      @IdRes
      public static final int checkbox = 0x7f09016c;

      @IdRes
      public static final int checked = 0x7f09016d;

      @IdRes
      public static final int chip = 0x7f09016e;

      /**
       * chip1 to chip3 take the consecutive values 0x7f09016f to 0x7f090171, directly after chip
       * (0x7f09016e) and before chip_group (0x7f090172).
       */
      @IdRes
      public static final int chip1 = 0x7f09016f;

      @IdRes
      public static final int chip2 = 0x7f090170;

      @IdRes
      public static final int chip3 = 0x7f090171;

      @IdRes
      public static final int chip_group = 0x7f090172;

      @IdRes
      public static final int chronometer = 0x7f090173;

      @IdRes
      public static final int circle_center = 0x7f090174;

      @IdRes
      public static final int clear_text = 0x7f09017a;

      @IdRes
      public static final int clockwise = 0x7f090181;

      @IdRes
      public static final int confirm_button = 0x7f090190;

      @IdRes
      public static final int container = 0x7f090193;

      @IdRes
      public static final int content = 0x7f090194;

      @IdRes
      public static final int contentPanel = 0x7f090195;

      @IdRes
      public static final int contiguous = 0x7f09019a;

      @IdRes
      public static final int coordinator = 0x7f09019c;

      @IdRes
      public static final int cos = 0x7f09019d;

      @IdRes
      public static final int counterclockwise = 0x7f09019f;

      @IdRes
      public static final int custom = 0x7f0901a1;

      @IdRes
      public static final int customPanel = 0x7f0901a2;

      @IdRes
      public static final int cut = 0x7f0901a3;

      @IdRes
      public static final int dashLine = 0x7f0901a6;

      @IdRes
      public static final int dataBinding = 0x7f0901a8;

      @IdRes
      public static final int date_picker_actions = 0x7f0901a9;

      @IdRes
      public static final int decelerate = 0x7f0901aa;

      @IdRes
      public static final int decelerateAndComplete = 0x7f0901ab;

      @IdRes
      public static final int decor_content_parent = 0x7f0901ac;

      @IdRes
      public static final int default_activity_button = 0x7f0901ad;

      @IdRes
      public static final int deltaRelative = 0x7f0901b0;

      @IdRes
      public static final int design_bottom_sheet = 0x7f0901b3;

      @IdRes
      public static final int design_menu_item_action_area = 0x7f0901b4;

      @IdRes
      public static final int design_menu_item_action_area_stub = 0x7f0901b5;

      @IdRes
      public static final int design_menu_item_text = 0x7f0901b6;

      @IdRes
      public static final int design_navigation_view = 0x7f0901b7;

      @IdRes
      public static final int dialog_button = 0x7f0901ba;

      @IdRes
      public static final int disjoint = 0x7f0901c3;

      @IdRes
      public static final int dragDown = 0x7f0901d2;

      @IdRes
      public static final int dragEnd = 0x7f0901d3;

      @IdRes
      public static final int dragLeft = 0x7f0901d4;

      @IdRes
      public static final int dragRight = 0x7f0901d5;

      @IdRes
      public static final int dragStart = 0x7f0901d6;

      @IdRes
      public static final int dragUp = 0x7f0901d7;

      @IdRes
      public static final int dropdown_menu = 0x7f0901d9;

      @IdRes
      public static final int easeIn = 0x7f0901de;

      @IdRes
      public static final int easeInOut = 0x7f0901df;

      @IdRes
      public static final int easeOut = 0x7f0901e0;

      @IdRes
      public static final int edit_query = 0x7f0901e3;

      @IdRes
      public static final int elastic = 0x7f0901e5;

      @IdRes
      public static final int end = 0x7f0901e6;

      @IdRes
      public static final int endToStart = 0x7f0901e8;

      @IdRes
      public static final int error_tv = 0x7f0901ec;

      @IdRes
      public static final int expand_activities_button = 0x7f0901f1;

      @IdRes
      public static final int expanded_menu = 0x7f0901f2;

      @IdRes
      public static final int fade = 0x7f0901f3;

      @IdRes
      public static final int fill = 0x7f0901f5;

      @IdRes
      public static final int filled = 0x7f0901f8;

      @IdRes
      public static final int fixed = 0x7f0901ff;

      @IdRes
      public static final int flip = 0x7f090206;

      @IdRes
      public static final int floating = 0x7f090207;

      @IdRes
      public static final int forResultBn = 0x7f09020a;

      @IdRes
      public static final int forever = 0x7f09020b;

      @IdRes
      public static final int fragment_container_view_tag = 0x7f09020e;

      @IdRes
      public static final int ghost_view = 0x7f090213;

      @IdRes
      public static final int ghost_view_holder = 0x7f090214;

      @IdRes
      public static final int glide_custom_view_target_tag = 0x7f090215;

      @IdRes
      public static final int gone = 0x7f090216;

      @IdRes
      public static final int group_divider = 0x7f09021a;

      @IdRes
      public static final int guideline = 0x7f09021d;

      @IdRes
      public static final int head_arrowImageView = 0x7f09021f;

      @IdRes
      public static final int head_contentLayout = 0x7f090220;

      @IdRes
      public static final int head_lastUpdatedTextView = 0x7f090221;

      @IdRes
      public static final int head_progressBar = 0x7f090222;

      @IdRes
      public static final int head_tipsTextView = 0x7f090223;

      @IdRes
      public static final int header_title = 0x7f090226;

      @IdRes
      public static final int home = 0x7f090228;

      @IdRes
      public static final int honorRequest = 0x7f09022a;

      @IdRes
      public static final int horizontal = 0x7f09022b;

      @IdRes
      public static final int icon = 0x7f09022d;

      @IdRes
      public static final int icon_group = 0x7f09022e;

      @IdRes
      public static final int ignore = 0x7f090231;

      @IdRes
      public static final int ignoreRequest = 0x7f090232;

      @IdRes
      public static final int image = 0x7f090233;

      @IdRes
      public static final int info = 0x7f090249;

      @IdRes
      public static final int invisible = 0x7f09024b;

      @IdRes
      public static final int inward = 0x7f09024c;

      @IdRes
      public static final int italic = 0x7f09024d;

      @IdRes
      public static final int item_touch_helper_previous_elevation = 0x7f09024f;

      @IdRes
      public static final int jumpToEnd = 0x7f090275;

      @IdRes
      public static final int jumpToStart = 0x7f090276;

      @IdRes
      public static final int labelGroup = 0x7f0904d1;

      @IdRes
      public static final int labeled = 0x7f0904d5;

      @IdRes
      public static final int largeLabel = 0x7f0904d6;

      @IdRes
      public static final int layout = 0x7f0904d9;

      @IdRes
      public static final int left = 0x7f0904e0;

      @IdRes
      public static final int leftToRight = 0x7f0904e5;

      /**
       * line1 is 0x7f0904ec and line3 is the next value, 0x7f0904ed. Adjacent values therefore do not
       * imply adjacent numeric suffixes.
       */
      @IdRes
      public static final int line1 = 0x7f0904ec;

      @IdRes
      public static final int line3 = 0x7f0904ed;

      @IdRes
      public static final int linear = 0x7f0904ef;

      @IdRes
      public static final int listMode = 0x7f0904f1;

      @IdRes
      public static final int list_item = 0x7f0904f4;

      @IdRes
      public static final int listview_foot_more = 0x7f0904f7;

      @IdRes
      public static final int listview_foot_progress = 0x7f0904f8;

      @IdRes
      public static final int listview_header_content = 0x7f0904fa;

      @IdRes
      public static final int listview_header_text = 0x7f0904fc;

      @IdRes
      public static final int masked = 0x7f09051d;

      @IdRes
      public static final int material_clock_display = 0x7f090520;

      @IdRes
      public static final int material_clock_face = 0x7f090521;

      @IdRes
      public static final int material_clock_hand = 0x7f090522;

      @IdRes
      public static final int material_clock_period_am_button = 0x7f090523;

      @IdRes
      public static final int material_clock_period_pm_button = 0x7f090524;

      @IdRes
      public static final int material_clock_period_toggle = 0x7f090525;

      @IdRes
      public static final int material_hour_text_input = 0x7f090526;

      @IdRes
      public static final int material_hour_tv = 0x7f090527;

      @IdRes
      public static final int material_label = 0x7f090528;

      @IdRes
      public static final int material_minute_text_input = 0x7f090529;

      @IdRes
      public static final int material_minute_tv = 0x7f09052a;

      @IdRes
      public static final int material_textinput_timepicker = 0x7f09052b;

      @IdRes
      public static final int material_timepicker_cancel_button = 0x7f09052c;

      @IdRes
      public static final int material_timepicker_container = 0x7f09052d;

      @IdRes
      public static final int material_timepicker_edit_text = 0x7f09052e;

      @IdRes
      public static final int material_timepicker_mode_button = 0x7f09052f;

      @IdRes
      public static final int material_timepicker_ok_button = 0x7f090530;

      @IdRes
      public static final int material_timepicker_view = 0x7f090531;

      @IdRes
      public static final int material_value_index = 0x7f090532;

      @IdRes
      public static final int message = 0x7f09053d;

      @IdRes
      public static final int middle = 0x7f09053f;

      @IdRes
      public static final int mini = 0x7f090540;

      @IdRes
      public static final int modifyDesignWidthEd = 0x7f090541;

      @IdRes
      public static final int month_grid = 0x7f090543;

      @IdRes
      public static final int month_navigation_bar = 0x7f090544;

      @IdRes
      public static final int month_navigation_fragment_toggle = 0x7f090545;

      @IdRes
      public static final int month_navigation_next = 0x7f090546;

      @IdRes
      public static final int month_navigation_previous = 0x7f090547;

      @IdRes
      public static final int month_title = 0x7f090548;

      @IdRes
      public static final int motion_base = 0x7f090549;

      @IdRes
      public static final int msgEt = 0x7f09054c;

      @IdRes
      public static final int mtrl_anchor_parent = 0x7f09054d;

      @IdRes
      public static final int mtrl_calendar_day_selector_frame = 0x7f09054e;

      @IdRes
      public static final int mtrl_calendar_days_of_week = 0x7f09054f;

      @IdRes
      public static final int mtrl_calendar_frame = 0x7f090550;

      @IdRes
      public static final int mtrl_calendar_main_pane = 0x7f090551;

      @IdRes
      public static final int mtrl_calendar_months = 0x7f090552;

      @IdRes
      public static final int mtrl_calendar_selection_frame = 0x7f090553;

      @IdRes
      public static final int mtrl_calendar_text_input_frame = 0x7f090554;

      @IdRes
      public static final int mtrl_calendar_year_selector_frame = 0x7f090555;

      @IdRes
      public static final int mtrl_card_checked_layer_id = 0x7f090556;

      @IdRes
      public static final int mtrl_child_content_container = 0x7f090557;

      @IdRes
      public static final int mtrl_internal_children_alpha_tag = 0x7f090558;

      @IdRes
      public static final int mtrl_motion_snapshot_view = 0x7f090559;

      @IdRes
      public static final int mtrl_picker_fullscreen = 0x7f09055a;

      @IdRes
      public static final int mtrl_picker_header = 0x7f09055b;

      @IdRes
      public static final int mtrl_picker_header_selection_text = 0x7f09055c;

      @IdRes
      public static final int mtrl_picker_header_title_and_selection = 0x7f09055d;

      @IdRes
      public static final int mtrl_picker_header_toggle = 0x7f09055e;

      @IdRes
      public static final int mtrl_picker_text_input_date = 0x7f09055f;

      @IdRes
      public static final int mtrl_picker_text_input_range_end = 0x7f090560;

      @IdRes
      public static final int mtrl_picker_text_input_range_start = 0x7f090561;

      @IdRes
      public static final int mtrl_picker_title_text = 0x7f090562;

      @IdRes
      public static final int mtrl_view_tag_bottom_padding = 0x7f090563;

      @IdRes
      public static final int multiply = 0x7f090564;

      @IdRes
      public static final int nav_controller_view_tag = 0x7f09057e;

      @IdRes
      public static final int nav_graph = 0x7f09057f;

      @IdRes
      public static final int nav_host_fragment_container = 0x7f090580;

      @IdRes
      public static final int navigation_header_container = 0x7f090582;

      @IdRes
      public static final int none = 0x7f09058a;

      @IdRes
      public static final int normal = 0x7f09058b;

      @IdRes
      public static final int notification_background = 0x7f09058d;

      @IdRes
      public static final int notification_main_column = 0x7f09058f;

      @IdRes
      public static final int notification_main_column_container = 0x7f090590;

      @IdRes
      public static final int off = 0x7f090592;

      @IdRes
      public static final int on = 0x7f090594;

      @IdRes
      public static final int onAttachStateChangeListener = 0x7f090595;

      @IdRes
      public static final int onDateChanged = 0x7f090596;

      @IdRes
      public static final int outline = 0x7f090598;

      @IdRes
      public static final int outward = 0x7f090599;

      @IdRes
      public static final int packed = 0x7f09059b;

      @IdRes
      public static final int parallax = 0x7f09059c;

      @IdRes
      public static final int parent = 0x7f09059d;

      @IdRes
      public static final int parentPanel = 0x7f09059e;

      @IdRes
      public static final int parentRelative = 0x7f09059f;

      @IdRes
      public static final int parent_matrix = 0x7f0905a0;

      @IdRes
      public static final int password_toggle = 0x7f0905a1;

      @IdRes
      public static final int path = 0x7f0905a2;

      @IdRes
      public static final int pathRelative = 0x7f0905a3;

      @IdRes
      public static final int percent = 0x7f0905a5;

      @IdRes
      public static final int pin = 0x7f0905a7;

      @IdRes
      public static final int position = 0x7f0905ae;

      @IdRes
      public static final int postLayout = 0x7f0905b0;

      @IdRes
      public static final int pressed = 0x7f0905b1;

      @IdRes
      public static final int progress_circular = 0x7f0905b8;

      @IdRes
      public static final int progress_horizontal = 0x7f0905b9;

      @IdRes
      public static final int radio = 0x7f0905d0;

      @IdRes
      public static final int readText = 0x7f0905d4;

      @IdRes
      public static final int rectangles = 0x7f0905d5;

      @IdRes
      public static final int requestPermissionsBn = 0x7f0905db;

      @IdRes
      public static final int reverseSawtooth = 0x7f0905dd;

      @IdRes
      public static final int right = 0x7f0905de;

      @IdRes
      public static final int rightToLeft = 0x7f0905e3;

      @IdRes
      public static final int right_icon = 0x7f0905e6;

      @IdRes
      public static final int right_side = 0x7f0905e7;

      @IdRes
      public static final int ripple = 0x7f0905e8;

      @IdRes
      public static final int rounded = 0x7f0905fc;

      @IdRes
      public static final int row_index_key = 0x7f0905fd;

      @IdRes
      public static final int save_non_transition_alpha = 0x7f090608;

      @IdRes
      public static final int save_overlay_view = 0x7f090609;

      @IdRes
      public static final int sawtooth = 0x7f09060a;

      @IdRes
      public static final int scale = 0x7f09060b;

      @IdRes
      public static final int screen = 0x7f09060c;

      @IdRes
      public static final int scrollIndicatorDown = 0x7f090610;

      @IdRes
      public static final int scrollIndicatorUp = 0x7f090611;

      @IdRes
      public static final int scrollView = 0x7f090612;

      @IdRes
      public static final int scrollable = 0x7f090614;

      @IdRes
      public static final int search_badge = 0x7f090617;

      @IdRes
      public static final int search_bar = 0x7f090618;

      @IdRes
      public static final int search_button = 0x7f090619;

      @IdRes
      public static final int search_close_btn = 0x7f09061a;

      @IdRes
      public static final int search_edit_frame = 0x7f09061b;

      @IdRes
      public static final int search_go_btn = 0x7f09061c;

      @IdRes
      public static final int search_mag_icon = 0x7f09061d;

      @IdRes
      public static final int search_plate = 0x7f09061e;

      @IdRes
      public static final int search_src_text = 0x7f09061f;

      @IdRes
      public static final int search_voice_btn = 0x7f090620;

      @IdRes
      public static final int select_dialog_listview = 0x7f090622;

      @IdRes
      public static final int selected = 0x7f090623;

      @IdRes
      public static final int selection_type = 0x7f090624;

      @IdRes
      public static final int shortcut = 0x7f09062e;

      @IdRes
      public static final int sin = 0x7f090632;

      /**
       * The skbar_ entries run without gaps from skbar_alpha (0x7f090633) to skbar_y (0x7f09063a), in
       * name order rather than channel order. Look each one up by name.
       */
      @IdRes
      public static final int skbar_alpha = 0x7f090633;

      @IdRes
      public static final int skbar_blue = 0x7f090634;

      @IdRes
      public static final int skbar_corner = 0x7f090635;

      @IdRes
      public static final int skbar_green = 0x7f090636;

      @IdRes
      public static final int skbar_limit = 0x7f090637;

      @IdRes
      public static final int skbar_red = 0x7f090638;

      @IdRes
      public static final int skbar_x = 0x7f090639;

      @IdRes
      public static final int skbar_y = 0x7f09063a;

      @IdRes
      public static final int slide = 0x7f09063e;

      @IdRes
      public static final int smallLabel = 0x7f09063f;

      @IdRes
      public static final int snackbar_action = 0x7f090640;

      @IdRes
      public static final int snackbar_text = 0x7f090641;

      @IdRes
      public static final int spacer = 0x7f090645;

      @IdRes
      public static final int special_effects_controller_view_tag = 0x7f090646;

      @IdRes
      public static final int spline = 0x7f09064c;

      @IdRes
      public static final int split_action_bar = 0x7f09064d;

      @IdRes
      public static final int spread = 0x7f09064e;

      @IdRes
      public static final int spread_inside = 0x7f09064f;

      @IdRes
      public static final int square = 0x7f090651;

      @IdRes
      public static final int src_atop = 0x7f090652;

      @IdRes
      public static final int src_in = 0x7f090653;

      @IdRes
      public static final int src_over = 0x7f090654;

      @IdRes
      public static final int standard = 0x7f090655;

      @IdRes
      public static final int start = 0x7f090656;

      @IdRes
      public static final int startHorizontal = 0x7f090657;

      @IdRes
      public static final int startToEnd = 0x7f090659;

      @IdRes
      public static final int startVertical = 0x7f09065a;

      @IdRes
      public static final int staticLayout = 0x7f09065c;

      @IdRes
      public static final int staticPostLayout = 0x7f09065d;

      @IdRes
      public static final int statusbarutil_fake_status_bar_view = 0x7f090660;

      @IdRes
      public static final int statusbarutil_translucent_view = 0x7f090661;

      @IdRes
      public static final int stop = 0x7f090662;

      @IdRes
      public static final int stretch = 0x7f090663;

      @IdRes
      public static final int submenuarrow = 0x7f090664;

      @IdRes
      public static final int submit_area = 0x7f090665;

      @IdRes
      public static final int tabMode = 0x7f09066d;

      @IdRes
      public static final int tab_bottomShow = 0x7f09066e;

      @IdRes
      public static final int tab_leftShow = 0x7f090673;

      @IdRes
      public static final int tab_rightShow = 0x7f090674;

      @IdRes
      public static final int tab_topShow = 0x7f090675;

      @IdRes
      public static final int tag_accessibility_actions = 0x7f090679;

      @IdRes
      public static final int tag_accessibility_clickable_spans = 0x7f09067a;

      @IdRes
      public static final int tag_accessibility_heading = 0x7f09067b;

      @IdRes
      public static final int tag_accessibility_pane_title = 0x7f09067c;

      @IdRes
      public static final int tag_screen_reader_focusable = 0x7f090680;

      @IdRes
      public static final int tag_transition_group = 0x7f090682;

      @IdRes
      public static final int tag_unhandled_key_event_manager = 0x7f090683;

      @IdRes
      public static final int tag_unhandled_key_listeners = 0x7f090684;

      @IdRes
      public static final int test_checkbox_android_button_tint = 0x7f090686;

      @IdRes
      public static final int test_checkbox_app_button_tint = 0x7f090687;

      @IdRes
      public static final int test_radiobutton_android_button_tint = 0x7f090688;

      @IdRes
      public static final int test_radiobutton_app_button_tint = 0x7f090689;

      /**
       * text2 (0x7f09068b) directly follows text (0x7f09068a). Other names that look numbered may not
       * be adjacent in value.
       */
      @IdRes
      public static final int text2 = 0x7f09068b;

      @IdRes
      public static final int textSpacerNoButtons = 0x7f09068d;

      @IdRes
      public static final int textSpacerNoTitle = 0x7f09068e;

      @IdRes
      public static final int textWatcher = 0x7f090691;

      @IdRes
      public static final int text_input_end_icon = 0x7f090692;

      @IdRes
      public static final int text_input_error_icon = 0x7f090693;

      @IdRes
      public static final int text_input_start_icon = 0x7f090694;

      @IdRes
      public static final int textinput_counter = 0x7f090695;

      @IdRes
      public static final int textinput_error = 0x7f090696;

      @IdRes
      public static final int textinput_helper_text = 0x7f090697;

      @IdRes
      public static final int textinput_placeholder = 0x7f090698;

      @IdRes
      public static final int textinput_prefix_text = 0x7f090699;

      @IdRes
      public static final int textinput_suffix_text = 0x7f09069a;

      @IdRes
      public static final int time = 0x7f09069b;

      @IdRes
      public static final int title = 0x7f0906a3;

      @IdRes
      public static final int titleDividerNoCustom = 0x7f0906a4;

      @IdRes
      public static final int title_template = 0x7f0906a8;

      /**
       * top (0x7f0906af) is a different ID from TOP (0x7f09003b).
       */
      @IdRes
      public static final int top = 0x7f0906af;

      @IdRes
      public static final int topPanel = 0x7f0906b0;

      @IdRes
      public static final int touch = 0x7f0906b4;

      @IdRes
      public static final int touch_outside = 0x7f0906b5;

      @IdRes
      public static final int transition_current_scene = 0x7f0906b8;

      @IdRes
      public static final int transition_layout_save = 0x7f0906b9;

      @IdRes
      public static final int transition_position = 0x7f0906ba;

      @IdRes
      public static final int transition_scene_layoutid_cache = 0x7f0906bb;

      @IdRes
      public static final int transition_transform = 0x7f0906bc;

      @IdRes
      public static final int triangle = 0x7f0906be;

      @IdRes
      public static final int unchecked = 0x7f090725;

      @IdRes
      public static final int uniform = 0x7f090726;

      @IdRes
      public static final int unlabeled = 0x7f090728;

      @IdRes
      public static final int up = 0x7f090729;

      @IdRes
      public static final int vertical = 0x7f090731;

      @IdRes
      public static final int view_offset_helper = 0x7f090738;

      @IdRes
      public static final int view_tree_lifecycle_owner = 0x7f09073c;

      @IdRes
      public static final int view_tree_saved_state_registry_owner = 0x7f09073d;

      @IdRes
      public static final int view_tree_view_model_store_owner = 0x7f09073e;

      @IdRes
      public static final int visible = 0x7f090740;

      @IdRes
      public static final int visible_removing_fragment_view_tag = 0x7f090741;

      @IdRes
      public static final int withinBounds = 0x7f09074a;

      @IdRes
      public static final int wrap = 0x7f09074b;

      @IdRes
      public static final int wrap_content = 0x7f09074c;

      @IdRes
      public static final int zero_corner_chip = 0x7f090752;

      /**
       * The private constructor keeps this class from being instantiated. All of its members are
       * static, and the class is final so it cannot be subclassed.
       */
      private id() {}
    }

    /** Members that code reads here and the tables lack: com.mc.ldq.R's resources of the same name. */
    public static final class layout {
        public static final int activity_shape = com.mc.ldq.R.layout.activity_shape;
        public static final int activity_ui = com.mc.ldq.R.layout.activity_ui;
        public static final int activity_wiki_web = com.mc.ldq.R.layout.activity_wiki_web;
        public static final int dialog_base_center = com.mc.ldq.R.layout.dialog_base_center;

        private layout() {}
    }

    public static final class style {
        public static final int BaseDialogStyle = com.mc.ldq.R.style.BaseDialogStyle;

        private style() {}
    }

    public static final class styleable {
        public static final int[] GeneralRoundRelativeLayout = com.mc.ldq.R.styleable.GeneralRoundRelativeLayout;
        public static final int GeneralRoundRelativeLayout_corner_radius = com.mc.ldq.R.styleable.GeneralRoundRelativeLayout_corner_radius;
        public static final int GeneralRoundRelativeLayout_stroke_color = com.mc.ldq.R.styleable.GeneralRoundRelativeLayout_stroke_color;
        public static final int GeneralRoundRelativeLayout_stroke_width = com.mc.ldq.R.styleable.GeneralRoundRelativeLayout_stroke_width;
        public static final int[] GeneralRoundConstraintLayout = com.mc.ldq.R.styleable.GeneralRoundConstraintLayout;
        public static final int GeneralRoundConstraintLayout_corner_radius = com.mc.ldq.R.styleable.GeneralRoundConstraintLayout_corner_radius;
        public static final int GeneralRoundConstraintLayout_stroke_color = com.mc.ldq.R.styleable.GeneralRoundConstraintLayout_stroke_color;
        public static final int GeneralRoundConstraintLayout_stroke_width = com.mc.ldq.R.styleable.GeneralRoundConstraintLayout_stroke_width;
        public static final int[] NumberEditText = com.mc.ldq.R.styleable.NumberEditText;
        public static final int NumberEditText_defaultNum = com.mc.ldq.R.styleable.NumberEditText_defaultNum;
        public static final int NumberEditText_maxNum = com.mc.ldq.R.styleable.NumberEditText_maxNum;
        public static final int NumberEditText_minNum = com.mc.ldq.R.styleable.NumberEditText_minNum;

        private styleable() {}
    }
}
