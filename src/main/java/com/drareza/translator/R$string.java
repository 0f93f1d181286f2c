package com.drareza.translator;

/**
 * Every constant is an Android resource ID for a string resource, passed to calls such as
 * Resources.getString or TextView.setText. An ID packs three fields as 0xPPTTEEEE: package 0x7f,
 * type 0x10 for strings here, and a 16-bit entry index. For example, about_us = 0x7f10002d is
 * entry 0x2d = 45 of the string type. All values are compile-time constants, so Java copies them
 * into every class that reads them. A class built against an older value keeps that old number
 * until it is rebuilt.
 */
public final class R$string {
    /**
     * Entries are numbered in ASCII order of their names with no gaps, starting at entry 0.
     * Capital letters (0x41–0x5A) sort before lowercase ones, so Cancel_the_login takes index 0
     * ahead of every lowercase name. Adding or removing a name shifts the index of every name
     * after it. Any ID number kept outside the running build, in a file or on a server, would then
     * resolve to a different string.
     */
    public static final int Cancel_the_login = 0x7f100000;
    /**
     * The N_ group takes indices 0x01 through 0x11 (1 to 17). It sits between Cancel_the_login and
     * the lowercase names only because 'C' < 'N' < 'a' in ASCII.
     */
    public static final int N_NCalendar_calendar_background_illegal = 0x7f100001;
    public static final int N_NCalendar_child_num = 0x7f100002;
    public static final int N_NCalendar_set_calendar_background_illegal = 0x7f100003;
    public static final int N_calendarState_illegal = 0x7f100004;
    public static final int N_date_format_illegal = 0x7f100005;
    public static final int N_date_format_jump = 0x7f100006;
    public static final int N_disabledString = 0x7f100007;
    public static final int N_end_after_20991231 = 0x7f100008;
    public static final int N_factual_scroll_view = 0x7f100009;
    public static final int N_holidayText = 0x7f10000a;
    public static final int N_initialize_date_illegal = 0x7f10000b;
    public static final int N_set_checked_dates_count_illegal = 0x7f10000c;
    public static final int N_set_checked_dates_illegal = 0x7f10000d;
    public static final int N_start_after_end = 0x7f10000e;
    public static final int N_start_before_19010101 = 0x7f10000f;
    public static final int N_stretch_month_height = 0x7f100010;
    public static final int N_workdayText = 0x7f100011;
    /**
     * The first lowercase name gets index 0x12 = 18, one past the 18 capital-led names above it
     * (indices 0 to 17).
     */
    public static final int abc_action_bar_home_description = 0x7f100012;
    public static final int abc_action_bar_up_description = 0x7f100013;
    public static final int abc_action_menu_overflow_description = 0x7f100014;
    public static final int abc_action_mode_done = 0x7f100015;
    public static final int abc_activity_chooser_view_see_all = 0x7f100016;
    public static final int abc_activitychooserview_choose_application = 0x7f100017;
    public static final int abc_capital_off = 0x7f100018;
    public static final int abc_capital_on = 0x7f100019;
    public static final int abc_menu_alt_shortcut_label = 0x7f10001a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10001b;
    public static final int abc_menu_delete_shortcut_label = 0x7f10001c;
    public static final int abc_menu_enter_shortcut_label = 0x7f10001d;
    public static final int abc_menu_function_shortcut_label = 0x7f10001e;
    public static final int abc_menu_meta_shortcut_label = 0x7f10001f;
    public static final int abc_menu_shift_shortcut_label = 0x7f100020;
    public static final int abc_menu_space_shortcut_label = 0x7f100021;
    public static final int abc_menu_sym_shortcut_label = 0x7f100022;
    public static final int abc_prepend_shortcut_label = 0x7f100023;
    public static final int abc_search_hint = 0x7f100024;
    public static final int abc_searchview_description_clear = 0x7f100025;
    public static final int abc_searchview_description_query = 0x7f100026;
    public static final int abc_searchview_description_search = 0x7f100027;
    public static final int abc_searchview_description_submit = 0x7f100028;
    public static final int abc_searchview_description_voice = 0x7f100029;
    public static final int abc_shareactionprovider_share_with = 0x7f10002a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10002b;
    public static final int abc_toolbar_collapse_description = 0x7f10002c;
    public static final int about_us = 0x7f10002d;
    public static final int account_security = 0x7f10002e;
    public static final int ad_fail = 0x7f10002f;
    public static final int ad_load_fail = 0x7f100030;
    public static final int ad_success = 0x7f100031;
    public static final int add_pet = 0x7f100032;
    public static final int age = 0x7f100033;
    public static final int agree = 0x7f100034;
    public static final int album = 0x7f100035;
    public static final int all_diary = 0x7f100036;
    public static final int androidx_startup = 0x7f100037;
    public static final int app_name = 0x7f100038;
    public static final int appbar_scrolling_view_behavior = 0x7f100039;
    public static final int auth_fail = 0x7f10003a;
    public static final int bad_network = 0x7f10003b;
    public static final int bad_reputation = 0x7f10003c;
    public static final int below = 0x7f10003d;
    public static final int bind_hw = 0x7f10003e;
    public static final int bind_phone = 0x7f10003f;
    public static final int bind_qq = 0x7f100040;
    public static final int bind_wx = 0x7f100041;
    public static final int bind_xm = 0x7f100042;
    public static final int binded = 0x7f100043;
    public static final int bird_recording = 0x7f100044;
    public static final int bird_speak = 0x7f100045;
    public static final int birthday = 0x7f100046;
    public static final int blank = 0x7f100047;
    public static final int bottom_sheet_behavior = 0x7f100048;
    public static final int bottomsheet_action_expand_halfway = 0x7f100049;
    public static final int brvah_load_complete = 0x7f10004a;
    public static final int brvah_load_end = 0x7f10004b;
    public static final int brvah_load_failed = 0x7f10004c;
    public static final int brvah_loading = 0x7f10004d;
    public static final int buy_log = 0x7f10004e;
    public static final int buy_now = 0x7f10004f;
    public static final int cancel = 0x7f100050;
    public static final int cancel_pay = 0x7f100051;
    public static final int cat = 0x7f100052;
    /**
     * A name sorts directly after any name that is its own prefix. So cat (0x52) comes before cat2
     * (0x53), and cat_language (0x54) follows both because '2' (0x32) < '_' (0x5f).
     */
    public static final int cat2 = 0x7f100053;
    public static final int cat_language = 0x7f100054;
    public static final int cat_language2 = 0x7f100055;
    public static final int cat_name = 0x7f100056;
    public static final int cat_recording = 0x7f100057;
    public static final int cat_speak = 0x7f100058;
    public static final int cat_wallpaper = 0x7f100059;
    public static final int change = 0x7f10005a;
    public static final int character_counter_content_description = 0x7f10005b;
    public static final int character_counter_overflowed_content_description = 0x7f10005c;
    public static final int character_counter_pattern = 0x7f10005d;
    public static final int chicken_recording = 0x7f10005e;
    public static final int chicken_speak = 0x7f10005f;
    public static final int chinese = 0x7f100060;
    public static final int chip_text = 0x7f100061;
    public static final int clear_text_end_icon_content_description = 0x7f100062;
    public static final int code_null = 0x7f100063;
    public static final int com = 0x7f100064;
    public static final int confirm = 0x7f100065;
    public static final int connect_error = 0x7f100066;
    public static final int connect_timeout = 0x7f100067;
    public static final int connect_us = 0x7f100068;
    public static final int copy_success = 0x7f100069;
    public static final int cricket_recording = 0x7f10006a;
    public static final int cricket_speak = 0x7f10006b;
    public static final int default_filedownloader_notification_content = 0x7f10006c;
    public static final int default_filedownloader_notification_title = 0x7f10006d;
    public static final int delete = 0x7f10006e;
    public static final int diary = 0x7f10006f;
    public static final int do_not_buy_twice = 0x7f100070;
    public static final int dog = 0x7f100071;
    public static final int dog2 = 0x7f100072;
    public static final int dog_language = 0x7f100073;
    public static final int dog_language2 = 0x7f100074;
    public static final int dog_name = 0x7f100075;
    public static final int dog_recording = 0x7f100076;
    public static final int dog_speak = 0x7f100077;
    public static final int dog_wallpaper = 0x7f100078;
    public static final int downing = 0x7f100079;
    public static final int download = 0x7f10007a;
    public static final int download_com = 0x7f10007b;
    public static final int download_completes = 0x7f10007c;
    public static final int download_failed = 0x7f10007d;
    public static final int duck_recording = 0x7f10007e;
    public static final int duck_speak = 0x7f10007f;
    public static final int edit = 0x7f100080;
    public static final int edithead = 0x7f100081;
    public static final int english = 0x7f100082;
    public static final int equity_time = 0x7f100083;
    public static final int error = 0x7f100084;
    public static final int error_icon_content_description = 0x7f100085;
    public static final int exit = 0x7f100086;
    public static final int experience = 0x7f100087;
    public static final int expire = 0x7f100088;
    public static final int exposed_dropdown_menu_content_description = 0x7f100089;
    public static final int fab_transformation_scrim_behavior = 0x7f10008a;
    public static final int fab_transformation_sheet_behavior = 0x7f10008b;
    public static final int forget_psd = 0x7f10008c;
    public static final int fragmentation_stack_help = 0x7f10008d;
    public static final int fragmentation_stack_view = 0x7f10008e;
    public static final int free_done = 0x7f10008f;
    public static final int get_code = 0x7f100090;
    public static final int good_reputation = 0x7f100091;
    /**
     * good_reputation1 follows good_reputation by the same prefix rule: 0x91 then 0x92.
     */
    public static final int good_reputation1 = 0x7f100092;
    public static final int grade_comment = 0x7f100093;
    public static final int hamster_recording = 0x7f100094;
    public static final int hamster_speak = 0x7f100095;
    public static final int have_injection = 0x7f100096;
    public static final int have_sterilization = 0x7f100097;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100098;
    public static final int home = 0x7f100099;
    public static final int icon_content_description = 0x7f10009a;
    public static final int info = 0x7f10009b;
    public static final int input = 0x7f10009c;
    public static final int input_code = 0x7f10009d;
    public static final int input_diary_tip = 0x7f10009e;
    public static final int input_new_psd = 0x7f10009f;
    public static final int input_old_psd = 0x7f1000a0;
    public static final int input_pet_name = 0x7f1000a1;
    public static final int input_phone = 0x7f1000a2;
    public static final int input_psd = 0x7f1000a3;
    public static final int input_to_psd_tip = 0x7f1000a4;
    public static final int item_view_role_description = 0x7f1000a5;
    public static final int know = 0x7f1000a6;
    public static final int label = 0x7f1000a7;
    public static final int label_contact_customer_service = 0x7f1000a8;
    /**
     * Mixed case changes the order. In loadMore the capital 'M' sorts below both lowercase letters
     * and '_', so loadMore (0xa9) still lands before login (0xaa) because 'a' < 'o'.
     */
    public static final int loadMore = 0x7f1000a9;
    public static final int login = 0x7f1000aa;
    public static final int login_now = 0x7f1000ab;
    public static final int login_tip = 0x7f1000ac;
    public static final int login_tip1 = 0x7f1000ad;
    public static final int loginout_tip = 0x7f1000ae;
    public static final int logout_account = 0x7f1000af;
    public static final int m3_ref_typeface_brand_medium = 0x7f1000b0;
    public static final int m3_ref_typeface_brand_regular = 0x7f1000b1;
    public static final int m3_ref_typeface_plain_medium = 0x7f1000b2;
    public static final int m3_ref_typeface_plain_regular = 0x7f1000b3;
    public static final int m3_sys_motion_easing_emphasized = 0x7f1000b4;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1000b5;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1000b6;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1000b7;
    public static final int m3_sys_motion_easing_legacy = 0x7f1000b8;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1000b9;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1000ba;
    public static final int m3_sys_motion_easing_linear = 0x7f1000bb;
    public static final int m3_sys_motion_easing_standard = 0x7f1000bc;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1000bd;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1000be;
    public static final int man = 0x7f1000bf;
    public static final int man_language = 0x7f1000c0;
    public static final int man_recording = 0x7f1000c1;
    public static final int man_speak = 0x7f1000c2;
    public static final int material_clock_display_divider = 0x7f1000c3;
    public static final int material_clock_toggle_content_description = 0x7f1000c4;
    public static final int material_hour_selection = 0x7f1000c5;
    public static final int material_hour_suffix = 0x7f1000c6;
    public static final int material_minute_selection = 0x7f1000c7;
    public static final int material_minute_suffix = 0x7f1000c8;
    public static final int material_motion_easing_accelerated = 0x7f1000c9;
    public static final int material_motion_easing_decelerated = 0x7f1000ca;
    public static final int material_motion_easing_emphasized = 0x7f1000cb;
    public static final int material_motion_easing_linear = 0x7f1000cc;
    public static final int material_motion_easing_standard = 0x7f1000cd;
    public static final int material_slider_range_end = 0x7f1000ce;
    public static final int material_slider_range_start = 0x7f1000cf;
    public static final int material_timepicker_am = 0x7f1000d0;
    public static final int material_timepicker_clock_mode_description = 0x7f1000d1;
    public static final int material_timepicker_hour = 0x7f1000d2;
    public static final int material_timepicker_minute = 0x7f1000d3;
    public static final int material_timepicker_pm = 0x7f1000d4;
    public static final int material_timepicker_select_time = 0x7f1000d5;
    public static final int material_timepicker_text_input_mode_description = 0x7f1000d6;
    public static final int message = 0x7f1000d7;
    public static final int mine = 0x7f1000d8;
    public static final int mtrl_badge_numberless_content_description = 0x7f1000d9;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1000da;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1000db;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1000dc;
    public static final int mtrl_picker_a11y_next_month = 0x7f1000dd;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1000de;
    public static final int mtrl_picker_announce_current_selection = 0x7f1000df;
    public static final int mtrl_picker_cancel = 0x7f1000e0;
    public static final int mtrl_picker_confirm = 0x7f1000e1;
    public static final int mtrl_picker_date_header_selected = 0x7f1000e2;
    public static final int mtrl_picker_date_header_title = 0x7f1000e3;
    public static final int mtrl_picker_date_header_unselected = 0x7f1000e4;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1000e5;
    public static final int mtrl_picker_invalid_format = 0x7f1000e6;
    public static final int mtrl_picker_invalid_format_example = 0x7f1000e7;
    public static final int mtrl_picker_invalid_format_use = 0x7f1000e8;
    public static final int mtrl_picker_invalid_range = 0x7f1000e9;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1000ea;
    public static final int mtrl_picker_out_of_range = 0x7f1000eb;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1000ec;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1000ed;
    public static final int mtrl_picker_range_header_selected = 0x7f1000ee;
    public static final int mtrl_picker_range_header_title = 0x7f1000ef;
    public static final int mtrl_picker_range_header_unselected = 0x7f1000f0;
    public static final int mtrl_picker_save = 0x7f1000f1;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1000f2;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1000f3;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1000f4;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1000f5;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1000f6;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1000f7;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1000f8;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1000f9;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1000fa;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1000fb;
    public static final int mtrl_timepicker_confirm = 0x7f1000fc;
    public static final int my_pet = 0x7f1000fd;
    public static final int name_error = 0x7f1000fe;
    public static final int need_language = 0x7f1000ff;
    public static final int need_login = 0x7f100100;
    public static final int need_permission = 0x7f100101;
    public static final int need_permission_calendar = 0x7f100102;
    public static final int need_permission_camera = 0x7f100103;
    public static final int need_permission_record_audio = 0x7f100104;
    public static final int new_diary = 0x7f100105;
    public static final int next = 0x7f100106;
    public static final int nickname_null = 0x7f100107;
    /**
     * noMore (0x108) sorts before no_agree (0x109) because 'M' (0x4d) is below '_' (0x5f). A
     * lookup that assumes case-insensitive order would put these two the other way round.
     */
    public static final int noMore = 0x7f100108;
    public static final int no_agree = 0x7f100109;
    public static final int no_bind = 0x7f10010a;
    public static final int no_injection = 0x7f10010b;
    public static final int no_market = 0x7f10010c;
    public static final int no_sterilization = 0x7f10010d;
    public static final int no_thanks = 0x7f10010e;
    public static final int no_upload = 0x7f10010f;
    public static final int not_log_in_again = 0x7f100110;
    public static final int off = 0x7f100111;
    public static final int on = 0x7f100112;
    public static final int open_ad = 0x7f100113;
    public static final int open_now = 0x7f100114;
    public static final int order = 0x7f100115;
    public static final int order_cancel = 0x7f100116;
    public static final int order_error = 0x7f100117;
    public static final int order_no = 0x7f100118;
    public static final int order_pro = 0x7f100119;
    public static final int pamr_error = 0x7f10011a;
    public static final int parse_error = 0x7f10011b;
    public static final int password_toggle_content_description = 0x7f10011c;
    public static final int path_password_eye = 0x7f10011d;
    public static final int path_password_eye_mask_strike_through = 0x7f10011e;
    public static final int path_password_eye_mask_visible = 0x7f10011f;
    public static final int path_password_strike_through = 0x7f100120;
    public static final int pay_date = 0x7f100121;
    public static final int pay_error = 0x7f100122;
    public static final int pay_fail = 0x7f100123;
    public static final int pay_time = 0x7f100124;
    public static final int pay_type2 = 0x7f100125;
    public static final int payed = 0x7f100126;
    public static final int per_hint1 = 0x7f100127;
    public static final int per_hint2 = 0x7f100128;
    public static final int per_hint3 = 0x7f100129;
    public static final int per_hint4 = 0x7f10012a;
    public static final int per_info = 0x7f10012b;
    public static final int permanent_vip = 0x7f10012c;
    public static final int permission_denied = 0x7f10012d;
    public static final int pet_name = 0x7f10012e;
    public static final int pet_sex = 0x7f10012f;
    public static final int pet_type = 0x7f100130;
    public static final int phone_login = 0x7f100131;
    public static final int pickerview_cancel = 0x7f100132;
    public static final int pickerview_day = 0x7f100133;
    public static final int pickerview_hours = 0x7f100134;
    public static final int pickerview_minutes = 0x7f100135;
    public static final int pickerview_month = 0x7f100136;
    public static final int pickerview_seconds = 0x7f100137;
    public static final int pickerview_submit = 0x7f100138;
    public static final int pickerview_year = 0x7f100139;
    public static final int pig_recording = 0x7f10013a;
    public static final int pig_speak = 0x7f10013b;
    public static final int please_add_pet = 0x7f10013c;
    public static final int please_try_again = 0x7f10013d;
    public static final int pre = 0x7f10013e;
    public static final int preview = 0x7f10013f;
    public static final int privacy_tip = 0x7f100140;
    public static final int private_pro = 0x7f100141;
    public static final int private_tip = 0x7f100142;
    public static final int product_price = 0x7f100143;
    public static final int protocol_url = 0x7f100144;
    /**
     * protocol_url_ is a separate resource from protocol_url and differs only by the trailing
     * underscore. The shorter name takes the lower index: 0x144, then 0x145.
     */
    public static final int protocol_url_ = 0x7f100145;
    public static final int psd_login = 0x7f100146;
    public static final int psd_not_same = 0x7f100147;
    public static final int psd_null = 0x7f100148;
    public static final int purchase_agreement = 0x7f100149;
    public static final int purchase_agreement_title = 0x7f10014a;
    /**
     * The purchase_notice_tag numbers are ordered as text, not as numbers: tag1 (0x14b), tag10
     * (0x14c), tag11, tag17, tag19, then tag2 (0x150). Code that walks these IDs in numeric order
     * of the suffix cannot simply add 1 to an ID.
     */
    public static final int purchase_notice_tag1 = 0x7f10014b;
    public static final int purchase_notice_tag10 = 0x7f10014c;
    public static final int purchase_notice_tag11 = 0x7f10014d;
    public static final int purchase_notice_tag17 = 0x7f10014e;
    public static final int purchase_notice_tag19 = 0x7f10014f;
    public static final int purchase_notice_tag2 = 0x7f100150;
    public static final int purchase_notice_tag20 = 0x7f100151;
    public static final int purchase_notice_tag21 = 0x7f100152;
    public static final int purchase_notice_tag22 = 0x7f100153;
    public static final int purchase_notice_tag3 = 0x7f100154;
    public static final int purchase_notice_tag4 = 0x7f100155;
    /**
     * tag4_two comes right after tag4 (0x155 then 0x156) because a name follows its own prefix. It
     * comes before tag5 because '_' is compared with nothing shorter first.
     */
    public static final int purchase_notice_tag4_two = 0x7f100156;
    public static final int purchase_notice_tag5 = 0x7f100157;
    public static final int purchase_notice_tag6 = 0x7f100158;
    public static final int purchase_notice_tag7 = 0x7f100159;
    public static final int purchase_notice_tag8 = 0x7f10015a;
    public static final int purchase_notice_tag9 = 0x7f10015b;
    /**
     * purchase_notice_tag_18 is last in its group (0x15c) because '_' (0x5f) sorts above every
     * digit (0x30–0x39). Despite its number, it follows tag9 rather than tag17.
     */
    public static final int purchase_notice_tag_18 = 0x7f10015c;
    public static final int purchase_notice_title = 0x7f10015d;
    public static final int rate = 0x7f10015e;
    public static final int rationale_ask = 0x7f10015f;
    public static final int rationale_ask_again = 0x7f100160;
    public static final int recall_content = 0x7f100161;
    public static final int recall_detail = 0x7f100162;
    public static final int recall_reject = 0x7f100163;
    public static final int recall_sure = 0x7f100164;
    public static final int recall_title = 0x7f100165;
    public static final int record_audio = 0x7f100166;
    public static final int record_bird = 0x7f100167;
    public static final int record_cancel = 0x7f100168;
    public static final int record_cat = 0x7f100169;
    public static final int record_chicken = 0x7f10016a;
    public static final int record_cricket = 0x7f10016b;
    public static final int record_dog = 0x7f10016c;
    public static final int record_duck = 0x7f10016d;
    public static final int record_hamster = 0x7f10016e;
    public static final int record_pig = 0x7f10016f;
    public static final int record_short = 0x7f100170;
    public static final int record_timeout = 0x7f100171;
    public static final int register = 0x7f100172;
    public static final int reject_out = 0x7f100173;
    public static final int reminder = 0x7f100174;
    public static final int renew_vip = 0x7f100175;
    public static final int reset_head = 0x7f100176;
    public static final int reset_name = 0x7f100177;
    public static final int reset_phone = 0x7f100178;
    public static final int reset_psd = 0x7f100179;
    public static final int save = 0x7f10017a;
    public static final int search_menu_title = 0x7f10017b;
    public static final int second = 0x7f10017c;
    public static final int select_address = 0x7f10017d;
    public static final int select_birthday = 0x7f10017e;
    public static final int select_birthday2 = 0x7f10017f;
    public static final int select_name_tip = 0x7f100180;
    public static final int select_pic_tip = 0x7f100181;
    public static final int select_type = 0x7f100182;
    public static final int selecting_operation = 0x7f100183;
    public static final int send_tip = 0x7f100184;
    public static final int set_display_time = 0x7f100185;
    public static final int set_wall = 0x7f100186;
    public static final int sex = 0x7f100187;
    public static final int share_app = 0x7f100188;
    public static final int show_where = 0x7f100189;
    public static final int sound_toggle = 0x7f10018a;
    public static final int statement = 0x7f10018b;
    public static final int status_bar_notification_info_overflow = 0x7f10018c;
    public static final int sterilization = 0x7f10018d;
    public static final int storage_error = 0x7f10018e;
    public static final int sub_info = 0x7f10018f;
    public static final int super_vip = 0x7f100190;
    public static final int take_photos = 0x7f100191;
    /**
     * tempp is an ordinary string entry like the others; its index is 0x192 = 402.
     */
    public static final int tempp = 0x7f100192;
    public static final int terms_for_usage = 0x7f100193;
    public static final int title_settings_dialog = 0x7f100194;
    public static final int to_today = 0x7f100195;
    public static final int tool = 0x7f100196;
    public static final int top = 0x7f100197;
    public static final int tt_tip = 0x7f100198;
    public static final int type = 0x7f100199;
    public static final int ucrop_crop = 0x7f10019a;
    public static final int ucrop_error_input_data_is_absent = 0x7f10019b;
    public static final int ucrop_label_edit_photo = 0x7f10019c;
    public static final int ucrop_label_original = 0x7f10019d;
    public static final int ucrop_menu_crop = 0x7f10019e;
    public static final int ucrop_mutate_exception_hint = 0x7f10019f;
    public static final int ucrop_rotate = 0x7f1001a0;
    public static final int ucrop_scale = 0x7f1001a1;
    public static final int unknown_error = 0x7f1001a2;
    public static final int up_vip = 0x7f1001a3;
    public static final int upload_pic = 0x7f1001a4;
    public static final int user_info = 0x7f1001a5;
    public static final int user_pro = 0x7f1001a6;
    public static final int vaccine = 0x7f1001a7;
    public static final int validity = 0x7f1001a8;
    public static final int version_info = 0x7f1001a9;
    public static final int vip_detail = 0x7f1001aa;
    public static final int vip_info = 0x7f1001ab;
    public static final int vip_level = 0x7f1001ac;
    public static final int vip_tip = 0x7f1001ad;
    public static final int vip_tip1 = 0x7f1001ae;
    public static final int vip_tip2 = 0x7f1001af;
    public static final int vip_tip3 = 0x7f1001b0;
    public static final int vip_tip4 = 0x7f1001b1;
    /**
     * vip_tip_1 (0x1b2) sorts after vip_tip4 (0x1b1) because '_' is above '4'. Likewise vip_tip_2
     * follows it at 0x1b3.
     */
    public static final int vip_tip_1 = 0x7f1001b2;
    public static final int vip_tip_2 = 0x7f1001b3;
    public static final int warn = 0x7f1001b4;
    public static final int watch = 0x7f1001b5;
    public static final int woman = 0x7f1001b6;
    /**
     * This is the highest index in the table: 0x1b7 = 439, so the string type holds 440 entries (0
     * through 439). A new name that sorts after write_diary would take 0x7f1001b8 without moving
     * any existing value.
     */
    public static final int write_diary = 0x7f1001b7;

    /**
     * The private constructor keeps this holder from being instantiated. Only the static constants
     * are meant to be used.
     */
    private R$string() {}
}
