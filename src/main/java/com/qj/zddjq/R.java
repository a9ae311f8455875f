package com.qj.zddjq;

public final class R {
    /**
     * Holds one int per view or tag id name, 1875 names in all, with values 2131296256 through
     * 2131298130. Each is a static final int set from a literal, so it is a compile-time constant.
     * Java copies such constants into every class that reads them when that class is compiled. A value
     * changed here reaches other classes only once they are compiled again, and until then they keep
     * the old number. Code that needs an id should name the field, never its number. These numbers are
     * tied to this exact set of names and are not a stable key to store or send anywhere.
     */
    public static final class id {
      /**
       * This first value is 0x7F090000 (2131296256). Every later field is exactly one more than the
       * field above it, with no gaps, so a field's position is its value minus 2131296256. Names run
       * in plain character-code order, which is why uppercase-initial names come first and lowercase
       * ones follow. The top byte of every value here is 2131296256 >>> 24 = 127, so all values are
       * positive and clear of zero.
       */
      public static final int ALT = 2131296256;

      public static final int BLOCK = 2131296257;

      /**
       * BOTH and the lowercase names further down are separate fields. Names here are matched
       * case-sensitively and never folded.
       */
      public static final int BOTH = 2131296258;

      public static final int BOTTOM = 2131296259;

      public static final int BOTTOM_END = 2131296260;

      public static final int BOTTOM_START = 2131296261;

      /**
       * BallBeat sorts after BOTTOM_START because 'O' (0x4F) is below 'a' (0x61). Uppercase letters
       * always order ahead of lowercase ones in this list.
       */
      public static final int BallBeat = 2131296262;

      public static final int BallClipRotate = 2131296263;

      public static final int BallClipRotateMultiple = 2131296264;

      public static final int BallClipRotatePulse = 2131296265;

      public static final int BallGridBeat = 2131296266;

      public static final int BallGridPulse = 2131296267;

      public static final int BallPulse = 2131296268;

      public static final int BallPulseRise = 2131296269;

      public static final int BallPulseSync = 2131296270;

      public static final int BallRotate = 2131296271;

      public static final int BallScale = 2131296272;

      public static final int BallScaleMultiple = 2131296273;

      public static final int BallScaleRipple = 2131296274;

      public static final int BallScaleRippleMultiple = 2131296275;

      public static final int BallSpinFadeLoader = 2131296276;

      public static final int BallTrianglePath = 2131296277;

      public static final int BallZigZag = 2131296278;

      public static final int BallZigZagDeflect = 2131296279;

      /**
       * CENTER (2131296280) and center (2131296608) are different ids. A view declared with one is not
       * found by a lookup that uses the other.
       */
      public static final int CENTER = 2131296280;

      public static final int CTRL = 2131296281;

      public static final int CubeTransition = 2131296282;

      public static final int FUNCTION = 2131296283;

      public static final int FirstFragment = 2131296284;

      /**
       * LEFT (2131296285) and left (2131297504) are distinct values, so picking the wrong case reaches
       * a different id.
       */
      public static final int LEFT = 2131296285;

      public static final int LineScale = 2131296286;

      public static final int LineScaleParty = 2131296287;

      public static final int LineScalePulseOut = 2131296288;

      public static final int LineScalePulseOutRapid = 2131296289;

      public static final int LineSpinFadeLoader = 2131296290;

      public static final int META = 2131296291;

      /**
       * NONE (2131296292) is not none (2131297674). Each case form has its own number.
       */
      public static final int NONE = 2131296292;

      /**
       * NORMAL (2131296293) and normal (2131297675) are separate ids, just as the other upper/lower
       * pairs are.
       */
      public static final int NORMAL = 2131296293;

      public static final int NO_DEBUG = 2131296294;

      public static final int Pacman = 2131296295;

      /**
       * RIGHT (2131296296) differs from right (2131297758). A lookup by one finds nothing declared
       * under the other.
       */
      public static final int RIGHT = 2131296296;

      public static final int SELECT = 2131296297;

      public static final int SHIFT = 2131296298;

      public static final int SHOW_ALL = 2131296299;

      public static final int SHOW_PATH = 2131296300;

      public static final int SHOW_PROGRESS = 2131296301;

      public static final int SYM = 2131296302;

      public static final int SecondFragment = 2131296303;

      public static final int SemiCircleSpin = 2131296304;

      public static final int ShadowLayout = 2131296305;

      /**
       * ShadowLayoutHead sorts ahead of ShadowLayout_Clickable because 'H' (0x48) is below '_' (0x5F).
       */
      public static final int ShadowLayoutHead = 2131296306;

      public static final int ShadowLayout_Clickable = 2131296307;

      public static final int ShadowLayout_Test = 2131296308;

      /**
       * ShadowLayout_image follows ShadowLayout_Test because lowercase 'i' (0x69) sorts after
       * uppercase 'T' (0x54).
       */
      public static final int ShadowLayout_image = 2131296309;

      public static final int ShadowLayout_line = 2131296310;

      public static final int ShadowLayout_lineLinear = 2131296311;

      public static final int ShadowLayout_my_test = 2131296312;

      public static final int ShadowLayout_press = 2131296313;

      public static final int SquareSpin = 2131296314;

      /**
       * TOP (2131296315) and top (2131297967) are separate ids, and so are TOP_END and TOP_START.
       */
      public static final int TOP = 2131296315;

      public static final int TOP_END = 2131296316;

      public static final int TOP_START = 2131296317;

      /**
       * TRIANGLE (2131296318) and triangle (2131297982) are different values, so layouts must use the
       * same case as the code.
       */
      public static final int TRIANGLE = 2131296318;

      public static final int TriangleSkewSpin = 2131296319;

      /**
       * This is the first lowercase-initial name, at position 2131296320 - 2131296256 = 64. Every
       * field above it starts with an uppercase letter.
       */
      public static final int accelerate = 2131296320;

      public static final int accessibility_action_clickable_span = 2131296321;

      /**
       * These 32 numbered names sort as strings, not as numbers: _0, _1, _10 through _19, then _2, _20
       * through _29, _3, _30, _31, _4 up to _9. The suffix cannot be turned into a value by adding it
       * to the value of _0.
       */
      public static final int accessibility_custom_action_0 = 2131296322;

      public static final int accessibility_custom_action_1 = 2131296323;

      public static final int accessibility_custom_action_10 = 2131296324;

      public static final int accessibility_custom_action_11 = 2131296325;

      public static final int accessibility_custom_action_12 = 2131296326;

      public static final int accessibility_custom_action_13 = 2131296327;

      public static final int accessibility_custom_action_14 = 2131296328;

      public static final int accessibility_custom_action_15 = 2131296329;

      public static final int accessibility_custom_action_16 = 2131296330;

      public static final int accessibility_custom_action_17 = 2131296331;

      public static final int accessibility_custom_action_18 = 2131296332;

      public static final int accessibility_custom_action_19 = 2131296333;

      /**
       * accessibility_custom_action_2 is 2131296334. It comes after _19 (2131296333), not after _1,
       * because "19" sorts before "2" as text.
       */
      public static final int accessibility_custom_action_2 = 2131296334;

      public static final int accessibility_custom_action_20 = 2131296335;

      public static final int accessibility_custom_action_21 = 2131296336;

      public static final int accessibility_custom_action_22 = 2131296337;

      public static final int accessibility_custom_action_23 = 2131296338;

      public static final int accessibility_custom_action_24 = 2131296339;

      public static final int accessibility_custom_action_25 = 2131296340;

      public static final int accessibility_custom_action_26 = 2131296341;

      public static final int accessibility_custom_action_27 = 2131296342;

      public static final int accessibility_custom_action_28 = 2131296343;

      public static final int accessibility_custom_action_29 = 2131296344;

      public static final int accessibility_custom_action_3 = 2131296345;

      public static final int accessibility_custom_action_30 = 2131296346;

      public static final int accessibility_custom_action_31 = 2131296347;

      /**
       * _4 is 2131296348, not the value of _0 plus 4 (2131296326). That sum belongs to
       * accessibility_custom_action_13.
       */
      public static final int accessibility_custom_action_4 = 2131296348;

      public static final int accessibility_custom_action_5 = 2131296349;

      public static final int accessibility_custom_action_6 = 2131296350;

      public static final int accessibility_custom_action_7 = 2131296351;

      public static final int accessibility_custom_action_8 = 2131296352;

      public static final int accessibility_custom_action_9 = 2131296353;

      public static final int action0 = 2131296354;

      public static final int actionDown = 2131296355;

      public static final int actionDownUp = 2131296356;

      public static final int actionUp = 2131296357;

      /**
       * The two navigation-action names run in opposite directions and carry different values,
       * 2131296358 and 2131296359. Swapping them swaps which way the action points.
       */
      public static final int action_FirstFragment_to_SecondFragment = 2131296358;

      public static final int action_SecondFragment_to_FirstFragment = 2131296359;

      public static final int action_bar = 2131296360;

      public static final int action_bar_activity_content = 2131296361;

      public static final int action_bar_container = 2131296362;

      public static final int action_bar_root = 2131296363;

      public static final int action_bar_spinner = 2131296364;

      public static final int action_bar_subtitle = 2131296365;

      public static final int action_bar_title = 2131296366;

      public static final int action_container = 2131296367;

      public static final int action_context_bar = 2131296368;

      public static final int action_divider = 2131296369;

      public static final int action_image = 2131296370;

      public static final int action_menu_divider = 2131296371;

      public static final int action_menu_presenter = 2131296372;

      public static final int action_mode_bar = 2131296373;

      public static final int action_mode_bar_stub = 2131296374;

      public static final int action_mode_close_button = 2131296375;

      public static final int action_text = 2131296376;

      public static final int actions = 2131296377;

      public static final int activity_chooser_view_content = 2131296378;

      public static final int ad_frameLayout = 2131296379;

      public static final int ad_source_logo_iv = 2131296380;

      public static final int ad_source_logo_tv = 2131296381;

      public static final int add = 2131296382;

      public static final int add_timing = 2131296383;

      public static final int agentweb_webview_id = 2131296384;

      public static final int agreeTv = 2131296385;

      public static final int agreement_layout = 2131296386;

      public static final int al_layout = 2131296387;

      public static final int alertTitle = 2131296388;

      public static final int aligned = 2131296389;

      public static final int all = 2131296390;

      public static final int allStates = 2131296391;

      public static final int always = 2131296392;

      public static final int anim_header = 2131296393;

      public static final int animateToEnd = 2131296394;

      public static final int animateToStart = 2131296395;

      public static final int antiClockwise = 2131296396;

      public static final int anticipate = 2131296397;

      public static final int app_bar = 2131296398;

      public static final int asConfigured = 2131296399;

      public static final int async = 2131296400;

      public static final int authsdk_back_btn = 2131296401;

      public static final int authsdk_checkbox_view = 2131296402;

      public static final int authsdk_iv_loading = 2131296403;

      public static final int authsdk_lly_loading = 2131296404;

      public static final int authsdk_login_view = 2131296405;

      public static final int authsdk_logorl_view = 2131296406;

      public static final int authsdk_nologobg_view = 2131296407;

      public static final int authsdk_number_view = 2131296408;

      public static final int authsdk_privacy_body_view = 2131296409;

      public static final int authsdk_privacy_protocol_view = 2131296410;

      public static final int authsdk_privacy_title_view = 2131296411;

      public static final int authsdk_progressBar = 2131296412;

      public static final int authsdk_protocol_view = 2131296413;

      public static final int authsdk_switch_view = 2131296414;

      public static final int authsdk_title_rl = 2131296415;

      public static final int authsdk_title_tv = 2131296416;

      public static final int authsdk_title_view = 2131296417;

      public static final int authsdk_webview = 2131296418;

      public static final int auto = 2131296419;

      public static final int autoComplete = 2131296420;

      public static final int autoCompleteToEnd = 2131296421;

      public static final int autoCompleteToStart = 2131296422;

      public static final int back = 2131296423;

      public static final int banner = 2131296424;

      /**
       * banner_data_key, banner_pos_key and row_index_key are the kind of id used as the key in
       * View.setTag(int, Object). The platform refuses keys whose top byte is below 2, and every value
       * here has top byte 127, so any of them is accepted as a key.
       */
      public static final int banner_data_key = 2131296425;

      public static final int banner_pos_key = 2131296426;

      public static final int bar_left_btn = 2131296427;

      public static final int barrier = 2131296428;

      public static final int baseViewpager = 2131296429;

      public static final int baseViewpagerBg = 2131296430;

      public static final int baseline = 2131296431;

      public static final int beginOnFirstDraw = 2131296432;

      public static final int beginning = 2131296433;

      public static final int beizi_ad_action = 2131296434;

      public static final int beizi_ad_container = 2131296435;

      public static final int beizi_ad_cover_image_container = 2131296436;

      public static final int beizi_ad_cover_image_container_parent = 2131296437;

      public static final int beizi_ad_logo = 2131296438;

      public static final int beizi_addeci_content_tv = 2131296439;

      public static final int beizi_addeci_content_wb = 2131296440;

      public static final int beizi_addep_fold_iv = 2131296441;

      public static final int beizi_addep_item_divider_view = 2131296442;

      public static final int beizi_addep_title_tv = 2131296443;

      public static final int beizi_appinfo_intro_below_line = 2131296444;

      public static final int beizi_appinfo_intro_layout = 2131296445;

      public static final int beizi_appinfo_intro_textview = 2131296446;

      public static final int beizi_appinfo_permission_below_line = 2131296447;

