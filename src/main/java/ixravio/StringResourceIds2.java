/*
 * Holds integer identifiers for string entries, one public static int field per name, read
 * directly by other code since the class has no methods. Fields are listed in name order, and
 * their values rise strictly from the first to the last, so every value is distinct. Values come
 * in runs of consecutive numbers separated by gaps that no field here holds.
 */
package ixravio;

/**
 * The fields are not final, so they are not compile-time constants. They cannot serve as switch
 * case labels, they are read at runtime after class initialization, and any code may reassign one,
 * which every later reader then sees.
 */
public abstract class StringResourceIds2 {
	/**
	 * The abc_ fields from here through abc_toolbar_collapse_description take consecutive values
	 * 2131820544 to 2131820570, which is 27 fields with a step of one. An offset from the first
	 * field stays valid only inside this run.
	 */
	public static int abc_action_bar_home_description = 2131820544;
	public static int abc_action_bar_up_description = 2131820545;
	public static int abc_action_menu_overflow_description = 2131820546;
	public static int abc_action_mode_done = 2131820547;
	public static int abc_activity_chooser_view_see_all = 2131820548;
	public static int abc_activitychooserview_choose_application = 2131820549;
	public static int abc_capital_off = 2131820550;
	public static int abc_capital_on = 2131820551;
	public static int abc_menu_alt_shortcut_label = 2131820552;
	public static int abc_menu_ctrl_shortcut_label = 2131820553;
	public static int abc_menu_delete_shortcut_label = 2131820554;
	public static int abc_menu_enter_shortcut_label = 2131820555;
	public static int abc_menu_function_shortcut_label = 2131820556;
	public static int abc_menu_meta_shortcut_label = 2131820557;
	public static int abc_menu_shift_shortcut_label = 2131820558;
	public static int abc_menu_space_shortcut_label = 2131820559;
	public static int abc_menu_sym_shortcut_label = 2131820560;
	public static int abc_prepend_shortcut_label = 2131820561;
	public static int abc_search_hint = 2131820562;
	public static int abc_searchview_description_clear = 2131820563;
	public static int abc_searchview_description_query = 2131820564;
	public static int abc_searchview_description_search = 2131820565;
	public static int abc_searchview_description_submit = 2131820566;
	public static int abc_searchview_description_voice = 2131820567;
	public static int abc_shareactionprovider_share_with = 2131820568;
	public static int abc_shareactionprovider_share_with_application = 2131820569;
	public static int abc_toolbar_collapse_description = 2131820570;
	/**
	 * Jumps from 2131820570 to 2131820683, skipping 112 values, so code must not assume that the
	 * ids lying between runs belong to any field.
	 */
	public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2131820683;
	public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2131820684;
	/**
	 * Follows 2131820684 with 2131820688, which leaves three values, 2131820685 to 2131820687,
	 * unused between the runs.
	 */
	public static int appbar_scrolling_view_behavior = 2131820688;
	/**
	 * The biometric_ fields through biometric_select_account_title form one unbroken run from
	 * 2131820725 to 2131820749, 25 values. Name order and numeric order match here, as they do
	 * everywhere in this class.
	 */
	public static int biometric_auth_negativeText = 2131820725;
	public static int biometric_auth_subtitle = 2131820726;
	public static int biometric_auth_title = 2131820727;
	public static int biometric_error_auth_no_biometrics = 2131820728;
	public static int biometric_error_authentication = 2131820729;
	public static int biometric_error_bind_no_biometrics = 2131820730;
	public static int biometric_error_canceled = 2131820731;
	public static int biometric_error_hw_unavailable = 2131820732;
	public static int biometric_error_lockout = 2131820733;
	public static int biometric_error_lockout_permanent = 2131820734;
	public static int biometric_error_network = 2131820735;
	public static int biometric_error_no_biometrics = 2131820736;
	public static int biometric_error_no_device_credential = 2131820737;
	public static int biometric_error_no_hardware = 2131820738;
	public static int biometric_error_no_space = 2131820739;
	public static int biometric_error_security_update_required = 2131820740;
	public static int biometric_error_signature = 2131820741;
	public static int biometric_error_timeout = 2131820742;
	public static int biometric_error_unable_process = 2131820743;
	public static int biometric_error_unknown = 2131820744;
	public static int biometric_error_user_canceled = 2131820745;
	public static int biometric_error_vendor_problem = 2131820746;
	public static int biometric_or_screen_lock_prompt_message = 2131820747;
	public static int biometric_prompt_message = 2131820748;
	public static int biometric_select_account_title = 2131820749;
	/**
	 * Two adjacent values, 2131820758 and 2131820759, come after a gap of eight past the end of
	 * the biometric run.
	 */
	public static int bottom_sheet_behavior = 2131820758;
	public static int bottomsheet_action_expand_halfway = 2131820759;
	/**
	 * The call_notification_ and character_counter_ fields share a run of ten values from
	 * 2131820766 to 2131820775. The next field then skips 2131820776.
	 */
	public static int call_notification_answer_action = 2131820766;
	public static int call_notification_answer_video_action = 2131820767;
	public static int call_notification_decline_action = 2131820768;
	public static int call_notification_hang_up_action = 2131820769;
	public static int call_notification_incoming_text = 2131820770;
	public static int call_notification_ongoing_text = 2131820771;
	public static int call_notification_screening_text = 2131820772;
	public static int character_counter_content_description = 2131820773;
	public static int character_counter_overflowed_content_description = 2131820774;
	public static int character_counter_pattern = 2131820775;
	public static int clear_text_end_icon_content_description = 2131820777;
	/**
	 * Single fields spaced far apart follow: 2131820797, then 2131820960 and 2131821009.
	 * Neighbours in this list are therefore not neighbours by value.
	 */
	public static int confirm_device_credential_password = 2131820797;
	public static int default_error_msg = 2131820960;
	public static int error_icon_content_description = 2131821009;
	/**
	 * Five consecutive values, 2131821014 to 2131821018, span three name prefixes, so runs can
	 * cross prefix boundaries.
	 */
	public static int exposed_dropdown_menu_content_description = 2131821014;
	public static int fab_transformation_scrim_behavior = 2131821015;
	public static int fab_transformation_sheet_behavior = 2131821016;
	public static int face_or_screen_lock_prompt_message = 2131821017;
	public static int face_prompt_message = 2131821018;
	/**
	 * The fido_ and fingerprint_ fields run unbroken from 2131821023 to 2131821039, seventeen
	 * values, starting after a gap of four past the face_ entries.
	 */
	public static int fido_error_authentication = 2131821023;
	public static int fido_error_mismatch_authentication = 2131821024;
	public static int fido_error_not_authenticated_mail = 2131821025;
	public static int fido_error_not_found = 2131821026;
	public static int fido_error_registration = 2131821027;
	public static int fido_error_repeat = 2131821028;
	public static int fido_error_revoke = 2131821029;
	public static int fingerprint_dialog_icon_description = 2131821030;
	public static int fingerprint_dialog_touch_sensor = 2131821031;
	public static int fingerprint_error_hw_not_available = 2131821032;
	public static int fingerprint_error_hw_not_present = 2131821033;
	public static int fingerprint_error_lockout = 2131821034;
	public static int fingerprint_error_no_fingerprints = 2131821035;
	public static int fingerprint_error_user_canceled = 2131821036;
	public static int fingerprint_not_recognized = 2131821037;
	public static int fingerprint_or_screen_lock_prompt_message = 2131821038;
	public static int fingerprint_prompt_message = 2131821039;
	/**
	 * Three generic_error_ values, 2131821043 to 2131821045, are followed by isolated ids
	 * 2131821052, 2131821088 and 2131821127 for the next three names.
	 */
	public static int generic_error_no_device_credential = 2131821043;
	public static int generic_error_no_keyguard = 2131821044;
	public static int generic_error_user_canceled = 2131821045;
	public static int hide_bottom_view_on_scroll_behavior = 2131821052;
	public static int icon_content_description = 2131821088;
	public static int item_view_role_description = 2131821127;
	/**
	 * The m3_ and material_ fields take 35 consecutive values from 2131821166 to 2131821200, the
	 * second longest run in the class.
	 */
	public static int m3_ref_typeface_brand_medium = 2131821166;
	public static int m3_ref_typeface_brand_regular = 2131821167;
	public static int m3_ref_typeface_plain_medium = 2131821168;
	public static int m3_ref_typeface_plain_regular = 2131821169;
	public static int m3_sys_motion_easing_emphasized = 2131821170;
	public static int m3_sys_motion_easing_emphasized_accelerate = 2131821171;
	public static int m3_sys_motion_easing_emphasized_decelerate = 2131821172;
	public static int m3_sys_motion_easing_emphasized_path_data = 2131821173;
	public static int m3_sys_motion_easing_legacy = 2131821174;
	public static int m3_sys_motion_easing_legacy_accelerate = 2131821175;
	public static int m3_sys_motion_easing_legacy_decelerate = 2131821176;
	public static int m3_sys_motion_easing_linear = 2131821177;
	public static int m3_sys_motion_easing_standard = 2131821178;
	public static int m3_sys_motion_easing_standard_accelerate = 2131821179;
	public static int m3_sys_motion_easing_standard_decelerate = 2131821180;
	public static int material_clock_display_divider = 2131821181;
	public static int material_clock_toggle_content_description = 2131821182;
	public static int material_hour_selection = 2131821183;
	public static int material_hour_suffix = 2131821184;
	public static int material_minute_selection = 2131821185;
	public static int material_minute_suffix = 2131821186;
	public static int material_motion_easing_accelerated = 2131821187;
	public static int material_motion_easing_decelerated = 2131821188;
	public static int material_motion_easing_emphasized = 2131821189;
	public static int material_motion_easing_linear = 2131821190;
	public static int material_motion_easing_standard = 2131821191;
	public static int material_slider_range_end = 2131821192;
	public static int material_slider_range_start = 2131821193;
	public static int material_timepicker_am = 2131821194;
	public static int material_timepicker_clock_mode_description = 2131821195;
	public static int material_timepicker_hour = 2131821196;
	public static int material_timepicker_minute = 2131821197;
	public static int material_timepicker_pm = 2131821198;
	public static int material_timepicker_select_time = 2131821199;
	public static int material_timepicker_text_input_mode_description = 2131821200;
	/**
	 * The mtrl_ fields hold the longest unbroken run, 36 values from 2131821264 to 2131821299. It
	 * starts after a gap of 63 past 2131821200.
	 */
	public static int mtrl_badge_numberless_content_description = 2131821264;
	public static int mtrl_chip_close_icon_content_description = 2131821265;
	public static int mtrl_exceed_max_badge_number_content_description = 2131821266;
	public static int mtrl_exceed_max_badge_number_suffix = 2131821267;
	public static int mtrl_picker_a11y_next_month = 2131821268;
	public static int mtrl_picker_a11y_prev_month = 2131821269;
	public static int mtrl_picker_announce_current_selection = 2131821270;
	public static int mtrl_picker_cancel = 2131821271;
	public static int mtrl_picker_confirm = 2131821272;
	public static int mtrl_picker_date_header_selected = 2131821273;
	public static int mtrl_picker_date_header_title = 2131821274;
	public static int mtrl_picker_date_header_unselected = 2131821275;
	public static int mtrl_picker_day_of_week_column_header = 2131821276;
	public static int mtrl_picker_invalid_format = 2131821277;
	public static int mtrl_picker_invalid_format_example = 2131821278;
	public static int mtrl_picker_invalid_format_use = 2131821279;
	public static int mtrl_picker_invalid_range = 2131821280;
	public static int mtrl_picker_navigate_to_year_description = 2131821281;
	public static int mtrl_picker_out_of_range = 2131821282;
	public static int mtrl_picker_range_header_only_end_selected = 2131821283;
	public static int mtrl_picker_range_header_only_start_selected = 2131821284;
	public static int mtrl_picker_range_header_selected = 2131821285;
	public static int mtrl_picker_range_header_title = 2131821286;
	public static int mtrl_picker_range_header_unselected = 2131821287;
	public static int mtrl_picker_save = 2131821288;
	public static int mtrl_picker_text_input_date_hint = 2131821289;
	public static int mtrl_picker_text_input_date_range_end_hint = 2131821290;
	public static int mtrl_picker_text_input_date_range_start_hint = 2131821291;
	public static int mtrl_picker_text_input_day_abbr = 2131821292;
	public static int mtrl_picker_text_input_month_abbr = 2131821293;
	public static int mtrl_picker_text_input_year_abbr = 2131821294;
	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131821295;
	public static int mtrl_picker_toggle_to_day_selection = 2131821296;
	public static int mtrl_picker_toggle_to_text_input_mode = 2131821297;
	public static int mtrl_picker_toggle_to_year_selection = 2131821298;
	public static int mtrl_timepicker_confirm = 2131821299;
	/**
	 * Five consecutive values, 2131821356 to 2131821360, cover the password_ and path_password_
	 * names.
	 */
	public static int password_toggle_content_description = 2131821356;
	public static int path_password_eye = 2131821357;
	public static int path_password_eye_mask_strike_through = 2131821358;
	public static int path_password_eye_mask_visible = 2131821359;
	public static int path_password_strike_through = 2131821360;
	/**
	 * From here the spacing widens again: 2131821673, 2131821675, 2131821701 and 2131821891 are
	 * each separate entries rather than part of a run.
	 */
	public static int response_error = 2131821673;
	public static int screen_lock_prompt_message = 2131821675;
	public static int search_menu_title = 2131821701;
	public static int status_bar_notification_info_overflow = 2131821891;
	/**
	 * The two totp_error_ values are adjacent, 2131821894 and 2131821895.
	 */
	public static int totp_error_repeat = 2131821894;
	public static int totp_error_verify = 2131821895;
	/**
	 * The last run, seven use_ fields from 2131821992 to 2131821998, ends the list at its largest
	 * value. Any field inserted by name would need a value that keeps the values ascending down
	 * the list.
	 */
	public static int use_biometric_label = 2131821992;
	public static int use_biometric_or_screen_lock_label = 2131821993;
	public static int use_face_label = 2131821994;
	public static int use_face_or_screen_lock_label = 2131821995;
	public static int use_fingerprint_label = 2131821996;
	public static int use_fingerprint_or_screen_lock_label = 2131821997;
	public static int use_screen_lock_label = 2131821998;
}
