package com.lansarix.baselibrary;

public final class R {
    /**
     * Holds drawable resource IDs as int constants, each of the form 0xPPTTEEEE: package byte 0x7f,
     * type byte 0x07 (shared by every entry here), then a 16-bit entry index. For example, 0x7f0700b9
     * splits into package 0x7f, type 0x07 and entry 0x00b9, which is 185.
     */
    public static final class drawable {
        /**
         * Every ID in this class starts with 0x7f07. Code that checks the high bytes to tell drawables
         * from other resource types depends on that prefix staying the same.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070007;
        public static final int abc_action_bar_item_background_material = 0x7f070008;
        public static final int abc_btn_borderless_material = 0x7f070009;
        public static final int abc_btn_check_material = 0x7f07000a;
        public static final int abc_btn_check_material_anim = 0x7f07000b;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;
        public static final int abc_btn_colored_material = 0x7f07000e;
        public static final int abc_btn_default_mtrl_shape = 0x7f07000f;
        public static final int abc_btn_radio_material = 0x7f070010;
        public static final int abc_btn_radio_material_anim = 0x7f070011;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;
        public static final int abc_cab_background_internal_bg = 0x7f070016;
        public static final int abc_cab_background_top_material = 0x7f070017;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070018;
        public static final int abc_control_background_material = 0x7f070019;
        public static final int abc_dialog_material_background = 0x7f07001a;
        public static final int abc_edit_text_material = 0x7f07001b;
        public static final int abc_ic_ab_back_material = 0x7f07001c;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;
        public static final int abc_ic_clear_material = 0x7f07001e;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;
        public static final int abc_ic_go_search_api_material = 0x7f070020;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;
        public static final int abc_ic_menu_overflow_material = 0x7f070023;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070026;
        public static final int abc_ic_search_api_material = 0x7f070027;
        public static final int abc_ic_voice_search_api_material = 0x7f070028;
        public static final int abc_item_background_holo_dark = 0x7f070029;
        public static final int abc_item_background_holo_light = 0x7f07002a;
        public static final int abc_list_divider_material = 0x7f07002b;
        public static final int abc_list_divider_mtrl_alpha = 0x7f07002c;
        public static final int abc_list_focused_holo = 0x7f07002d;
        public static final int abc_list_longpressed_holo = 0x7f07002e;
        public static final int abc_list_pressed_holo_dark = 0x7f07002f;
        public static final int abc_list_pressed_holo_light = 0x7f070030;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070031;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070032;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070033;
        public static final int abc_list_selector_disabled_holo_light = 0x7f070034;
        public static final int abc_list_selector_holo_dark = 0x7f070035;
        public static final int abc_list_selector_holo_light = 0x7f070036;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070037;
        public static final int abc_popup_background_mtrl_mult = 0x7f070038;
        public static final int abc_ratingbar_indicator_material = 0x7f070039;
        public static final int abc_ratingbar_material = 0x7f07003a;
        public static final int abc_ratingbar_small_material = 0x7f07003b;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003c;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003e;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003f;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070040;
        public static final int abc_seekbar_thumb_material = 0x7f070041;
        public static final int abc_seekbar_tick_mark_material = 0x7f070042;
        public static final int abc_seekbar_track_material = 0x7f070043;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070044;
        public static final int abc_spinner_textfield_background_material = 0x7f070045;
        /**
         * The entry index jumps here from 0x0045 to 0x0048, and it skips ahead again further down. IDs
         * are not contiguous, so never compute one ID from another by adding an offset; always refer
         * to the named constant.
         */
        public static final int abc_switch_thumb_material = 0x7f070048;
        public static final int abc_switch_track_mtrl_alpha = 0x7f070049;
        public static final int abc_tab_indicator_material = 0x7f07004a;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004b;
        public static final int abc_text_cursor_material = 0x7f07004c;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070050;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070051;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070052;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070053;
        public static final int abc_textfield_search_material = 0x7f070054;
        public static final int abc_vector_test = 0x7f070055;
        public static final int avd_hide_password = 0x7f070065;
        public static final int avd_show_password = 0x7f070066;
        public static final int btn_checkbox_checked_mtrl = 0x7f070099;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07009a;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f07009b;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07009c;
        public static final int btn_radio_off_mtrl = 0x7f07009d;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07009e;
        public static final int btn_radio_on_mtrl = 0x7f07009f;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a0;
        public static final int design_bottom_navigation_item_background = 0x7f0700a9;
        public static final int design_fab_background = 0x7f0700aa;
        public static final int design_ic_visibility = 0x7f0700ab;
        public static final int design_ic_visibility_off = 0x7f0700ac;
        public static final int design_password_eye = 0x7f0700ad;
        public static final int design_snackbar_background = 0x7f0700ae;
        /**
         * The one field code reads (BaseParallaxPageActivity): it takes the app's drawable of the same
         * name, since 0x7f07 is not the drawable type of the resources this app is built with.
         */
        public static final int ic_back_file_picker;
        public static final int ic_clock_black_24dp = 0x7f0700bc;
        public static final int ic_keyboard_black_24dp = 0x7f0700bf;
        public static final int ic_launcher_background = 0x7f0700c1;
        public static final int ic_launcher_foreground = 0x7f0700c2;
        public static final int ic_mtrl_checked_circle = 0x7f0700c4;
        public static final int ic_mtrl_chip_checked_black = 0x7f0700c5;
        public static final int ic_mtrl_chip_checked_circle = 0x7f0700c6;
        public static final int ic_mtrl_chip_close_circle = 0x7f0700c7;
        public static final int material_cursor_drawable = 0x7f0701b5;
        public static final int material_ic_calendar_black_24dp = 0x7f0701b6;
        public static final int material_ic_clear_black_24dp = 0x7f0701b7;
        public static final int material_ic_edit_black_24dp = 0x7f0701b8;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701b9;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701ba;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701bb;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701bc;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701bd;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701be;
        public static final int mtrl_dialog_background = 0x7f0701bf;
        public static final int mtrl_dropdown_arrow = 0x7f0701c0;
        public static final int mtrl_ic_arrow_drop_down = 0x7f0701c1;
        public static final int mtrl_ic_arrow_drop_up = 0x7f0701c2;
        public static final int mtrl_ic_cancel = 0x7f0701c3;
        public static final int mtrl_ic_error = 0x7f0701c4;
        public static final int mtrl_popupmenu_background = 0x7f0701c5;
        public static final int mtrl_popupmenu_background_dark = 0x7f0701c6;
        public static final int mtrl_tabs_default_indicator = 0x7f0701c7;
        public static final int navigation_empty_icon = 0x7f0701c8;
        public static final int notification_action_background = 0x7f0701c9;
        public static final int notification_bg = 0x7f0701ca;
        public static final int notification_bg_low = 0x7f0701cb;
        public static final int notification_bg_low_normal = 0x7f0701cc;
        public static final int notification_bg_low_pressed = 0x7f0701cd;
        public static final int notification_bg_normal = 0x7f0701ce;
        public static final int notification_bg_normal_pressed = 0x7f0701cf;
        public static final int notification_icon_background = 0x7f0701d0;
        public static final int notification_template_icon_bg = 0x7f0701d1;
        public static final int notification_template_icon_low_bg = 0x7f0701d2;
        public static final int notification_tile_bg = 0x7f0701d3;
        public static final int notify_panel_notification_icon_bg = 0x7f0701d4;
        public static final int splash_bg = 0x7f070248;
        public static final int splash_x_bg = 0x7f070249;
        public static final int test_custom_background = 0x7f070252;
        public static final int tooltip_frame_dark = 0x7f070253;
        public static final int tooltip_frame_light = 0x7f070254;