      public static final int beizi_appinfo_permission_layout = 2131296448;

      public static final int beizi_appinfo_permission_textview = 2131296449;

      public static final int beizi_appinfo_privacy_below_line = 2131296450;

      public static final int beizi_appinfo_privacy_layout = 2131296451;

      public static final int beizi_appinfo_privacy_textview = 2131296452;

      public static final int beizi_close = 2131296453;

      public static final int beizi_close_view = 2131296454;

      public static final int beizi_dislike_item_multi_one_title = 2131296455;

      public static final int beizi_dislike_item_multi_two_recycleview = 2131296456;

      public static final int beizi_dislike_item_multi_two_recycleview_item = 2131296457;

      public static final int beizi_dislike_item_multi_two_title = 2131296458;

      public static final int beizi_dislike_reasons_list_recycleview = 2131296459;

      public static final int beizi_download_appinfo_back = 2131296460;

      public static final int beizi_download_appinfo_divider_tablayout = 2131296461;

      public static final int beizi_download_appinfo_intro_content_scrollview = 2131296462;

      public static final int beizi_download_appinfo_intro_content_textview = 2131296463;

      public static final int beizi_download_appinfo_intro_content_webview = 2131296464;

      public static final int beizi_download_appinfo_persmission_content_scrollview = 2131296465;

      public static final int beizi_download_appinfo_persmission_content_textview = 2131296466;

      public static final int beizi_download_appinfo_persmission_content_webview = 2131296467;

      public static final int beizi_download_appinfo_privacy_content_scrollview = 2131296468;

      public static final int beizi_download_appinfo_privacy_content_textview = 2131296469;

      public static final int beizi_download_appinfo_privacy_content_webview = 2131296470;

      public static final int beizi_download_appinfo_tablayout = 2131296471;

      public static final int beizi_download_appinfo_title = 2131296472;

      public static final int beizi_download_dialog_close_iv = 2131296473;

      public static final int beizi_download_dialog_container_rl = 2131296474;

      public static final int beizi_download_dialog_developer_tv = 2131296475;

      public static final int beizi_download_dialog_download_container_ll = 2131296476;

      public static final int beizi_download_dialog_download_ll = 2131296477;

      public static final int beizi_download_dialog_expand_lv = 2131296478;

      public static final int beizi_download_dialog_icon_iv = 2131296479;

      public static final int beizi_download_dialog_market_cancel_tv = 2131296480;

      public static final int beizi_download_dialog_market_confirm_tv = 2131296481;

      public static final int beizi_download_dialog_market_container_ll = 2131296482;

      public static final int beizi_download_dialog_name_tv = 2131296483;

      public static final int beizi_download_dialog_version_tv = 2131296484;

      public static final int beizi_interstitial_ad_app_download_info_tv = 2131296485;

      public static final int beizi_interstitial_ad_app_icon_iv = 2131296486;

      public static final int beizi_interstitial_ad_close_container_rl = 2131296487;

      public static final int beizi_interstitial_ad_close_iv = 2131296488;

      public static final int beizi_interstitial_ad_close_text_container_ll = 2131296489;

      public static final int beizi_interstitial_ad_complain_tv = 2131296490;

      public static final int beizi_interstitial_ad_container_ll = 2131296491;

      public static final int beizi_interstitial_ad_content_rl = 2131296492;

      public static final int beizi_interstitial_ad_countdown_tv = 2131296493;

      public static final int beizi_interstitial_ad_divide_view = 2131296494;

      public static final int beizi_interstitial_ad_img_iv = 2131296495;

      public static final int beizi_interstitial_ad_interaction_container_landscape_rl = 2131296496;

      public static final int beizi_interstitial_ad_interaction_container_portrait_rl = 2131296497;

      public static final int beizi_interstitial_ad_logo_container_fl = 2131296498;

      public static final int beizi_interstitial_ad_material_container_rl = 2131296499;

      public static final int beizi_interstitial_ad_subtitle_tv = 2131296500;

      public static final int beizi_interstitial_ad_title_container_ll = 2131296501;

      public static final int beizi_interstitial_ad_title_divider_view = 2131296502;

      public static final int beizi_interstitial_ad_title_tv = 2131296503;

      public static final int beizi_interstitial_ad_video_replay_container_rl = 2131296504;

      public static final int beizi_interstitial_ad_video_replay_iv = 2131296505;

      public static final int beizi_interstitial_ad_video_vv = 2131296506;

      public static final int beizi_interstitial_ad_voice_iv = 2131296507;

      public static final int beizi_material_design = 2131296508;

      /**
       * beizi_root_container sits at position 255 (0x7F0900FF), and the next field is 0x7F090100. The
       * numbering carries on by plain addition with no skip at the byte boundary.
       */
      public static final int beizi_media_view = 2131296509;

      public static final int beizi_right_view = 2131296510;

      public static final int beizi_root_container = 2131296511;

      public static final int beizi_twist_describe_text = 2131296512;

      public static final int beizi_twist_go_imageview = 2131296513;

      public static final int beizi_twist_right_first_image = 2131296514;

      public static final int beizi_twist_right_second_image = 2131296515;

      public static final int beizi_twist_right_third_image = 2131296516;

      public static final int beizi_twist_right_total_layout = 2131296517;

      public static final int beizi_twist_shake_total_layout = 2131296518;

      public static final int beizi_twist_title_text = 2131296519;

      public static final int beizi_twist_top_view = 2131296520;

      public static final int beizi_twist_total_layout = 2131296521;

      public static final int beizi_wechat_design = 2131296522;

      public static final int bestChoice = 2131296523;

      public static final int blocking = 2131296524;

      public static final int bold = 2131296525;

      /**
       * bottom (2131296526) is not BOTTOM (2131296259), and bottom_line and bottom_nar_bar are
       * separate again.
       */
      public static final int bottom = 2131296526;

      public static final int bottom_line = 2131296527;

      public static final int bottom_nar_bar = 2131296528;

      public static final int bounce = 2131296529;

      public static final int bounceBoth = 2131296530;

      public static final int bounceEnd = 2131296531;

      public static final int bounceStart = 2131296532;

      public static final int box_all_app = 2131296533;

      public static final int box_app_icon = 2131296534;

      public static final int box_app_info = 2131296535;

      public static final int box_count = 2131296536;

      public static final int box_empty_app = 2131296537;

      public static final int box_line = 2131296538;

      public static final int box_pay = 2131296539;

      public static final int box_pay_cl = 2131296540;

      public static final int box_root = 2131296541;

      public static final int box_sv = 2131296542;

      public static final int box_tl = 2131296543;

      public static final int box_top_title = 2131296544;

      public static final int box_wei_xi_pay = 2131296545;

      public static final int box_zi_fu_bao_pay = 2131296546;

      public static final int btnCheck = 2131296547;

      public static final int btnOk = 2131296548;

      public static final int btn_action = 2131296549;

      public static final int btn_add = 2131296550;

      public static final int btn_add_app = 2131296551;

      public static final int btn_back = 2131296552;

      public static final int btn_buy = 2131296553;

      public static final int btn_cancel = 2131296554;

      public static final int btn_close = 2131296555;

      public static final int btn_collapse = 2131296556;

      public static final int btn_commit = 2131296557;

      public static final int btn_confirm = 2131296558;

      public static final int btn_course = 2131296559;

      public static final int btn_detail = 2131296560;

      public static final int btn_doubleclick = 2131296561;

      public static final int btn_down_load_progress = 2131296562;

      public static final int btn_faq = 2131296563;

      public static final int btn_file = 2131296564;

      public static final int btn_flod = 2131296565;

      public static final int btn_hide = 2131296566;

      public static final int btn_home = 2131296567;

      public static final int btn_loginout = 2131296568;

      public static final int btn_longpress = 2131296569;

      public static final int btn_multiple = 2131296570;

      public static final int btn_notification = 2131296571;

      public static final int btn_ok = 2131296572;

      public static final int btn_one = 2131296573;

      public static final int btn_open_acccessibility = 2131296574;

      public static final int btn_pay = 2131296575;

      public static final int btn_receive = 2131296576;

      public static final int btn_record = 2131296577;

      public static final int btn_sure = 2131296578;

      public static final int btn_swipe = 2131296579;

      public static final int btn_tap = 2131296580;

      public static final int btn_timing = 2131296581;

      public static final int btn_update = 2131296582;

      /**
       * button1 through button6 are consecutive, 2131296583 to 2131296588, because no other name sorts
       * between them. That spacing is a result of the names, not a range to loop over.
       */
      public static final int button1 = 2131296583;

      public static final int button2 = 2131296584;

      public static final int button3 = 2131296585;

      public static final int button4 = 2131296586;

      public static final int button5 = 2131296587;

      public static final int button6 = 2131296588;

      public static final int buttonPanel = 2131296589;

      public static final int bz_eav_container_ll = 2131296590;

      public static final int bz_eav_img_container_rl = 2131296591;

      public static final int bz_eav_img_iv = 2131296592;

      public static final int bz_eav_sav_iv = 2131296593;

      public static final int bz_eav_subtitle_tv = 2131296594;

      public static final int bz_eav_title_tv = 2131296595;

      public static final int c_toolbar = 2131296596;

      public static final int cache_measures = 2131296597;

      public static final int callMeasure = 2131296598;

      /**
       * cancel, cancelTv, cancel_action, cancel_button and cancel_tv are five distinct ids, 2131296599
       * to 2131296603. A view found under one is not reachable through the others.
       */
      public static final int cancel = 2131296599;

      public static final int cancelTv = 2131296600;

      public static final int cancel_action = 2131296601;

      public static final int cancel_button = 2131296602;

      public static final int cancel_tv = 2131296603;

      public static final int carryVelocity = 2131296604;

      public static final int cb_log_upload = 2131296605;

      public static final int cb_original = 2131296606;

      public static final int cb_save_time_code = 2131296607;

      /**
       * center (2131296608) and CENTER (2131296280) name different ids. center_horizontal and
       * center_vertical are separate as well.
       */
      public static final int center = 2131296608;

      public static final int centerBottom = 2131296609;

      public static final int centerBottomCrop = 2131296610;

      public static final int centerCrop = 2131296611;

      public static final int centerInside = 2131296612;

      public static final int centerTop = 2131296613;

      public static final int centerTopCrop = 2131296614;

      public static final int center_horizontal = 2131296615;

      public static final int center_vertical = 2131296616;

      public static final int chain = 2131296617;

      public static final int chain2 = 2131296618;

      public static final int chains = 2131296619;

      public static final int checkbox = 2131296620;

      public static final int checked = 2131296621;

      public static final int chip = 2131296622;

      public static final int chip1 = 2131296623;

      public static final int chip2 = 2131296624;

      public static final int chip3 = 2131296625;

      public static final int chip_group = 2131296626;

      public static final int chronometer = 2131296627;

      public static final int circle_center = 2131296628;

      public static final int cl_ali = 2131296629;

      public static final int cl_empty = 2131296630;

      public static final int cl_open = 2131296631;

      public static final int cl_record = 2131296632;

      public static final int cl_wechat = 2131296633;

      public static final int clear_text = 2131296634;

      public static final int click_container = 2131296635;

      public static final int click_duration = 2131296636;

      public static final int click_interval = 2131296637;

      public static final int click_times = 2131296638;

      public static final int clip_horizontal = 2131296639;

      public static final int clip_vertical = 2131296640;

      public static final int clockwise = 2131296641;

      public static final int close = 2131296642;

      public static final int close_iv = 2131296643;

      public static final int closest = 2131296644;

      public static final int collapseActionView = 2131296645;

      public static final int complaint_dialog_close_view = 2131296646;

      public static final int complaint_input_other_divider = 2131296647;

      public static final int complaint_input_other_edittext = 2131296648;

      public static final int complaint_normal_ui = 2131296649;

      public static final int complaint_other_suggest_layout = 2131296650;

      public static final int complaint_other_suggest_number_textview = 2131296651;

      public static final int complaint_other_suggest_submit = 2131296652;

      public static final int complaint_other_suggest_title = 2131296653;

      public static final int complaint_other_suggest_view = 2131296654;

      public static final int complaint_reason_item_divider = 2131296655;

      public static final int confirm_button = 2131296656;

      public static final int confirm_tv = 2131296657;

      public static final int constraint = 2131296658;

      public static final int container = 2131296659;

      public static final int content = 2131296660;

      public static final int contentPanel = 2131296661;

      public static final int contentTx = 2131296662;

      public static final int content_layout = 2131296663;

      public static final int content_status = 2131296664;

      public static final int content_text = 2131296665;

      public static final int contiguous = 2131296666;

      public static final int continuousVelocity = 2131296667;

      public static final int coordinator = 2131296668;

      public static final int cos = 2131296669;

      public static final int count = 2131296670;

      public static final int counterclockwise = 2131296671;

      public static final int currentState = 2131296672;

      public static final int custom = 2131296673;

      public static final int customPanel = 2131296674;

      public static final int cut = 2131296675;

      public static final int cv_root = 2131296676;

      public static final int d_iv_avatar = 2131296677;

      /**
       * dashLine (2131296678) and dash_line (2131296679) are two ids one apart. Code and layout must
       * agree on the exact spelling.
       */
      public static final int dashLine = 2131296678;

      public static final int dash_line = 2131296679;

      public static final int dataBinding = 2131296680;

      public static final int date_picker_actions = 2131296681;

      public static final int decelerate = 2131296682;

      public static final int decelerateAndComplete = 2131296683;

      public static final int decor_content_parent = 2131296684;

