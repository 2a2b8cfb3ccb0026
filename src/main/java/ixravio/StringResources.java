/*
 * Holds integer identifiers for named strings as public static int fields, laid out like the
 * drawable table. It extends StringIds2, so code that reads through this class also sees any
 * static fields declared there. A field here with the same name as an inherited one hides it when
 * accessed as StringResources.name. No field is final, so each read gets the live value and any
 * writer changes it for all later readers. Names are alphabetical, and values ascend with them in
 * short runs separated by gaps.
 */
package ixravio;

public abstract class StringResources extends StringIds2 {
    /**
     * The first 27 fields, through abc_toolbar_collapse_description, hold 2131820544 to 2131820570
     * with no gaps. An id in that range minus 2131820544 therefore gives the field's position in
     * the run.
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
     * accessibility_appoint_pdf, accessibility_decl_pdf and app_name hold 2131820577, 2131820597
     * and 2131820686, which are 20 and then 89 apart, so none of them shares a run with a
     * neighbour.
     */
    public static int accessibility_appoint_pdf = 2131820577;
    public static int accessibility_decl_pdf = 2131820597;
    public static int app_name = 2131820686;

    /**
     * 2131820688 is two above app_name's 2131820686, leaving 2131820687 unassigned here.
     */
    public static int appbar_scrolling_view_behavior = 2131820688;

    /**
     * Three consecutive values, 2131820721 to 2131820723.
     */
    public static int base_align_border = 2131820721;

    public static int base_auto_fail = 2131820722;

    public static int base_manual = 2131820723;

    /**
     * A two-value run, 2131820758 and 2131820759.
     */
    public static int bottom_sheet_behavior = 2131820758;

    public static int bottomsheet_action_expand_halfway = 2131820759;

    /**
     * From here through clear_text_end_icon_content_description, 12 fields hold 2131820766 to
     * 2131820777 without gaps, even though they span two name prefixes.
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

    public static int chip_text = 2131820776;

    public static int clear_text_end_icon_content_description = 2131820777;

    /**
     * This field stands alone at 2131820786; the content_ run below starts at 2131820817.
     */
    public static int common_google_play_services_unknown_issue = 2131820786;

    /**
     * Ten consecutive values, 2131820817 to 2131820826, cover the content_ fields.
     */
    public static int content_align_border = 2131820817;

    public static int content_clarity_block = 2131820818;

    public static int content_clarity_warn = 2131820819;

    public static int content_detecting = 2131820820;

    public static int content_guide = 2131820821;

    public static int content_not_match = 2131820822;

    public static int content_reflect_block = 2131820823;

    public static int content_reflect_warn = 2131820824;

    public static int content_shadow_block = 2131820825;

    public static int content_shadow_warn = 2131820826;

    /**
     * After the content_ run the values jump by 183 to 2131821009. The next three fields then run
     * from 2131821014 to 2131821016.
     */
    public static int error_icon_content_description = 2131821009;

    public static int exposed_dropdown_menu_content_description = 2131821014;

    public static int fab_transformation_scrim_behavior = 2131821015;

    public static int fab_transformation_sheet_behavior = 2131821016;

    /**
     * Two isolated values, 2131821052 and 2131821088, are followed by a pair at 2131821127 and
     * 2131821128.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2131821052;

    public static int icon_content_description = 2131821088;

    public static int item_view_role_description = 2131821127;

    public static int label = 2131821128;

    /**
     * The longest run in the class: 35 fields from here through
     * material_timepicker_text_input_mode_description take every value from 2131821166 to
     * 2131821200.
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
     * A second long run of 36 fields, from mtrl_badge_numberless_content_description through
     * mtrl_timepicker_confirm, covers 2131821264 to 2131821299 with no gaps.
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
     * Five consecutive values, 2131821356 to 2131821360.
     */
    public static int password_toggle_content_description = 2131821356;

    public static int path_password_eye = 2131821357;

    public static int path_password_eye_mask_strike_through = 2131821358;

    public static int path_password_eye_mask_visible = 2131821359;

    public static int path_password_strike_through = 2131821360;

    /**
     * query_appoint_pdf and query_declaration_pdf are 23 apart, at 2131821497 and 2131821520. The
     * recognition_ fields that follow resume at 2131821570.
     */
    public static int query_appoint_pdf = 2131821497;
    public static int query_declaration_pdf = 2131821520;
    public static int recognition_back_title = 2131821570;

    /**
     * recognition_front_title through recognition_mrz_front_title each follow the previous field
     * by one, up to 2131821573. recognition_title then leaves 2131821574 unused and takes
     * 2131821575.
     */
    public static int recognition_front_title = 2131821571;

    public static int recognition_mrz_back_title = 2131821572;

    public static int recognition_mrz_front_title = 2131821573;

    public static int recognition_title = 2131821575;

    /**
     * The last three fields stand alone at 2131821676, 2131821701 and 2131821891, and the final
     * value is the largest in the class.
     */
    public static int sdk_dialog_confirm = 2131821676;

    public static int search_menu_title = 2131821701;

    public static int status_bar_notification_info_overflow = 2131821891;
}