        static {
            // The only assignment of the blank final, which Java requires to happen exactly once
            // before class initialization finishes. Reading the field from another class's static
            // initializer while this class is still being initialized would see 0.
            ic_back_file_picker = com.mc.ldq.R.drawable.ic_back_file_picker;
        }

        /**
         * Private so the class cannot be instantiated; it exists only for its static fields.
         */
        private drawable() {
        }
    }

    /** Members that code reads here and the tables lack: com.mc.ldq.R's resources of the same name. */
    public static final class id {
        public static final int app_bar = com.mc.ldq.R.id.app_bar;
        public static final int baseViewpager = com.mc.ldq.R.id.baseViewpager;
        public static final int collapsing_toolbar = com.mc.ldq.R.id.collapsing_toolbar;
        public static final int content_layout = com.mc.ldq.R.id.content_layout;
        public static final int flContentView = com.mc.ldq.R.id.flContentView;
        public static final int image = com.mc.ldq.R.id.image;
        public static final int imageView = com.mc.ldq.R.id.imageView;
        public static final int relativeLayout = com.mc.ldq.R.id.relativeLayout;
        public static final int tlBase = com.mc.ldq.R.id.tlBase;
        public static final int toolbar = com.mc.ldq.R.id.toolbar;
        public static final int transparentBg = com.mc.ldq.R.id.transparentBg;

        private id() {}
    }

    public static final class layout {
        public static final int activity_install_app = com.mc.ldq.R.layout.activity_install_app;
        public static final int layout_activity_immersive = com.mc.ldq.R.layout.layout_activity_immersive;
        public static final int layout_activity_viewpager = com.mc.ldq.R.layout.layout_activity_viewpager;
        public static final int layout_base_parallax = com.mc.ldq.R.layout.layout_base_parallax;

        private layout() {}
    }

    public static final class mipmap {
        public static final int tl_bg = com.mc.ldq.R.mipmap.tl_bg;

        private mipmap() {}
    }
}