      public static final int default_activity_button = 2131296685;

      public static final int del = 2131296686;

      public static final int delete_tv = 2131296687;

      public static final int deltaRelative = 2131296688;

      public static final int dependency_ordering = 2131296689;

      public static final int desc = 2131296690;

      public static final int design_bottom_sheet = 2131296691;

      public static final int design_menu_item_action_area = 2131296692;

      public static final int design_menu_item_action_area_stub = 2131296693;

      public static final int design_menu_item_text = 2131296694;

      public static final int design_navigation_view = 2131296695;

      public static final int details = 2131296696;

      public static final int dialog_bg = 2131296697;

      public static final int dialog_button = 2131296698;

      public static final int dialog_content = 2131296699;

      public static final int dialog_root = 2131296700;

      public static final int dimensions = 2131296701;

      public static final int direct = 2131296702;

      public static final int disableHome = 2131296703;

      public static final int disableIntraAutoTransition = 2131296704;

      public static final int disablePostScroll = 2131296705;

      public static final int disableScroll = 2131296706;

      public static final int disjoint = 2131296707;

      public static final int dislike_item_multi_one_title = 2131296708;

      public static final int dislike_reasons_list_recycleview = 2131296709;

      public static final int doubleclick_interval = 2131296710;

      public static final int doubleclick_times = 2131296711;

      public static final int down = 2131296712;

      public static final int download_confirm_close = 2131296713;

      public static final int download_confirm_confirm = 2131296714;

      public static final int download_confirm_content = 2131296715;

      public static final int download_confirm_holder = 2131296716;

      public static final int download_confirm_progress_bar = 2131296717;

      public static final int download_confirm_reload_button = 2131296718;

      public static final int download_confirm_root = 2131296719;

      public static final int dragAnticlockwise = 2131296720;

      public static final int dragClockwise = 2131296721;

      public static final int dragDown = 2131296722;

      public static final int dragEnd = 2131296723;

      public static final int dragLeft = 2131296724;

      public static final int dragRight = 2131296725;

      public static final int dragStart = 2131296726;

      public static final int dragUp = 2131296727;

      public static final int drawer_layout = 2131296728;

      public static final int dropdown_menu = 2131296729;

      public static final int duration = 2131296730;

      public static final int duration_100 = 2131296731;

      public static final int duration_200 = 2131296732;

      public static final int duration_50 = 2131296733;

      public static final int easeIn = 2131296734;

      public static final int easeInOut = 2131296735;

      public static final int easeOut = 2131296736;

      public static final int east = 2131296737;

      public static final int edit = 2131296738;

      public static final int edit_query = 2131296739;

      public static final int edit_text = 2131296740;

      public static final int elastic = 2131296741;

      public static final int end = 2131296742;

      public static final int endInside = 2131296743;

      public static final int endToStart = 2131296744;

      public static final int end_padder = 2131296745;

      public static final int enterAlways = 2131296746;

      public static final int enterAlwaysCollapsed = 2131296747;

      public static final int error_tv = 2131296748;

      public static final int et_email = 2131296749;

      public static final int et_feedback_content = 2131296750;

      public static final int et_phone_number = 2131296751;

      public static final int exitUntilCollapsed = 2131296752;

      public static final int expand_activities_button = 2131296753;

      public static final int expanded_menu = 2131296754;

      public static final int fade = 2131296755;

      public static final int fast_speed = 2131296756;

      public static final int fill = 2131296757;

      public static final int fill_horizontal = 2131296758;

      public static final int fill_vertical = 2131296759;

      public static final int filled = 2131296760;

      public static final int first_image = 2131296761;

      public static final int fitCenter = 2131296762;

      public static final int fitEnd = 2131296763;

      public static final int fitStart = 2131296764;

      public static final int fitToContents = 2131296765;

      public static final int fitXY = 2131296766;

      public static final int fixed = 2131296767;

      public static final int flContentView = 2131296768;

      public static final int fl_container_mask = 2131296769;

      public static final int fl_event_container = 2131296770;

      public static final int fl_img_container = 2131296771;

      public static final int fl_logo = 2131296772;

      public static final int fl_root = 2131296773;

      public static final int flip = 2131296774;

      public static final int floating = 2131296775;

      public static final int folder_list = 2131296776;

      public static final int footer = 2131296777;

      public static final int forResultBn = 2131296778;

      public static final int forever = 2131296779;

      public static final int fqfl = 2131296780;

      public static final int fragment_container = 2131296781;

      public static final int fragment_container_view_tag = 2131296782;

      public static final int fragment_view_pager = 2131296783;

      public static final int frost = 2131296784;

      public static final int fuhao = 2131296785;

      public static final int gesture_no = 2131296786;

      public static final int ghost_view = 2131296787;

      public static final int ghost_view_holder = 2131296788;

      /**
       * Names ending in _tag, such as this one, are id keys for View.setTag(int, Object). As with
       * every value here, the top byte of 127 meets the platform's rule that a tag key must not have a
       * top byte below 2.
       */
      public static final int glide_custom_view_target_tag = 2131296789;

      public static final int gone = 2131296790;

      public static final int gotop = 2131296791;

      public static final int graph = 2131296792;

      public static final int graph_wrap = 2131296793;

      public static final int group_divider = 2131296794;

      public static final int grouping = 2131296795;

      public static final int groups = 2131296796;

      public static final int guideline = 2131296797;

      public static final int hand = 2131296798;

      public static final int head_arrowImageView = 2131296799;

      public static final int head_contentLayout = 2131296800;

      public static final int head_lastUpdatedTextView = 2131296801;

      public static final int head_progressBar = 2131296802;

      public static final int head_tipsTextView = 2131296803;

      public static final int header = 2131296804;

      public static final int header_refresh_time_container = 2131296805;

      public static final int header_title = 2131296806;

      public static final int hideable = 2131296807;

      public static final int home = 2131296808;

      public static final int homeAsUp = 2131296809;

      public static final int honorRequest = 2131296810;

      public static final int horizontal = 2131296811;

      public static final int horizontal_only = 2131296812;

      public static final int icon = 2131296813;

      public static final int icon_group = 2131296814;

      public static final int id_draw_menu_header = 2131296815;

      public static final int ifRoom = 2131296816;

      public static final int ignore = 2131296817;

      public static final int ignoreRequest = 2131296818;

      public static final int image = 2131296819;

      public static final int imgLoading = 2131296820;

      public static final int img_add = 2131296821;

      public static final int img_app_icon = 2131296822;

      public static final int img_back = 2131296823;

      public static final int img_defense = 2131296824;

      public static final int img_head = 2131296825;

      public static final int img_icon = 2131296826;

      public static final int img_note = 2131296827;

      public static final int img_play = 2131296828;

      public static final int img_re_name = 2131296829;

      public static final int img_share = 2131296830;

      public static final int img_timer_bg = 2131296831;

      public static final int img_tools = 2131296832;

      public static final int img_top = 2131296833;

      public static final int immediateStop = 2131296834;

      public static final int immersion_fits_layout_overlap = 2131296835;

      public static final int immersion_navigation_bar_view = 2131296836;

      public static final int immersion_status_bar_view = 2131296837;

      public static final int import_gesture = 2131296838;

      public static final int included = 2131296839;

      public static final int index_layout = 2131296840;

      public static final int info = 2131296841;

      public static final int interval = 2131296842;

      public static final int invisible = 2131296843;

      public static final int inward = 2131296844;

      public static final int italic = 2131296845;

      public static final int item_line = 2131296846;

      public static final int item_touch_helper_previous_elevation = 2131296847;

      public static final int ivEditor = 2131296848;

      public static final int ivImage = 2131296849;

      public static final int ivPicture = 2131296850;

      public static final int ivPlay = 2131296851;

      public static final int iv_acccessibility = 2131296852;

      public static final int iv_acccessibility_opend = 2131296853;

      public static final int iv_ali = 2131296854;

      public static final int iv_app_icon = 2131296855;

      public static final int iv_avatar = 2131296856;

      public static final int iv_back = 2131296857;

      public static final int iv_close = 2131296858;

      public static final int iv_detail_back = 2131296859;

      public static final int iv_error = 2131296860;

      public static final int iv_feedback_camera = 2131296861;

      public static final int iv_feedback_image = 2131296862;

      public static final int iv_feedback_image_delete = 2131296863;

      public static final int iv_header_background = 2131296864;

      public static final int iv_home_vip = 2131296865;

      public static final int iv_icon = 2131296866;

      public static final int iv_imageview = 2131296867;

      public static final int iv_menu = 2131296868;

      public static final int iv_play_back = 2131296869;

      public static final int iv_play_fast = 2131296870;

      public static final int iv_play_video = 2131296871;

      public static final int iv_privacy_back = 2131296872;

      public static final int iv_slide_down_arrow = 2131296873;

      public static final int iv_tab_icon = 2131296874;

      public static final int iv_tips = 2131296875;

      public static final int iv_vip = 2131296876;

      public static final int iv_vip_type = 2131296877;

      public static final int iv_wechat = 2131296878;

      public static final int iv_wrench = 2131296879;

      public static final int iv_wx_login = 2131296880;

      public static final int jad_logo = 2131296881;

      public static final int jad_splash_container = 2131296882;

      public static final int jad_splash_image = 2131296883;

      public static final int jad_splash_skip_btn = 2131296884;

      public static final int jumpToEnd = 2131296885;

      public static final int jumpToStart = 2131296886;

      public static final int ksad_activity_apk_info_area_native = 2131296887;

      public static final int ksad_ad_btn_sub_title = 2131296888;

      public static final int ksad_ad_btn_title = 2131296889;

      public static final int ksad_ad_cover = 2131296890;

      public static final int ksad_ad_desc = 2131296891;

      public static final int ksad_ad_desc_layout = 2131296892;

      public static final int ksad_ad_developer_text = 2131296893;

      public static final int ksad_ad_dislike = 2131296894;

      public static final int ksad_ad_dislike_logo = 2131296895;

      public static final int ksad_ad_download_container = 2131296896;

      public static final int ksad_ad_endcard_appdesc = 2131296897;

      public static final int ksad_ad_endcard_appname = 2131296898;

      public static final int ksad_ad_endcard_appversion = 2131296899;

      public static final int ksad_ad_endcard_close_root = 2131296900;

      public static final int ksad_ad_endcard_icon = 2131296901;

      public static final int ksad_ad_endcard_line = 2131296902;

      public static final int ksad_ad_endcard_logo = 2131296903;

      public static final int ksad_ad_endcard_second = 2131296904;

      public static final int ksad_ad_endcard_title_view = 2131296905;

      public static final int ksad_ad_h5_container = 2131296906;

      public static final int ksad_ad_image = 2131296907;

      public static final int ksad_ad_image_left = 2131296908;

      public static final int ksad_ad_image_mid = 2131296909;

      public static final int ksad_ad_image_right = 2131296910;

      public static final int ksad_ad_info = 2131296911;

      public static final int ksad_ad_interstitial_logo = 2131296912;

      public static final int ksad_ad_label_play_bar = 2131296913;

      public static final int ksad_ad_land_page_native = 2131296914;

      public static final int ksad_ad_light_convert_btn = 2131296915;

      public static final int ksad_ad_normal_container = 2131296916;

      public static final int ksad_ad_normal_convert_btn = 2131296917;

      public static final int ksad_ad_normal_des = 2131296918;

      public static final int ksad_ad_normal_logo = 2131296919;

      public static final int ksad_ad_normal_title = 2131296920;

      public static final int ksad_ad_title = 2131296921;

      public static final int ksad_app_ad_desc = 2131296922;

      public static final int ksad_app_container = 2131296923;

      public static final int ksad_app_desc = 2131296924;

      public static final int ksad_app_download = 2131296925;

      public static final int ksad_app_download_btn = 2131296926;

      public static final int ksad_app_download_count = 2131296927;

      public static final int ksad_app_icon = 2131296928;

      public static final int ksad_app_introduce = 2131296929;

      public static final int ksad_app_name = 2131296930;

      public static final int ksad_app_score = 2131296931;

      public static final int ksad_app_title = 2131296932;

      public static final int ksad_author_animator = 2131296933;

      public static final int ksad_author_animator2 = 2131296934;

      public static final int ksad_author_arrow_down = 2131296935;

      public static final int ksad_author_btn_follow = 2131296936;

      public static final int ksad_author_icon = 2131296937;

      public static final int ksad_author_icon_frame = 2131296938;

      public static final int ksad_author_icon_layout = 2131296939;

      public static final int ksad_author_icon_outer = 2131296940;

      public static final int ksad_author_name_txt = 2131296941;

      public static final int ksad_author_name_txt_landscape = 2131296942;

      public static final int ksad_auto_close_btn = 2131296943;

      public static final int ksad_auto_close_text = 2131296944;

      public static final int ksad_back_icon = 2131296945;

      public static final int ksad_blur_end_cover = 2131296946;

      public static final int ksad_blur_video_cover = 2131296947;

      public static final int ksad_card_ad_desc = 2131296948;

      public static final int ksad_card_app_close = 2131296949;

      public static final int ksad_card_app_container = 2131296950;

      public static final int ksad_card_app_desc = 2131296951;

      public static final int ksad_card_app_download_btn = 2131296952;

      public static final int ksad_card_app_download_count = 2131296953;

      public static final int ksad_card_app_icon = 2131296954;

      public static final int ksad_card_app_name = 2131296955;

      public static final int ksad_card_app_score = 2131296956;

      public static final int ksad_card_app_score_container = 2131296957;

