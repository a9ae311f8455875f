package com.luck.picture.lib;

public final class R {
    /**
     * Holds the integer IDs of the string resources this library reads, such as the ps_ prompts and
     * labels and the abc_ action bar texts. Each ID is passed to a resource lookup in place of literal
     * text. A value that does not match the app's resource table resolves to another string or throws
     * Resources.NotFoundException.
     */
    public static final class string {

        /**
         * IDs use Android's 0xPPTTEEEE packing. For example, 2131820544 is 0x7F110000: package 0x7F,
         * type 0x11, entry 0. Entries of one type count up by one, so the next name gets 2131820545.
         * Because these are static final ints, Java inlines them into calling classes, and changing a
         * value here has no effect on callers until they are recompiled.
         */
        public static final int abc_action_bar_home_description = 2131820544;
        public static final int abc_action_bar_up_description = 2131820545;
        public static final int abc_action_menu_overflow_description = 2131820546;
        public static final int abc_action_mode_done = 2131820547;
        public static final int abc_activity_chooser_view_see_all = 2131820548;
        public static final int abc_activitychooserview_choose_application = 2131820549;
        public static final int abc_capital_off = 2131820550;
        public static final int abc_capital_on = 2131820551;
        public static final int abc_menu_alt_shortcut_label = 2131820552;
        public static final int abc_menu_ctrl_shortcut_label = 2131820553;
        public static final int abc_menu_delete_shortcut_label = 2131820554;
        public static final int abc_menu_enter_shortcut_label = 2131820555;
        public static final int abc_menu_function_shortcut_label = 2131820556;
        public static final int abc_menu_meta_shortcut_label = 2131820557;
        public static final int abc_menu_shift_shortcut_label = 2131820558;
        public static final int abc_menu_space_shortcut_label = 2131820559;
        public static final int abc_menu_sym_shortcut_label = 2131820560;
        public static final int abc_prepend_shortcut_label = 2131820561;
        public static final int abc_search_hint = 2131820562;
        public static final int abc_searchview_description_clear = 2131820563;
        public static final int abc_searchview_description_query = 2131820564;
        public static final int abc_searchview_description_search = 2131820565;
        public static final int abc_searchview_description_submit = 2131820566;
        public static final int abc_searchview_description_voice = 2131820567;
        public static final int abc_shareactionprovider_share_with = 2131820568;
        public static final int abc_shareactionprovider_share_with_application = 2131820569;
        public static final int abc_toolbar_collapse_description = 2131820570;
        /**
         * The jump from 2131820570 (entry 26) to 2131820995 (entry 451) shows that entry numbers are
         * shared with every string resource in the app. IDs with the same prefix are therefore not
         * guaranteed to be contiguous, and no code may compute one ID from another by offset.
         */
        public static final int ps_all_audio = 2131820995;
        public static final int ps_audio = 2131820996;
        public static final int ps_audio_empty = 2131820997;
        public static final int ps_audio_error = 2131820998;
        public static final int ps_camera = 2131820999;
        public static final int ps_camera_roll = 2131821000;
        public static final int ps_camera_roll_num = 2131821001;
        public static final int ps_cancel = 2131821002;
        public static final int ps_choose_limit_seconds = 2131821003;
        public static final int ps_choose_max_seconds = 2131821004;
        public static final int ps_choose_min_seconds = 2131821005;
        public static final int ps_completed = 2131821006;
        public static final int ps_confirm = 2131821007;
        public static final int ps_current_month = 2131821008;
        public static final int ps_current_week = 2131821009;
        public static final int ps_data_exception = 2131821010;
        public static final int ps_data_null = 2131821011;
        public static final int ps_default_original_image = 2131821012;
        public static final int ps_done = 2131821013;
        public static final int ps_done_front_num = 2131821014;
        public static final int ps_editor = 2131821015;
        public static final int ps_empty = 2131821016;
        public static final int ps_empty_audio_title = 2131821017;
        public static final int ps_empty_title = 2131821018;
        public static final int ps_error = 2131821019;
        public static final int ps_gif_tag = 2131821020;
        public static final int ps_go_setting = 2131821021;
        public static final int ps_jurisdiction = 2131821022;
        public static final int ps_know = 2131821023;
        public static final int ps_long_chart = 2131821024;
        public static final int ps_message_audio_max_num = 2131821025;
        public static final int ps_message_max_num = 2131821026;
        public static final int ps_message_video_max_num = 2131821027;
        public static final int ps_min_audio_num = 2131821028;
        public static final int ps_min_img_num = 2131821029;
        public static final int ps_min_video_num = 2131821030;
        public static final int ps_not_crop_data = 2131821031;
        public static final int ps_original_image = 2131821032;
        public static final int ps_pause_audio = 2131821033;
        public static final int ps_photograph = 2131821034;
        public static final int ps_play_audio = 2131821035;
        public static final int ps_please = 2131821036;
        public static final int ps_please_select = 2131821037;
        public static final int ps_preview = 2131821038;
        public static final int ps_preview_image_num = 2131821039;
        public static final int ps_preview_num = 2131821040;
        public static final int ps_prompt = 2131821041;
        public static final int ps_prompt_audio_content = 2131821042;
        public static final int ps_prompt_image_content = 2131821043;
        public static final int ps_prompt_video_content = 2131821044;
        public static final int ps_quit_audio = 2131821045;
        public static final int ps_record_video = 2131821046;
        public static final int ps_rule = 2131821047;
        public static final int ps_save_audio_error = 2131821048;
        public static final int ps_save_image_error = 2131821049;
        public static final int ps_save_success = 2131821050;
        public static final int ps_save_video_error = 2131821051;
        public static final int ps_select = 2131821052;
        public static final int ps_select_audio_max_second = 2131821053;
        public static final int ps_select_audio_min_second = 2131821054;
        public static final int ps_select_max_size = 2131821055;
        public static final int ps_select_min_size = 2131821056;
        public static final int ps_select_no_support = 2131821057;
        public static final int ps_select_video_max_second = 2131821058;
        public static final int ps_select_video_min_second = 2131821059;
        public static final int ps_send = 2131821060;
        public static final int ps_send_num = 2131821061;
        public static final int ps_stop_audio = 2131821062;
        public static final int ps_take_picture = 2131821063;
        public static final int ps_tape = 2131821064;
        public static final int ps_use_camera = 2131821065;
        public static final int ps_use_sound = 2131821066;
        public static final int ps_video_error = 2131821067;
        public static final int ps_video_toast = 2131821068;
        public static final int ps_warning = 2131821069;
        public static final int ps_webp_tag = 2131821070;
        /**
         * Entry numbering keeps rising in name order across prefixes, so 2131821113 is entry 569.
         */
        public static final int search_menu_title = 2131821113;
        public static final int status_bar_notification_info_overflow = 2131821147;

        /**
         * This class only holds constants, and the private constructor keeps it from ever being
         * instantiated.
         */
        private string() {
        }
    }
}