      public static final int ksad_card_close = 2131296958;

      public static final int ksad_card_h5_container = 2131296959;

      public static final int ksad_card_h5_open_btn = 2131296960;

      public static final int ksad_card_logo = 2131296961;

      public static final int ksad_card_tips_root = 2131296962;

      public static final int ksad_card_tips_title = 2131296963;

      public static final int ksad_card_tips_view = 2131296964;

      public static final int ksad_center = 2131296965;

      public static final int ksad_click_mask = 2131296966;

      public static final int ksad_close_btn = 2131296967;

      public static final int ksad_common_app_action = 2131296968;

      public static final int ksad_common_app_card_land_stub = 2131296969;

      public static final int ksad_common_app_card_root = 2131296970;

      public static final int ksad_common_app_card_stub = 2131296971;

      public static final int ksad_common_app_desc = 2131296972;

      public static final int ksad_common_app_desc2 = 2131296973;

      public static final int ksad_common_app_icon = 2131296974;

      public static final int ksad_common_app_install_container = 2131296975;

      public static final int ksad_common_app_logo = 2131296976;

      public static final int ksad_common_app_name = 2131296977;

      public static final int ksad_common_app_tags = 2131296978;

      public static final int ksad_compliance_left_view = 2131296979;

      public static final int ksad_compliance_right_view = 2131296980;

      public static final int ksad_compliance_splash_endcard = 2131296981;

      public static final int ksad_compliance_view = 2131296982;

      public static final int ksad_container = 2131296983;

      public static final int ksad_continue_btn = 2131296984;

      public static final int ksad_coupon_dialog_bg = 2131296985;

      public static final int ksad_coupon_dialog_btn_action = 2131296986;

      public static final int ksad_coupon_dialog_card = 2131296987;

      public static final int ksad_coupon_dialog_content = 2131296988;

      public static final int ksad_coupon_dialog_desc = 2131296989;

      public static final int ksad_coupon_dialog_title = 2131296990;

      public static final int ksad_data_flow_container = 2131296991;

      public static final int ksad_data_flow_play_btn = 2131296992;

      public static final int ksad_data_flow_play_tip = 2131296993;

      public static final int ksad_detail_call_btn = 2131296994;

      public static final int ksad_detail_close_btn = 2131296995;

      public static final int ksad_detail_reward_deep_task_view = 2131296996;

      public static final int ksad_detail_reward_deep_task_view_playend = 2131296997;

      public static final int ksad_detail_reward_icon = 2131296998;

      /**
       * ksad_download_bar is 2131296999 and the next field is 2131297000. The crossing of a decimal
       * thousand has no meaning, since values only count up by one.
       */
      public static final int ksad_download_bar = 2131296999;

      public static final int ksad_download_bar_cover = 2131297000;

      public static final int ksad_download_container = 2131297001;

      public static final int ksad_download_control_bg_image = 2131297002;

      public static final int ksad_download_control_btn = 2131297003;

      public static final int ksad_download_control_view = 2131297004;

      public static final int ksad_download_icon = 2131297005;

      public static final int ksad_download_install = 2131297006;

      public static final int ksad_download_name = 2131297007;

      public static final int ksad_download_percent_num = 2131297008;

      public static final int ksad_download_progress = 2131297009;

      public static final int ksad_download_progress_cover = 2131297010;

      public static final int ksad_download_size = 2131297011;

      public static final int ksad_download_status = 2131297012;

      public static final int ksad_download_tips_web_card_webView = 2131297013;

      public static final int ksad_download_title_view = 2131297014;

      public static final int ksad_draw_h5_logo = 2131297015;

      public static final int ksad_draw_tailframe_logo = 2131297016;

      public static final int ksad_end_close_btn = 2131297017;

      public static final int ksad_end_left_call_btn = 2131297018;

      public static final int ksad_end_reward_icon = 2131297019;

      public static final int ksad_end_reward_icon_layout = 2131297020;

      public static final int ksad_end_right_call_btn = 2131297021;

      public static final int ksad_exit_intercept_content = 2131297022;

      public static final int ksad_exit_intercept_content_layout = 2131297023;

      public static final int ksad_exit_intercept_dialog_layout = 2131297024;

      public static final int ksad_fans_count = 2131297025;

      public static final int ksad_fans_hot_icon = 2131297026;

      public static final int ksad_feed_ad_label = 2131297027;

      public static final int ksad_feed_logo = 2131297028;

      public static final int ksad_feed_shake_bg = 2131297029;

      public static final int ksad_feed_shake_icon = 2131297030;

      public static final int ksad_feed_video_container = 2131297031;

      public static final int ksad_foreground_cover = 2131297032;

      public static final int ksad_h5_ad_desc = 2131297033;

      public static final int ksad_h5_container = 2131297034;

      public static final int ksad_h5_desc = 2131297035;

      public static final int ksad_h5_open = 2131297036;

      public static final int ksad_h5_open_btn = 2131297037;

      public static final int ksad_h5_open_cover = 2131297038;

      public static final int ksad_hand = 2131297039;

      public static final int ksad_hand_slide_hand = 2131297040;

      public static final int ksad_hand_slide_tail = 2131297041;

      public static final int ksad_image_container = 2131297042;

      public static final int ksad_info_container = 2131297043;

      public static final int ksad_inside_circle = 2131297044;

      public static final int ksad_install_cancel = 2131297045;

      public static final int ksad_install_tips_close = 2131297046;

      public static final int ksad_install_tips_content = 2131297047;

      public static final int ksad_install_tips_icon = 2131297048;

      public static final int ksad_install_tips_install = 2131297049;

      public static final int ksad_install_tv = 2131297050;

      public static final int ksad_interstitial_aggregate_convert = 2131297051;

      public static final int ksad_interstitial_aggregate_cut = 2131297052;

      public static final int ksad_interstitial_aggregate_refresh = 2131297053;

      public static final int ksad_interstitial_auto_close = 2131297054;

      public static final int ksad_interstitial_close_outer = 2131297055;

      public static final int ksad_interstitial_count_down = 2131297056;

      public static final int ksad_interstitial_desc = 2131297057;

      public static final int ksad_interstitial_download_btn = 2131297058;

      public static final int ksad_interstitial_full_bg = 2131297059;

      public static final int ksad_interstitial_intercept_app_icon = 2131297060;

      public static final int ksad_interstitial_intercept_app_title = 2131297061;

      public static final int ksad_interstitial_intercept_dialog_btn_continue = 2131297062;

      public static final int ksad_interstitial_intercept_dialog_btn_deny = 2131297063;

      public static final int ksad_interstitial_intercept_dialog_desc = 2131297064;

      public static final int ksad_interstitial_intercept_dialog_detail = 2131297065;

      public static final int ksad_interstitial_logo = 2131297066;

      public static final int ksad_interstitial_mute = 2131297067;

      public static final int ksad_interstitial_name = 2131297068;

      public static final int ksad_interstitial_native = 2131297069;

      public static final int ksad_interstitial_native_container = 2131297070;

      public static final int ksad_interstitial_native_video_container = 2131297071;

      public static final int ksad_interstitial_play_end = 2131297072;

      public static final int ksad_interstitial_playable_timer = 2131297073;

      public static final int ksad_interstitial_playing = 2131297074;

      public static final int ksad_interstitial_tail_frame = 2131297075;

      public static final int ksad_interstitial_toast_container = 2131297076;

      public static final int ksad_interstitial_video_blur = 2131297077;

      public static final int ksad_js_container = 2131297078;

      public static final int ksad_js_full_card = 2131297079;

      public static final int ksad_js_interact = 2131297080;

      public static final int ksad_js_live_card = 2131297081;

      public static final int ksad_js_reward_card = 2131297082;

      public static final int ksad_js_reward_image_card = 2131297083;

      public static final int ksad_js_task = 2131297084;

      public static final int ksad_js_tk_back_dialog = 2131297085;

      public static final int ksad_js_topfloor = 2131297086;

      public static final int ksad_kwad_titlebar = 2131297087;

      public static final int ksad_kwad_titlebar_title = 2131297088;

      public static final int ksad_kwad_web_navi_back = 2131297089;

      public static final int ksad_kwad_web_navi_close = 2131297090;

      public static final int ksad_kwad_web_title_bar = 2131297091;

      public static final int ksad_land_page_logo = 2131297092;

      public static final int ksad_land_page_root = 2131297093;

      public static final int ksad_landing_page_container = 2131297094;

      public static final int ksad_landing_page_root = 2131297095;

      public static final int ksad_landing_page_webview = 2131297096;

      public static final int ksad_left_slide = 2131297097;

      public static final int ksad_live_actionbar_btn = 2131297098;

      public static final int ksad_live_author_icon = 2131297099;

      public static final int ksad_live_bg_img = 2131297100;

      public static final int ksad_live_container = 2131297101;

      public static final int ksad_live_end_bg_mantle = 2131297102;

      public static final int ksad_live_end_bottom_action_btn = 2131297103;

      public static final int ksad_live_end_bottom_action_btn_landscape = 2131297104;

      public static final int ksad_live_end_bottom_des_btn = 2131297105;

      public static final int ksad_live_end_bottom_des_btn_landscape = 2131297106;

      public static final int ksad_live_end_bottom_divider = 2131297107;

      public static final int ksad_live_end_bottom_divider_landscape = 2131297108;

      public static final int ksad_live_end_bottom_title = 2131297109;

      public static final int ksad_live_end_bottom_title_landscape = 2131297110;

      public static final int ksad_live_end_detail_layout = 2131297111;

      public static final int ksad_live_end_detail_layout_landscape = 2131297112;

      public static final int ksad_live_end_detail_like_person_count = 2131297113;

      public static final int ksad_live_end_detail_like_person_count_landscape = 2131297114;

      public static final int ksad_live_end_detail_watch_person_count = 2131297115;

      public static final int ksad_live_end_detail_watch_person_count_landscape = 2131297116;

      public static final int ksad_live_end_detail_watch_time = 2131297117;

      public static final int ksad_live_end_detail_watch_time_landscape = 2131297118;

      public static final int ksad_live_end_page_author_icon = 2131297119;

      public static final int ksad_live_end_page_author_icon_landscape = 2131297120;

      public static final int ksad_live_end_page_bg = 2131297121;

      public static final int ksad_live_end_page_bg_landscape = 2131297122;

      public static final int ksad_live_end_page_close_btn = 2131297123;

      public static final int ksad_live_end_page_layout_root = 2131297124;

      public static final int ksad_live_end_page_layout_root_landscape = 2131297125;

      public static final int ksad_live_end_text = 2131297126;

      public static final int ksad_live_end_top_divider = 2131297127;

      public static final int ksad_live_end_top_divider_landscape = 2131297128;

      public static final int ksad_live_end_txt = 2131297129;

      public static final int ksad_live_end_txt_landscape = 2131297130;

      public static final int ksad_live_subscribe_dialog_btn_close = 2131297131;

      public static final int ksad_live_subscribe_dialog_btn_continue = 2131297132;

      public static final int ksad_live_subscribe_dialog_btn_deny = 2131297133;

      public static final int ksad_live_subscribe_dialog_content = 2131297134;

      public static final int ksad_live_subscribe_dialog_content_txt = 2131297135;

      public static final int ksad_live_subscribe_dialog_icon = 2131297136;

      public static final int ksad_live_subscribe_dialog_title = 2131297137;

      public static final int ksad_live_subscribe_dialog_vide_detail = 2131297138;

      public static final int ksad_live_subscribe_end_btn_close = 2131297139;

      public static final int ksad_live_subscribe_end_btn_subscribe = 2131297140;

      public static final int ksad_live_subscribe_end_icon = 2131297141;

      public static final int ksad_live_subscribe_end_root = 2131297142;

      public static final int ksad_live_subscribe_end_start_time = 2131297143;

      public static final int ksad_live_subscribe_end_subscribe_count = 2131297144;

      public static final int ksad_live_subscribe_end_title = 2131297145;

      public static final int ksad_live_video_container = 2131297146;

      public static final int ksad_logo_container = 2131297147;

      public static final int ksad_logo_icon = 2131297148;

      public static final int ksad_logo_text = 2131297149;

      public static final int ksad_manual_tips_view = 2131297150;

      public static final int ksad_message_toast_txt = 2131297151;

      public static final int ksad_middle_end_card = 2131297152;

      public static final int ksad_middle_end_card_webview_container = 2131297153;

      public static final int ksad_multi_ad_container = 2131297154;

      public static final int ksad_multi_ad_indicator = 2131297155;

      public static final int ksad_native_container_stub = 2131297156;

      public static final int ksad_no_title_common_content_layout = 2131297157;

      public static final int ksad_no_title_common_content_text = 2131297158;

      public static final int ksad_no_title_common_dialog_layout = 2131297159;

      public static final int ksad_no_title_common_negative_btn = 2131297160;

      public static final int ksad_no_title_common_positive_btn = 2131297161;

      public static final int ksad_normal_text = 2131297162;

      public static final int ksad_origin_live_bottom_layout = 2131297163;

      public static final int ksad_origin_live_bottom_text = 2131297164;

      public static final int ksad_outside_circle = 2131297165;

      public static final int ksad_play_detail_top_toolbar = 2131297166;

      public static final int ksad_play_end_top_toolbar = 2131297167;

      public static final int ksad_play_end_web_card_container = 2131297168;

      public static final int ksad_play_right_area = 2131297169;

      public static final int ksad_play_right_area_bg_img = 2131297170;

      public static final int ksad_play_right_area_container = 2131297171;

      public static final int ksad_play_web_card_webView = 2131297172;

      /**
       * ksad_playabale_* and ksad_playable_* are different name stems with their own values, for
       * example 2131297176 and 2131297187. A reference under one stem never reaches a view declared
       * under the other.
       */
      public static final int ksad_playabale_end_blur_img = 2131297173;

      public static final int ksad_playabale_end_btn_action = 2131297174;

      public static final int ksad_playabale_end_btn_container = 2131297175;

      public static final int ksad_playabale_end_card = 2131297176;

      public static final int ksad_playabale_end_content = 2131297177;

      public static final int ksad_playabale_end_desc = 2131297178;

      public static final int ksad_playabale_end_icon = 2131297179;

      public static final int ksad_playabale_end_title = 2131297180;

      public static final int ksad_playabale_logo = 2131297181;

      public static final int ksad_playabale_middle_divider = 2131297182;

      public static final int ksad_playabale_try = 2131297183;

      public static final int ksad_playabel_pre_tips_icon = 2131297184;

      public static final int ksad_playabel_pre_tips_text = 2131297185;

      public static final int ksad_playable_activity_root = 2131297186;

      public static final int ksad_playable_end_stub = 2131297187;

      public static final int ksad_playable_end_tags = 2131297188;

      public static final int ksad_playable_pre_tips_root = 2131297189;

      public static final int ksad_playable_pre_tips_stub = 2131297190;

      public static final int ksad_playable_webview = 2131297191;

      public static final int ksad_playend_native_container = 2131297192;

      public static final int ksad_playend_native_jinniu = 2131297193;

      public static final int ksad_pre_form_card = 2131297194;

      public static final int ksad_preload_left_container = 2131297195;

      public static final int ksad_preload_right_container = 2131297196;

      public static final int ksad_preview_topbar_close = 2131297197;

      public static final int ksad_preview_topbar_progress = 2131297198;

      public static final int ksad_preview_topbar_reward_count = 2131297199;

      public static final int ksad_preview_topbar_reward_gift_icon = 2131297200;

      public static final int ksad_preview_topbar_reward_tips = 2131297201;

      public static final int ksad_preview_webview_container = 2131297202;

      public static final int ksad_product_price = 2131297203;

      public static final int ksad_progress_bar = 2131297204;

      public static final int ksad_progress_bg = 2131297205;

      public static final int ksad_push_ad_contaiber = 2131297206;

      public static final int ksad_recycler_container = 2131297207;

      public static final int ksad_recycler_view = 2131297208;

      public static final int ksad_reward_apk_info_card_h5 = 2131297209;

      public static final int ksad_reward_apk_info_card_native_container = 2131297210;

      public static final int ksad_reward_apk_info_card_root = 2131297211;

      public static final int ksad_reward_apk_info_desc = 2131297212;

      public static final int ksad_reward_apk_info_desc_2 = 2131297213;

      public static final int ksad_reward_apk_info_icon = 2131297214;

      public static final int ksad_reward_apk_info_install_action = 2131297215;

      public static final int ksad_reward_apk_info_install_container = 2131297216;

      public static final int ksad_reward_apk_info_install_start = 2131297217;

      public static final int ksad_reward_apk_info_name = 2131297218;

      public static final int ksad_reward_apk_info_score = 2131297219;

      public static final int ksad_reward_apk_info_stub = 2131297220;

      public static final int ksad_reward_apk_info_tags = 2131297221;

      public static final int ksad_reward_app_download_btn = 2131297222;

      public static final int ksad_reward_btn_for_live_cover = 2131297223;

      public static final int ksad_reward_close_extend_dialog_btn_continue = 2131297224;

      public static final int ksad_reward_close_extend_dialog_btn_deny = 2131297225;

      public static final int ksad_reward_close_extend_dialog_gift = 2131297226;

      public static final int ksad_reward_close_extend_dialog_play_time_tips = 2131297227;

      public static final int ksad_reward_deep_task_count_down = 2131297228;

      public static final int ksad_reward_deep_task_count_down_playend = 2131297229;

      public static final int ksad_reward_deep_task_sound_switch = 2131297230;

      public static final int ksad_reward_jinniu_btn_buy = 2131297231;

      public static final int ksad_reward_jinniu_card = 2131297232;

      public static final int ksad_reward_jinniu_coupon = 2131297233;

      public static final int ksad_reward_jinniu_coupon_layout = 2131297234;

      public static final int ksad_reward_jinniu_coupon_prefix = 2131297235;

      public static final int ksad_reward_jinniu_desc = 2131297236;

      public static final int ksad_reward_jinniu_dialog_btn_close = 2131297237;

      public static final int ksad_reward_jinniu_dialog_btn_continue = 2131297238;

      public static final int ksad_reward_jinniu_dialog_btn_deny = 2131297239;

      public static final int ksad_reward_jinniu_dialog_desc = 2131297240;

      public static final int ksad_reward_jinniu_dialog_detail = 2131297241;

      public static final int ksad_reward_jinniu_dialog_icon = 2131297242;

      public static final int ksad_reward_jinniu_dialog_play_time_tips = 2131297243;

      public static final int ksad_reward_jinniu_dialog_title = 2131297244;

      public static final int ksad_reward_jinniu_end_btn_buy = 2131297245;

      public static final int ksad_reward_jinniu_end_btn_vide_detail = 2131297246;

      public static final int ksad_reward_jinniu_end_card = 2131297247;

      public static final int ksad_reward_jinniu_end_card_root = 2131297248;

      public static final int ksad_reward_jinniu_end_desc = 2131297249;

      public static final int ksad_reward_jinniu_end_icon = 2131297250;

      public static final int ksad_reward_jinniu_end_price = 2131297251;

      public static final int ksad_reward_jinniu_end_title = 2131297252;

      public static final int ksad_reward_jinniu_icon = 2131297253;

      public static final int ksad_reward_jinniu_light_sweep = 2131297254;

      public static final int ksad_reward_jinniu_price = 2131297255;

      public static final int ksad_reward_jinniu_price_layout = 2131297256;

      public static final int ksad_reward_jinniu_right_label = 2131297257;

      public static final int ksad_reward_jinniu_root = 2131297258;

      public static final int ksad_reward_jinniu_text_area = 2131297259;

      public static final int ksad_reward_jinniu_title = 2131297260;

      public static final int ksad_reward_land_page_open_colon = 2131297261;

      public static final int ksad_reward_land_page_open_desc = 2131297262;

      public static final int ksad_reward_land_page_open_minute = 2131297263;

      public static final int ksad_reward_land_page_open_second = 2131297264;

      public static final int ksad_reward_land_page_open_tip = 2131297265;

      public static final int ksad_reward_live_kwai_logo = 2131297266;

      public static final int ksad_reward_live_subscribe_badge = 2131297267;

      public static final int ksad_reward_live_subscribe_btn_follow = 2131297268;

      public static final int ksad_reward_live_subscribe_count = 2131297269;

      public static final int ksad_reward_live_subscribe_desc = 2131297270;

      public static final int ksad_reward_live_subscribe_follower_area = 2131297271;

      public static final int ksad_reward_live_subscribe_follower_icon1 = 2131297272;

      public static final int ksad_reward_live_subscribe_follower_icon2 = 2131297273;

      public static final int ksad_reward_live_subscribe_follower_icon3 = 2131297274;

      public static final int ksad_reward_live_subscribe_icon = 2131297275;

      public static final int ksad_reward_live_subscribe_kwai_logo = 2131297276;

      public static final int ksad_reward_live_subscribe_name = 2131297277;

      public static final int ksad_reward_live_subscribe_right = 2131297278;

      public static final int ksad_reward_live_subscribe_root = 2131297279;

      public static final int ksad_reward_live_subscribe_stub = 2131297280;

      public static final int ksad_reward_order_btn_buy = 2131297281;

      public static final int ksad_reward_order_card = 2131297282;

      public static final int ksad_reward_order_coupon = 2131297283;

      public static final int ksad_reward_order_coupon_list = 2131297284;

      public static final int ksad_reward_order_dialog_btn_close = 2131297285;

      public static final int ksad_reward_order_dialog_btn_deny = 2131297286;

      public static final int ksad_reward_order_dialog_btn_view_detail = 2131297287;

      public static final int ksad_reward_order_dialog_desc = 2131297288;

      public static final int ksad_reward_order_dialog_icon = 2131297289;

      public static final int ksad_reward_order_end_btn_buy = 2131297290;

      public static final int ksad_reward_order_end_btn_close = 2131297291;

      public static final int ksad_reward_order_end_card = 2131297292;

      public static final int ksad_reward_order_end_card_root = 2131297293;

      public static final int ksad_reward_order_end_desc = 2131297294;

      public static final int ksad_reward_order_end_icon = 2131297295;

      public static final int ksad_reward_order_end_price = 2131297296;

      public static final int ksad_reward_order_end_title = 2131297297;

      public static final int ksad_reward_order_icon = 2131297298;

      public static final int ksad_reward_order_kwai_logo = 2131297299;

      public static final int ksad_reward_order_price = 2131297300;

      public static final int ksad_reward_order_root = 2131297301;

      public static final int ksad_reward_order_text_area = 2131297302;

      public static final int ksad_reward_order_title = 2131297303;

      public static final int ksad_reward_origin_live_base1 = 2131297304;

      public static final int ksad_reward_origin_live_base_stub = 2131297305;

      public static final int ksad_reward_origin_live_end_page_stub = 2131297306;

      public static final int ksad_reward_origin_live_end_page_stub_landscape = 2131297307;

      public static final int ksad_reward_origin_live_relative = 2131297308;

      public static final int ksad_reward_origin_live_root = 2131297309;

      public static final int ksad_reward_origin_live_shop_stub = 2131297310;

      public static final int ksad_reward_play_layout = 2131297311;

      public static final int ksad_reward_preview_hand_slide = 2131297312;

      public static final int ksad_reward_preview_hand_slide_container = 2131297313;

      public static final int ksad_reward_preview_logo = 2131297314;

      public static final int ksad_reward_preview_topbar = 2131297315;

      public static final int ksad_reward_right_arrow = 2131297316;

      public static final int ksad_reward_task_dialog_abandon = 2131297317;

      public static final int ksad_reward_task_dialog_continue = 2131297318;

      public static final int ksad_reward_task_dialog_icon = 2131297319;

      public static final int ksad_reward_task_dialog_steps = 2131297320;

      public static final int ksad_reward_task_dialog_title = 2131297321;

      public static final int ksad_reward_task_step_item_icon = 2131297322;

      public static final int ksad_reward_task_step_item_icon_text = 2131297323;

      public static final int ksad_reward_task_step_item_text = 2131297324;

      public static final int ksad_reward_text_aera = 2131297325;

      public static final int ksad_reward_time_close_dialog_btn_continue = 2131297326;

      public static final int ksad_reward_time_close_dialog_btn_deny = 2131297327;

      public static final int ksad_reward_time_close_dialog_desc = 2131297328;

      public static final int ksad_reward_time_close_dialog_detail = 2131297329;

      public static final int ksad_reward_time_close_dialog_icon = 2131297330;

      public static final int ksad_reward_time_close_dialog_play_time_tips = 2131297331;

      public static final int ksad_reward_time_close_dialog_title = 2131297332;

      public static final int ksad_right_area_webview = 2131297333;

      public static final int ksad_right_area_webview_container = 2131297334;

      public static final int ksad_right_close = 2131297335;

      public static final int ksad_right_slide = 2131297336;

      public static final int ksad_root_container = 2131297337;

      public static final int ksad_rotate_action = 2131297338;

      public static final int ksad_rotate_layout = 2131297339;

      public static final int ksad_rotate_root = 2131297340;

      public static final int ksad_rotate_text = 2131297341;

      public static final int ksad_rotate_view = 2131297342;

      public static final int ksad_score_fifth = 2131297343;

      public static final int ksad_score_fourth = 2131297344;

      public static final int ksad_second_confirm_cancle = 2131297345;

      public static final int ksad_second_confirm_content_view = 2131297346;

      public static final int ksad_second_confirm_ensure = 2131297347;

      public static final int ksad_second_confirm_root_view = 2131297348;

      public static final int ksad_shake_action = 2131297349;

      public static final int ksad_shake_center_circle_area = 2131297350;

      public static final int ksad_shake_center_circle_area_bg = 2131297351;

      public static final int ksad_shake_center_icon = 2131297352;

      public static final int ksad_shake_center_root = 2131297353;

      public static final int ksad_shake_center_sub_title = 2131297354;

      public static final int ksad_shake_center_title = 2131297355;

      public static final int ksad_shake_layout = 2131297356;

      public static final int ksad_shake_root = 2131297357;

      public static final int ksad_shake_text = 2131297358;

      public static final int ksad_shake_tips_label = 2131297359;

      public static final int ksad_shake_view = 2131297360;

      public static final int ksad_skip_icon = 2131297361;

      public static final int ksad_skip_view_area = 2131297362;

      public static final int ksad_skip_view_divider = 2131297363;

      public static final int ksad_skip_view_skip = 2131297364;

      public static final int ksad_skip_view_timer = 2131297365;

      public static final int ksad_slide_layout = 2131297366;

      public static final int ksad_space = 2131297367;

      public static final int ksad_splash_actionbar_full_screen = 2131297368;

      public static final int ksad_splash_actionbar_native = 2131297369;

      public static final int ksad_splash_actionbar_native_root = 2131297370;

      public static final int ksad_splash_actionbar_native_stub = 2131297371;

      public static final int ksad_splash_actionbar_text = 2131297372;

      public static final int ksad_splash_background = 2131297373;

      public static final int ksad_splash_circle_skip_left_view = 2131297374;

      public static final int ksad_splash_circle_skip_right_view = 2131297375;

      public static final int ksad_splash_default_desc = 2131297376;

      public static final int ksad_splash_default_icon = 2131297377;

      public static final int ksad_splash_default_image_view = 2131297378;

      public static final int ksad_splash_default_image_view_container = 2131297379;

      public static final int ksad_splash_default_img = 2131297380;

      public static final int ksad_splash_default_tips = 2131297381;

      public static final int ksad_splash_default_title = 2131297382;

      public static final int ksad_splash_end_card_giftbox_view = 2131297383;

      public static final int ksad_splash_end_card_native_bg = 2131297384;

      public static final int ksad_splash_end_card_native_dialog_root = 2131297385;

      public static final int ksad_splash_end_card_native_root = 2131297386;

      public static final int ksad_splash_end_card_native_view = 2131297387;

      public static final int ksad_splash_endcard_actionbar = 2131297388;

      public static final int ksad_splash_endcard_close_img = 2131297389;

      public static final int ksad_splash_endcard_view_stub = 2131297390;

      public static final int ksad_splash_foreground = 2131297391;

      public static final int ksad_splash_left_top_root = 2131297392;

      public static final int ksad_splash_logo_container = 2131297393;

      public static final int ksad_splash_preload_left_tips = 2131297394;

      public static final int ksad_splash_preload_right_tips = 2131297395;

      public static final int ksad_splash_right_top_root = 2131297396;

      public static final int ksad_splash_root_container = 2131297397;

      public static final int ksad_splash_skip_left_view = 2131297398;

      public static final int ksad_splash_skip_right_view = 2131297399;

      public static final int ksad_splash_slideTouchView = 2131297400;

      public static final int ksad_splash_slideView = 2131297401;

      public static final int ksad_splash_slide_actiontext = 2131297402;

      public static final int ksad_splash_slide_title = 2131297403;

      public static final int ksad_splash_sound = 2131297404;

      public static final int ksad_splash_video_player = 2131297405;

      public static final int ksad_splash_webview_container = 2131297406;

      public static final int ksad_split_land_ad_feed_video = 2131297407;

      public static final int ksad_split_mini_close_btn = 2131297408;

      public static final int ksad_split_texture = 2131297409;

      public static final int ksad_status_tv = 2131297410;

      public static final int ksad_tf_h5_ad_desc = 2131297411;

      public static final int ksad_tf_h5_open_btn = 2131297412;

      public static final int ksad_title = 2131297413;

      public static final int ksad_tk_dialog_container = 2131297414;

      public static final int ksad_tk_root_container = 2131297415;

      public static final int ksad_tk_view = 2131297416;

      public static final int ksad_toast_view = 2131297417;

      public static final int ksad_top_flag_layout = 2131297418;

      public static final int ksad_top_layout = 2131297419;

      public static final int ksad_top_left = 2131297420;

      public static final int ksad_top_toolbar_close_tip = 2131297421;

      public static final int ksad_total_count_down_text = 2131297422;

      public static final int ksad_video_app_tail_frame = 2131297423;

      public static final int ksad_video_blur_bg = 2131297424;

      public static final int ksad_video_complete_app_container = 2131297425;

      public static final int ksad_video_complete_app_icon = 2131297426;

      public static final int ksad_video_complete_h5_container = 2131297427;

      public static final int ksad_video_container = 2131297428;

      public static final int ksad_video_control_button = 2131297429;

      public static final int ksad_video_control_container = 2131297430;

      public static final int ksad_video_control_fullscreen = 2131297431;

      public static final int ksad_video_control_fullscreen_container = 2131297432;

      public static final int ksad_video_control_fullscreen_title = 2131297433;

      public static final int ksad_video_control_play_button = 2131297434;

      public static final int ksad_video_control_play_duration = 2131297435;

      public static final int ksad_video_control_play_status = 2131297436;

      public static final int ksad_video_control_play_total = 2131297437;

      public static final int ksad_video_count_down = 2131297438;

      public static final int ksad_video_cover = 2131297439;

      public static final int ksad_video_cover_image = 2131297440;

      public static final int ksad_video_error_container = 2131297441;

      public static final int ksad_video_fail_tip = 2131297442;

      public static final int ksad_video_first_frame = 2131297443;

      public static final int ksad_video_first_frame_container = 2131297444;

      public static final int ksad_video_h5_tail_frame = 2131297445;

      public static final int ksad_video_immerse_text = 2131297446;

      public static final int ksad_video_immerse_text_container = 2131297447;

      public static final int ksad_video_network_unavailable = 2131297448;

      public static final int ksad_video_play_bar_app_landscape = 2131297449;

      public static final int ksad_video_play_bar_app_portrait = 2131297450;

      public static final int ksad_video_play_bar_h5 = 2131297451;

      public static final int ksad_video_player = 2131297452;

      public static final int ksad_video_progress = 2131297453;

      public static final int ksad_video_root_container = 2131297454;

      public static final int ksad_video_sound_switch = 2131297455;

      public static final int ksad_video_tail_frame = 2131297456;

      public static final int ksad_video_tail_frame_container = 2131297457;

      public static final int ksad_video_text_below = 2131297458;

      public static final int ksad_video_text_below_action_bar = 2131297459;

      public static final int ksad_video_text_below_action_icon = 2131297460;

      public static final int ksad_video_text_below_action_icon_layout = 2131297461;

      public static final int ksad_video_text_below_action_title = 2131297462;

      public static final int ksad_video_tf_logo = 2131297463;

      public static final int ksad_video_thumb_container = 2131297464;

      public static final int ksad_video_thumb_image = 2131297465;

      public static final int ksad_video_thumb_img = 2131297466;

      public static final int ksad_video_thumb_left = 2131297467;

      public static final int ksad_video_thumb_mid = 2131297468;

      public static final int ksad_video_thumb_right = 2131297469;

      /**
       * ksad_video_webView (2131297470) and ksad_video_webview (2131297471) differ only in the case of
       * one letter, yet they are separate ids.
       */
      public static final int ksad_video_webView = 2131297470;

      public static final int ksad_video_webview = 2131297471;

      public static final int ksad_web_bottom_card_webView = 2131297472;

      public static final int ksad_web_card_container = 2131297473;

      public static final int ksad_web_card_frame = 2131297474;

      public static final int ksad_web_card_webView = 2131297475;

      public static final int ksad_web_default_bottom_card_webView = 2131297476;

      public static final int ksad_web_download_container = 2131297477;

      public static final int ksad_web_download_progress = 2131297478;

      public static final int ksad_web_exit_intercept_negative_btn = 2131297479;

      public static final int ksad_web_exit_intercept_positive_btn = 2131297480;

      public static final int ksad_web_reward_task_layout = 2131297481;

      public static final int ksad_web_reward_task_text = 2131297482;

      public static final int ksad_web_tip_bar = 2131297483;

      public static final int ksad_web_tip_bar_textview = 2131297484;

      public static final int ksad_web_tip_close_btn = 2131297485;

      public static final int ksad_web_video_seek_bar = 2131297486;

      public static final int kwad_actionbar_des_text = 2131297487;

      public static final int kwad_actionbar_title = 2131297488;

      public static final int labelGroup = 2131297489;

      public static final int label_info = 2131297490;

      public static final int label_last_update = 2131297491;

      public static final int label_name = 2131297492;

      public static final int labeled = 2131297493;

      public static final int largeLabel = 2131297494;

      public static final int last_refresh_time = 2131297495;

      public static final int last_update = 2131297496;

      public static final int layout = 2131297497;

      public static final int layout_content = 2131297498;

      public static final int layout_dialog_button = 2131297499;

      public static final int layout_download_status = 2131297500;

      public static final int layout_download_status_progress = 2131297501;

      public static final int layout_feedback_desc = 2131297502;

      public static final int layout_update_content = 2131297503;

      /**
       * left (2131297504) is distinct from LEFT (2131296285). The leftBottom/leftCenter/leftTop
       * families that follow are separate ids too.
       */
      public static final int left = 2131297504;

      public static final int leftBottom = 2131297505;

      public static final int leftBottomCrop = 2131297506;

      public static final int leftCenter = 2131297507;

      public static final int leftCenterCrop = 2131297508;

      public static final int leftToRight = 2131297509;

      public static final int leftTop = 2131297510;

      public static final int leftTopCrop = 2131297511;

      public static final int left_icon = 2131297512;

      public static final int left_time = 2131297513;

      public static final int legacy = 2131297514;

      public static final int line = 2131297515;

      public static final int line1 = 2131297516;

      public static final int line3 = 2131297517;

      public static final int line_flod = 2131297518;

      public static final int linear = 2131297519;

      public static final int list = 2131297520;

      public static final int listMode = 2131297521;

      public static final int list_app = 2131297522;

      public static final int list_goods = 2131297523;

      public static final int list_item = 2131297524;

      public static final int list_plus = 2131297525;

      public static final int list_script = 2131297526;

      public static final int listview_foot_more = 2131297527;

      public static final int listview_foot_progress = 2131297528;

      public static final int listview_header_arrow = 2131297529;

      public static final int listview_header_content = 2131297530;

      public static final int listview_header_progressbar = 2131297531;

      public static final int listview_header_text = 2131297532;

      public static final int live_progress_cancel = 2131297533;

      public static final int ll_ad_source_container = 2131297534;

      public static final int ll_close = 2131297535;

      public static final int ll_container = 2131297536;

      public static final int ll_delete = 2131297537;

      public static final int ll_download = 2131297538;

      public static final int ll_goods = 2131297539;

      public static final int ll_left = 2131297540;

      public static final int ll_pause = 2131297541;

      public static final int ll_play_menu = 2131297542;

      public static final int ll_revert = 2131297543;

      public static final int ll_save = 2131297544;

      public static final int ll_setting = 2131297545;

      public static final int ll_start = 2131297546;

      public static final int ll_stop = 2131297547;

      public static final int ll_tap = 2131297548;

      public static final int ll_title_time = 2131297549;

      public static final int ll_title_tv = 2131297550;

      public static final int ll_top = 2131297551;

      public static final int ll_wheel = 2131297552;

      public static final int load_box = 2131297553;

      public static final int loading = 2131297554;

      public static final int login_mobile = 2131297555;

      public static final int longpress_duration = 2131297556;

      public static final int longpress_interval = 2131297557;

      public static final int longpress_times = 2131297558;

      public static final int loop_times = 2131297559;

      public static final int low_speed = 2131297560;

      public static final int magical = 2131297561;

      public static final int mainframe_error_container_id = 2131297562;

      public static final int mainframe_error_viewsub_id = 2131297563;

      public static final int market_price = 2131297564;

      public static final int masked = 2131297565;

      public static final int match_constraint = 2131297566;

      public static final int match_parent = 2131297567;

      public static final int material_clock_display = 2131297568;

      public static final int material_clock_face = 2131297569;

      public static final int material_clock_hand = 2131297570;

      public static final int material_clock_period_am_button = 2131297571;

      public static final int material_clock_period_pm_button = 2131297572;

      public static final int material_clock_period_toggle = 2131297573;

      public static final int material_hour_text_input = 2131297574;

      public static final int material_hour_tv = 2131297575;

      public static final int material_label = 2131297576;

      public static final int material_minute_text_input = 2131297577;

      public static final int material_minute_tv = 2131297578;

      public static final int material_textinput_timepicker = 2131297579;

      public static final int material_timepicker_cancel_button = 2131297580;

      public static final int material_timepicker_container = 2131297581;

      public static final int material_timepicker_edit_text = 2131297582;

      public static final int material_timepicker_mode_button = 2131297583;

      public static final int material_timepicker_ok_button = 2131297584;

      public static final int material_timepicker_view = 2131297585;

      public static final int material_value_index = 2131297586;

      public static final int media_actions = 2131297587;

      public static final int medium_speed = 2131297588;

      public static final int menu_aboutus = 2131297589;

      public static final int menu_comments = 2131297590;

      public static final int menu_faq = 2131297591;

      public static final int menu_group = 2131297592;

      public static final int menu_loginOut = 2131297593;

      public static final int menu_unregister = 2131297594;

      public static final int menu_update = 2131297595;

      public static final int menu_user = 2131297596;

      public static final int message = 2131297597;

      public static final int message_tv = 2131297598;

      public static final int middle = 2131297599;

      public static final int mini = 2131297600;

      public static final int modifyDesignWidthEd = 2131297601;

      public static final int monospace = 2131297602;

      public static final int month_grid = 2131297603;

      public static final int month_navigation_bar = 2131297604;

      public static final int month_navigation_fragment_toggle = 2131297605;

      public static final int month_navigation_next = 2131297606;

      public static final int month_navigation_previous = 2131297607;

      public static final int month_title = 2131297608;

      public static final int motion_base = 2131297609;

      public static final int movein = 2131297610;

      public static final int msg = 2131297611;

      public static final int msgEt = 2131297612;

      public static final int mtrl_anchor_parent = 2131297613;

      public static final int mtrl_calendar_day_selector_frame = 2131297614;

      public static final int mtrl_calendar_days_of_week = 2131297615;

      public static final int mtrl_calendar_frame = 2131297616;

      public static final int mtrl_calendar_main_pane = 2131297617;

      public static final int mtrl_calendar_months = 2131297618;

      public static final int mtrl_calendar_selection_frame = 2131297619;

      public static final int mtrl_calendar_text_input_frame = 2131297620;

      public static final int mtrl_calendar_year_selector_frame = 2131297621;

      public static final int mtrl_card_checked_layer_id = 2131297622;

      public static final int mtrl_child_content_container = 2131297623;

      public static final int mtrl_internal_children_alpha_tag = 2131297624;

      public static final int mtrl_motion_snapshot_view = 2131297625;

      public static final int mtrl_picker_fullscreen = 2131297626;

      public static final int mtrl_picker_header = 2131297627;

      public static final int mtrl_picker_header_selection_text = 2131297628;

      public static final int mtrl_picker_header_title_and_selection = 2131297629;

      public static final int mtrl_picker_header_toggle = 2131297630;

      public static final int mtrl_picker_text_input_date = 2131297631;

      public static final int mtrl_picker_text_input_range_end = 2131297632;

      public static final int mtrl_picker_text_input_range_start = 2131297633;

      public static final int mtrl_picker_title_text = 2131297634;

      public static final int mtrl_view_tag_bottom_padding = 2131297635;

      public static final int multiply = 2131297636;

      public static final int music_seek_bar = 2131297637;

      public static final int name = 2131297638;

      public static final int native_ad_container = 2131297639;

      public static final int native_ad_ltrg_ad_text_iv = 2131297640;

      public static final int native_ad_ltrg_container_rl = 2131297641;

      public static final int native_ad_ltrg_content_rl = 2131297642;

      public static final int native_ad_ltrg_go_iv = 2131297643;

      public static final int native_ad_ltrg_go_rl = 2131297644;

      public static final int native_ad_ltrg_go_tv = 2131297645;

      public static final int native_ad_ltrg_image_iv = 2131297646;

      public static final int native_ad_ltrg_image_rl = 2131297647;

      public static final int native_ad_ltrg_subtitle_rl = 2131297648;

      public static final int native_ad_ltrg_subtitle_tv = 2131297649;

      public static final int native_ad_ltrg_title_ll = 2131297650;

      public static final int native_ad_ltrg_title_tv = 2131297651;

      public static final int native_ad_tpbt_container_ll = 2131297652;

      public static final int native_ad_tpbt_content_ll = 2131297653;

      public static final int native_ad_tpbt_go_iv = 2131297654;

      public static final int native_ad_tpbt_go_rl = 2131297655;

      public static final int native_ad_tpbt_go_tv = 2131297656;

      public static final int native_ad_tpbt_image_iv = 2131297657;

      public static final int native_ad_tpbt_img_container_fl = 2131297658;

      public static final int native_ad_tpbt_subtitle_tv = 2131297659;

      public static final int native_ad_tpbt_title_ll = 2131297660;

      public static final int native_ad_tpbt_title_tv = 2131297661;

      public static final int nav_controller_view_tag = 2131297662;

      /**
       * nav_graph and nav_host_fragment_container are plain ints like every other field here. Passing
       * one where the other is expected still compiles, because both have type int.
       */
      public static final int nav_graph = 2131297663;

      public static final int nav_host_fragment_container = 2131297664;

      public static final int nav_view = 2131297665;

      public static final int navigation_header_container = 2131297666;

      public static final int negative = 2131297667;

      public static final int never = 2131297668;

      public static final int neverCompleteToEnd = 2131297669;

      public static final int neverCompleteToStart = 2131297670;

      public static final int nickname = 2131297671;

      public static final int noScroll = 2131297672;

      public static final int noState = 2131297673;

      public static final int none = 2131297674;

      public static final int normal = 2131297675;

      public static final int north = 2131297676;

      public static final int notification_background = 2131297677;

      public static final int notification_container = 2131297678;

      public static final int notification_main_column = 2131297679;

      public static final int notification_main_column_container = 2131297680;

      public static final int notification_title = 2131297681;

      public static final int off = 2131297682;

      public static final int ok = 2131297683;

      public static final int on = 2131297684;

      public static final int onAttachStateChangeListener = 2131297685;

      public static final int onDateChanged = 2131297686;

      public static final int onInterceptTouchReturnSwipe = 2131297687;

      public static final int outline = 2131297688;

      public static final int outward = 2131297689;

      public static final int overshoot = 2131297690;

      public static final int packed = 2131297691;

      public static final int parallax = 2131297692;

      public static final int parent = 2131297693;

      public static final int parentPanel = 2131297694;

      public static final int parentRelative = 2131297695;

      public static final int parent_matrix = 2131297696;

      public static final int password_toggle = 2131297697;

      public static final int path = 2131297698;

      public static final int pathRelative = 2131297699;

      public static final int peekHeight = 2131297700;

      public static final int percent = 2131297701;

      public static final int permission_list = 2131297702;

      public static final int pin = 2131297703;

      public static final int play = 2131297704;

      public static final int pns_nav_return = 2131297705;

      public static final int pns_nav_title = 2131297706;

      public static final int pns_optional_layer_container = 2131297707;

      public static final int pns_protocol_checkbox = 2131297708;

      public static final int pns_protocol_textview = 2131297709;

      public static final int position = 2131297710;

      public static final int positive = 2131297711;

      public static final int postLayout = 2131297712;

      public static final int pressed = 2131297713;

      public static final int preview_image = 2131297714;

      public static final int privacy_policy = 2131297715;

      public static final int privacy_webview = 2131297716;

      public static final int progress = 2131297717;

      /**
       * progressBar (2131297718) and progress_bar (2131297719) are separate ids, and so is progress
       * (2131297717) just above them.
       */
      public static final int progressBar = 2131297718;

      public static final int progress_bar = 2131297719;

      public static final int progress_circular = 2131297720;

      public static final int progress_horizontal = 2131297721;

      public static final int ps_complete_select = 2131297722;

      public static final int ps_iv_arrow = 2131297723;

      public static final int ps_iv_delete = 2131297724;

      public static final int ps_iv_left_back = 2131297725;

      public static final int ps_rl_album_bg = 2131297726;

      public static final int ps_rl_album_click = 2131297727;

      public static final int ps_tv_cancel = 2131297728;

      public static final int ps_tv_complete = 2131297729;

      public static final int ps_tv_editor = 2131297730;

      public static final int ps_tv_photo = 2131297731;

      public static final int ps_tv_preview = 2131297732;

      public static final int ps_tv_select_num = 2131297733;

      public static final int ps_tv_selected = 2131297734;

      public static final int ps_tv_selected_word = 2131297735;

      public static final int ps_tv_title = 2131297736;

      public static final int ps_tv_video = 2131297737;

      public static final int push = 2131297738;

      public static final int pv_download_progress = 2131297739;

      public static final int ra_btn_cancel = 2131297740;

      public static final int ra_btn_ok = 2131297741;

      public static final int ra_pic = 2131297742;

      public static final int ra_title = 2131297743;

      public static final int radio = 2131297744;

      public static final int random = 2131297745;

      public static final int ratio = 2131297746;

      public static final int re_cancel = 2131297747;

      public static final int readText = 2131297748;

      public static final int rectangles = 2131297749;

      /**
       * recycler, recycler_view, recycler_view_1 and recycler_view_pics are four separate ids,
       * 2131297750 to 2131297753.
       */
      public static final int recycler = 2131297750;

      public static final int recycler_view = 2131297751;

      public static final int recycler_view_1 = 2131297752;

      public static final int recycler_view_pics = 2131297753;

      public static final int refresh_status_textview = 2131297754;

      public static final int requestPermissionsBn = 2131297755;

      public static final int reveal = 2131297756;

      public static final int reverseSawtooth = 2131297757;

      /**
       * right (2131297758) and RIGHT (2131296296) differ, so the case in use decides which view a
       * lookup reaches.
       */
      public static final int right = 2131297758;

      public static final int rightBottom = 2131297759;

      public static final int rightBottomCrop = 2131297760;

      public static final int rightCenter = 2131297761;

      public static final int rightCenterCrop = 2131297762;

      public static final int rightToLeft = 2131297763;

      public static final int rightTop = 2131297764;

      public static final int rightTopCrop = 2131297765;

      public static final int right_icon = 2131297766;

      public static final int right_side = 2131297767;

      public static final int ripple = 2131297768;

      public static final int rl_action = 2131297769;

      public static final int rl_anim_container = 2131297770;

      public static final int rl_banner = 2131297771;

      public static final int rl_bg_container = 2131297772;

      public static final int rl_close = 2131297773;

      public static final int rl_container = 2131297774;

      public static final int rl_content = 2131297775;

      public static final int rl_create = 2131297776;

      public static final int rl_root = 2131297777;

      public static final int rl_slide_down_container = 2131297778;

      public static final int rl_title_bar = 2131297779;

      public static final int rl_top_box = 2131297780;

      public static final int rl_vip = 2131297781;

      public static final int root = 2131297782;

      public static final int rootView = 2131297783;

      public static final int rootViewBg = 2131297784;

      public static final int root_dialog_first = 2131297785;

      public static final int root_record = 2131297786;

      public static final int round_group = 2131297787;

      public static final int rounded = 2131297788;

      public static final int row_index_key = 2131297789;

      public static final int rtv_msg_tip = 2131297790;

      public static final int run_step = 2131297791;

      public static final int run_time = 2131297792;

      public static final int rv_pay = 2131297793;

      public static final int rv_privilege = 2131297794;

      public static final int rv_setting = 2131297795;

      public static final int rv_setting_2 = 2131297796;

      public static final int rv_tap = 2131297797;

      public static final int sans = 2131297798;

      public static final int save = 2131297799;

      public static final int save_non_transition_alpha = 2131297800;

      public static final int save_overlay_view = 2131297801;

      public static final int sawtooth = 2131297802;

      public static final int scale = 2131297803;

      public static final int screen = 2131297804;

      public static final int script_info = 2131297805;

      public static final int script_name = 2131297806;

      public static final int scroll = 2131297807;

      public static final int scrollIndicatorDown = 2131297808;

      public static final int scrollIndicatorUp = 2131297809;

      public static final int scrollView = 2131297810;

      public static final int scroll_container = 2131297811;

      public static final int scrollable = 2131297812;

      public static final int scrollbar = 2131297813;

      public static final int scrollbar_container = 2131297814;

      public static final int search_badge = 2131297815;

      public static final int search_bar = 2131297816;

      public static final int search_button = 2131297817;

      public static final int search_close_btn = 2131297818;

      public static final int search_edit_frame = 2131297819;

      public static final int search_go_btn = 2131297820;

      public static final int search_mag_icon = 2131297821;

      public static final int search_plate = 2131297822;

      public static final int search_src_text = 2131297823;

      public static final int search_voice_btn = 2131297824;

      public static final int select_click_area = 2131297825;

      public static final int select_dialog_listview = 2131297826;

      public static final int selected = 2131297827;

      public static final int selection_type = 2131297828;

      public static final int serif = 2131297829;

      public static final int sf = 2131297830;

      public static final int shadowLayout_bar_left = 2131297831;

      public static final int shadowLayout_bindView = 2131297832;

      public static final int shadowLayout_corner = 2131297833;

      public static final int shadowLayout_select = 2131297834;

      public static final int share = 2131297835;

      public static final int sharedValueSet = 2131297836;

      public static final int sharedValueUnset = 2131297837;

      public static final int shortcut = 2131297838;

      public static final int showCustom = 2131297839;

      public static final int showHome = 2131297840;

      public static final int showTitle = 2131297841;

      public static final int sin = 2131297842;

      public static final int skbar_alpha = 2131297843;

      public static final int skbar_blue = 2131297844;

      public static final int skbar_corner = 2131297845;

      public static final int skbar_green = 2131297846;

      public static final int skbar_limit = 2131297847;

      public static final int skbar_red = 2131297848;

      public static final int skbar_x = 2131297849;

      public static final int skbar_y = 2131297850;

      public static final int skipCollapsed = 2131297851;

      public static final int skipped = 2131297852;

      public static final int sl_add_btn = 2131297853;

      public static final int slide = 2131297854;

      public static final int smallLabel = 2131297855;

      public static final int snackbar_action = 2131297856;

      public static final int snackbar_text = 2131297857;

      public static final int snap = 2131297858;

      public static final int snapMargins = 2131297859;

      public static final int south = 2131297860;

      public static final int spacer = 2131297861;

      public static final int special_effects_controller_view_tag = 2131297862;

      public static final int spinner_feedback_options = 2131297863;

      public static final int splash_end_card_view = 2131297864;

      public static final int splash_full_tk_play_card_view = 2131297865;

      public static final int splash_play_card_view = 2131297866;

      public static final int splash_tk_play_card_view = 2131297867;

      public static final int spline = 2131297868;

      public static final int split_action_bar = 2131297869;

      public static final int spread = 2131297870;

      public static final int spread_inside = 2131297871;

      public static final int spring = 2131297872;

      public static final int square = 2131297873;

      public static final int src_atop = 2131297874;

      public static final int src_in = 2131297875;

      public static final int src_over = 2131297876;

      public static final int standard = 2131297877;

      public static final int start = 2131297878;

      public static final int startHorizontal = 2131297879;

      public static final int startInside = 2131297880;

      public static final int startToEnd = 2131297881;

      public static final int startVertical = 2131297882;

      public static final int state = 2131297883;

      public static final int staticLayout = 2131297884;

      public static final int staticPostLayout = 2131297885;

      public static final int status = 2131297886;

      public static final int status_bar_latest_event_content = 2131297887;

      public static final int statusbarutil_fake_status_bar_view = 2131297888;

      public static final int statusbarutil_translucent_view = 2131297889;

      public static final int stop = 2131297890;

      public static final int stretch = 2131297891;

      public static final int submenuarrow = 2131297892;

      public static final int submit_area = 2131297893;

      public static final int supportScrollUp = 2131297894;

      public static final int support_container = 2131297895;

      public static final int sv_four = 2131297896;

      public static final int sv_one = 2131297897;

      public static final int sv_three = 2131297898;

      public static final int sv_two = 2131297899;

      public static final int switcher = 2131297900;

      public static final int tabMode = 2131297901;

      public static final int tab_bottomShow = 2131297902;

      public static final int tab_box_1 = 2131297903;

      public static final int tab_box_2 = 2131297904;

      public static final int tab_img_1 = 2131297905;

      public static final int tab_img_2 = 2131297906;

      public static final int tab_leftShow = 2131297907;

      public static final int tab_rightShow = 2131297908;

      public static final int tab_topShow = 2131297909;

      public static final int tab_tv_1 = 2131297910;

      public static final int tab_tv_2 = 2131297911;

      /**
       * tag here is an ordinary id value (2131297912). The tag_* names after it are separate keys,
       * each usable with View.setTag(int, Object) without clashing, because no two values are equal.
       */
      public static final int tag = 2131297912;

      /**
       * Two tag keys with the same value would make one stored object overwrite the other on the same
       * view. Every field here is distinct, so that cannot happen between these names.
       */
      public static final int tag_accessibility_actions = 2131297913;

      public static final int tag_accessibility_clickable_spans = 2131297914;

      public static final int tag_accessibility_heading = 2131297915;

      public static final int tag_accessibility_pane_title = 2131297916;

      public static final int tag_on_apply_window_listener = 2131297917;

      public static final int tag_on_receive_content_listener = 2131297918;

      public static final int tag_on_receive_content_mime_types = 2131297919;

      public static final int tag_screen_reader_focusable = 2131297920;

      public static final int tag_state_description = 2131297921;

      public static final int tag_transition_group = 2131297922;

      public static final int tag_unhandled_key_event_manager = 2131297923;

      public static final int tag_unhandled_key_listeners = 2131297924;

      public static final int tag_window_insets_animation_callback = 2131297925;

      public static final int test_checkbox_android_button_tint = 2131297926;

      public static final int test_checkbox_app_button_tint = 2131297927;

      public static final int test_radiobutton_android_button_tint = 2131297928;

      public static final int test_radiobutton_app_button_tint = 2131297929;

      public static final int text = 2131297930;

      public static final int text2 = 2131297931;

      public static final int textEnd = 2131297932;

      public static final int textSpacerNoButtons = 2131297933;

      public static final int textSpacerNoTitle = 2131297934;

      public static final int textStart = 2131297935;

      public static final int textTop = 2131297936;

      public static final int textWatcher = 2131297937;

      public static final int text_input_end_icon = 2131297938;

      public static final int text_input_error_icon = 2131297939;

      public static final int text_input_start_icon = 2131297940;

      public static final int textinput_counter = 2131297941;

      public static final int textinput_error = 2131297942;

      public static final int textinput_helper_text = 2131297943;

      public static final int textinput_placeholder = 2131297944;

      public static final int textinput_prefix_text = 2131297945;

      public static final int textinput_suffix_text = 2131297946;

      public static final int time = 2131297947;

      public static final int times = 2131297948;

      public static final int times_10 = 2131297949;

      public static final int times_100 = 2131297950;

      public static final int times_500 = 2131297951;

      public static final int timing = 2131297952;

      public static final int tips_no_script = 2131297953;

      public static final int tips_play_gesture = 2131297954;

      public static final int title = 2131297955;

      public static final int titleDividerNoCustom = 2131297956;

      public static final int title_bar = 2131297957;

      public static final int title_bar_line = 2131297958;

      public static final int title_box = 2131297959;

      public static final int title_template = 2131297960;

      public static final int tlBase = 2131297961;

      public static final int tl_bg = 2131297962;

      public static final int toggle = 2131297963;

      public static final int toolbar = 2131297964;

      public static final int toolbar_btn_right = 2131297965;

      public static final int toolbar_iv_right = 2131297966;

      /**
       * top (2131297967) is not TOP (2131296315). topPanel, top_image and top_line are separate ids
       * again.
       */
      public static final int top = 2131297967;

      public static final int topPanel = 2131297968;

      public static final int top_image = 2131297969;

      public static final int top_line = 2131297970;

      public static final int top_status_bar = 2131297971;

      public static final int touch = 2131297972;

      public static final int touch_outside = 2131297973;

      public static final int transitionToEnd = 2131297974;

      public static final int transitionToStart = 2131297975;

      public static final int transition_current_scene = 2131297976;

      public static final int transition_layout_save = 2131297977;

      public static final int transition_position = 2131297978;

      public static final int transition_scene_layoutid_cache = 2131297979;

      public static final int transition_transform = 2131297980;

      public static final int transparentBg = 2131297981;

      /**
       * triangle (2131297982) differs from TRIANGLE (2131296318). A layout that uses one case is not
       * matched by code that uses the other.
       */
      public static final int triangle = 2131297982;

      public static final int tt_appdownloader_action = 2131297983;

      public static final int tt_appdownloader_desc = 2131297984;

      public static final int tt_appdownloader_download_progress = 2131297985;

      public static final int tt_appdownloader_download_progress_new = 2131297986;

      public static final int tt_appdownloader_download_size = 2131297987;

      public static final int tt_appdownloader_download_status = 2131297988;

      public static final int tt_appdownloader_download_success = 2131297989;

      public static final int tt_appdownloader_download_success_size = 2131297990;

      public static final int tt_appdownloader_download_success_status = 2131297991;

      public static final int tt_appdownloader_download_text = 2131297992;

      public static final int tt_appdownloader_icon = 2131297993;

      public static final int tt_appdownloader_root = 2131297994;

      public static final int tt_id_render_tag = 2131297995;

      public static final int tt_id_root_web_view = 2131297996;

      public static final int tt_mediation_admob_developer_view_root_tag_key = 2131297997;

      public static final int tt_mediation_admob_developer_view_tag_key = 2131297998;

      public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131297999;

      public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131298000;

      public static final int tt_mediation_gdt_developer_view_tag_key = 2131298001;

      public static final int tt_mediation_mtg_ad_choice = 2131298002;

      public static final int tvCamera = 2131298003;

      public static final int tvCheck = 2131298004;

      public static final int tvTitle = 2131298005;

      public static final int tv_Payment_Methods = 2131298006;

      public static final int tv_acccess_permission_desc = 2131298007;

      public static final int tv_acccessibility_permission = 2131298008;

      public static final int tv_action = 2131298009;

      public static final int tv_advice_feedback = 2131298010;

      public static final int tv_agreement = 2131298011;

      public static final int tv_amount = 2131298012;

      public static final int tv_app_detail = 2131298013;

      public static final int tv_app_developer = 2131298014;

      public static final int tv_app_name = 2131298015;

      public static final int tv_app_privacy = 2131298016;

      public static final int tv_app_version = 2131298017;

      public static final int tv_audio_name = 2131298018;

      public static final int tv_cancel = 2131298019;

      public static final int tv_close = 2131298020;

      public static final int tv_code = 2131298021;

      public static final int tv_confirm = 2131298022;

      public static final int tv_contact_method = 2131298023;

      public static final int tv_content = 2131298024;

      public static final int tv_content_count = 2131298025;

      public static final int tv_continue_pay = 2131298026;

      public static final int tv_count = 2131298027;

      public static final int tv_current_data_time = 2131298028;

      public static final int tv_current_time = 2131298029;

      public static final int tv_data_empty = 2131298030;

      public static final int tv_desc = 2131298031;

      public static final int tv_dialog_content = 2131298032;

      public static final int tv_doubleclick_duration = 2131298033;

      public static final int tv_download_progress = 2131298034;

      public static final int tv_duration = 2131298035;

      public static final int tv_empty = 2131298036;

      public static final int tv_error = 2131298037;

      public static final int tv_feedback_des = 2131298038;

      public static final int tv_folder_name = 2131298039;

      public static final int tv_give_up = 2131298040;

      public static final int tv_hour = 2131298041;

      public static final int tv_id = 2131298042;

      public static final int tv_login_tag = 2131298043;

      public static final int tv_media_tag = 2131298044;

      public static final int tv_middle = 2131298045;

      public static final int tv_minute = 2131298046;

      public static final int tv_msg = 2131298047;

      public static final int tv_name = 2131298048;

      public static final int tv_note = 2131298049;

      public static final int tv_open_course = 2131298050;

      public static final int tv_pause = 2131298051;

      public static final int tv_payagree = 2131298052;

      public static final int tv_permission_description = 2131298053;

      public static final int tv_permission_title = 2131298054;

      public static final int tv_premission_tips = 2131298055;

      public static final int tv_price = 2131298056;

      public static final int tv_right = 2131298057;

      public static final int tv_search = 2131298058;

      public static final int tv_second = 2131298059;

      public static final int tv_select_tag = 2131298060;

      public static final int tv_service = 2131298061;

      public static final int tv_setting = 2131298062;

      public static final int tv_slide_down_title = 2131298063;

      public static final int tv_tab_title = 2131298064;

      public static final int tv_timer = 2131298065;

      public static final int tv_title = 2131298066;

      public static final int tv_tools_name = 2131298067;

      public static final int tv_top = 2131298068;

      public static final int tv_total_duration = 2131298069;

      public static final int tv_update_message = 2131298070;

      public static final int tv_update_title = 2131298071;

      public static final int tv_update_version = 2131298072;

      public static final int tv_user_name_hide = 2131298073;

      public static final int tv_validity = 2131298074;

      public static final int tv_vip_msg = 2131298075;

      public static final int tv_warn = 2131298076;

      public static final int twist_right_first_image = 2131298077;

      public static final int txt_back = 2131298078;

      public static final int txt_back_diff = 2131298079;

      public static final int txt_collect = 2131298080;

      public static final int txt_follow = 2131298081;

      public static final int txt_press = 2131298082;

      public static final int txt_rippled = 2131298083;

      public static final int txt_title = 2131298084;

      public static final int unchecked = 2131298085;

      public static final int uniform = 2131298086;

      public static final int unit = 2131298087;

      public static final int unlabeled = 2131298088;

      public static final int up = 2131298089;

      public static final int useLogo = 2131298090;

      public static final int user_id = 2131298091;

      public static final int user_service = 2131298092;

      public static final int value = 2131298093;

      public static final int verify_code_layout = 2131298094;

      public static final int verify_code_time = 2131298095;

      public static final int version = 2131298096;

      public static final int vertical = 2131298097;

      public static final int vertical_only = 2131298098;

      public static final int video_cover = 2131298099;

      public static final int video_line = 2131298100;

      public static final int viewBorder = 2131298101;

      public static final int view_bottom = 2131298102;

      public static final int view_line = 2131298103;

      public static final int view_offset_helper = 2131298104;

      public static final int view_stub_action_bar = 2131298105;

      public static final int view_stub_action_bar_landscape = 2131298106;

      public static final int view_transition = 2131298107;

      public static final int view_tree_lifecycle_owner = 2131298108;

      public static final int view_tree_saved_state_registry_owner = 2131298109;

      public static final int view_tree_view_model_store_owner = 2131298110;

      public static final int viewpager = 2131298111;

      public static final int visible = 2131298112;

      public static final int visible_removing_fragment_view_tag = 2131298113;

      /**
       * webView (2131298114), web_view (2131298116) and webview (2131298117) are three different ids,
       * and web_parent_layout_id sits between them. Code and layout must use the very same spelling.
       */
      public static final int webView = 2131298114;

      public static final int web_parent_layout_id = 2131298115;

      public static final int web_view = 2131298116;

      public static final int webview = 2131298117;

      public static final int west = 2131298118;

      public static final int wheel_hour = 2131298119;

      public static final int wheel_minute = 2131298120;

      public static final int withText = 2131298121;

      public static final int withinBounds = 2131298122;

      public static final int wrap = 2131298123;

      public static final int wrap_content = 2131298124;

      public static final int wrap_content_constrained = 2131298125;

      public static final int x_left = 2131298126;

      public static final int x_right = 2131298127;

      public static final int xbanner_pointId = 2131298128;

      public static final int xyfy = 2131298129;

      /**
       * This last value is 0x7F090752 (2131298130), at position 1874, which makes 1875 fields. The
       * largest value is 16185517 below Integer.MAX_VALUE (2147483647), so no value here overflows an
       * int. Because all values are distinct constants, any mix of these fields can serve as case
       * labels in one switch without a duplicate-label error.
       */
      public static final int zero_corner_chip = 2131298130;

      /**
       * The private constructor together with the final class means no instance or subclass is ever
       * created. The class exists only to hold the static constants above.
       */
      private id() {}
    }

    /** Styleables that code reads here; aapt makes them in com.mc.ldq.R from res/values/attrs.xml. */
    public static final class styleable {
        public static final int[] ParamView = com.mc.ldq.R.styleable.ParamView;
        public static final int[] ProgressView = com.mc.ldq.R.styleable.ProgressView;
        public static final int[] SettingView = com.mc.ldq.R.styleable.SettingView;
        public static final int[] SpinnerKit = com.mc.ldq.R.styleable.SpinnerKit;
        public static final int[] TitleTopView = com.mc.ldq.R.styleable.TitleTopView;

        private styleable() {}
    }
}
