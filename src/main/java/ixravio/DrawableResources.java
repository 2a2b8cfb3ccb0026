/*
 * Holds a flat table of integer identifiers, one public static int per name, for other code to
 * pass wherever an id is expected. The class is abstract and declares no methods or constructors
 * of its own, so it is used only through its static fields and is never instantiated directly. No
 * field is final, so none is a compile-time constant: each reader loads the current value at run
 * time, and a write from anywhere would change what every later reader sees. Names run in
 * alphabetical order and the values ascend with them, in runs separated by gaps.
 */
package ixravio;

public abstract class DrawableResources {
    /**
     * From this field through abc_vector_test the values are contiguous and rise by exactly one
     * per field: 79 fields span 2131230726 to 2131230804. An id in that range minus 2131230726
     * therefore gives the field's position in the run.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230726;

    public static int abc_action_bar_item_background_material = 2131230727;

    public static int abc_btn_borderless_material = 2131230728;

    public static int abc_btn_check_material = 2131230729;

    public static int abc_btn_check_material_anim = 2131230730;

    /**
     * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are separate fields with the
     * consecutive values 2131230731 and 2131230732, so the digits in the names do not count the
     * ids.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230731;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230732;

    public static int abc_btn_colored_material = 2131230733;

    public static int abc_btn_default_mtrl_shape = 2131230734;

    public static int abc_btn_radio_material = 2131230735;

    public static int abc_btn_radio_material_anim = 2131230736;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230737;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230738;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230739;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230740;

    public static int abc_cab_background_internal_bg = 2131230741;

    public static int abc_cab_background_top_material = 2131230742;

    public static int abc_cab_background_top_mtrl_alpha = 2131230743;

    public static int abc_control_background_material = 2131230744;

    public static int abc_dialog_material_background = 2131230745;

    public static int abc_edit_text_material = 2131230746;

    public static int abc_ic_ab_back_material = 2131230747;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230748;

    public static int abc_ic_clear_material = 2131230749;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230750;

    public static int abc_ic_go_search_api_material = 2131230751;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230752;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230753;

    public static int abc_ic_menu_overflow_material = 2131230754;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230755;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230756;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230757;

    public static int abc_ic_search_api_material = 2131230758;

    public static int abc_ic_voice_search_api_material = 2131230759;

    public static int abc_item_background_holo_dark = 2131230760;

    public static int abc_item_background_holo_light = 2131230761;

    public static int abc_list_divider_material = 2131230762;

    public static int abc_list_divider_mtrl_alpha = 2131230763;

    public static int abc_list_focused_holo = 2131230764;

    public static int abc_list_longpressed_holo = 2131230765;

    public static int abc_list_pressed_holo_dark = 2131230766;

    public static int abc_list_pressed_holo_light = 2131230767;

    public static int abc_list_selector_background_transition_holo_dark = 2131230768;

    public static int abc_list_selector_background_transition_holo_light = 2131230769;

    public static int abc_list_selector_disabled_holo_dark = 2131230770;

    public static int abc_list_selector_disabled_holo_light = 2131230771;

    public static int abc_list_selector_holo_dark = 2131230772;

    public static int abc_list_selector_holo_light = 2131230773;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230774;

    public static int abc_popup_background_mtrl_mult = 2131230775;

    public static int abc_ratingbar_indicator_material = 2131230776;

    public static int abc_ratingbar_material = 2131230777;

    public static int abc_ratingbar_small_material = 2131230778;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230779;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230782;

    public static int abc_scrubber_track_mtrl_alpha = 2131230783;

    public static int abc_seekbar_thumb_material = 2131230784;

    public static int abc_seekbar_tick_mark_material = 2131230785;

    public static int abc_seekbar_track_material = 2131230786;

    public static int abc_spinner_mtrl_am_alpha = 2131230787;

    public static int abc_spinner_textfield_background_material = 2131230788;

    public static int abc_star_black_48dp = 2131230789;

    public static int abc_star_half_black_48dp = 2131230790;

    public static int abc_switch_thumb_material = 2131230791;

    public static int abc_switch_track_mtrl_alpha = 2131230792;

    public static int abc_tab_indicator_material = 2131230793;

    public static int abc_tab_indicator_mtrl_alpha = 2131230794;

    public static int abc_text_cursor_material = 2131230795;

    public static int abc_text_select_handle_left_mtrl = 2131230796;

    public static int abc_text_select_handle_middle_mtrl = 2131230797;

    public static int abc_text_select_handle_right_mtrl = 2131230798;

    public static int abc_textfield_activated_mtrl_alpha = 2131230799;

    public static int abc_textfield_default_mtrl_alpha = 2131230800;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230801;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230802;

    public static int abc_textfield_search_material = 2131230803;

    /**
     * This is the last field of the first contiguous run. The next value, 2131230819, is 15
     * higher, so ids 2131230805 to 2131230818 belong to no field here, and any lookup by value
     * must treat them as absent.
     */
    public static int abc_vector_test = 2131230804;

    /**
     * avd_hide_password and avd_show_password form a two-value run, 2131230819 and 2131230820.
     */
    public static int avd_hide_password = 2131230819;

    public static int avd_show_password = 2131230820;

    /**
     * Four consecutive values, 2131230846 to 2131230849. The radio group that follows restarts at
     * 2131230869, 20 above the last of these.
     */
    public static int btn_checkbox_checked_mtrl = 2131230846;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;

    public static int btn_checkbox_unchecked_mtrl = 2131230848;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;

    public static int btn_radio_off_mtrl = 2131230869;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230870;

    public static int btn_radio_on_mtrl = 2131230871;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230872;

    /**
     * Five consecutive values, 2131230965 to 2131230969.
     */
    public static int design_fab_background = 2131230965;

    public static int design_ic_visibility = 2131230966;

    public static int design_ic_visibility_off = 2131230967;

    public static int design_password_eye = 2131230968;

    public static int design_snackbar_background = 2131230969;

    /**
     * Six consecutive values, 2131231010 to 2131231015. ic_clock_black_24dp then skips one to
     * 2131231017, and ic_keyboard_black_24dp leaves four more unused to take 2131231022.
     */
    public static int ic_call_answer = 2131231010;

    public static int ic_call_answer_low = 2131231011;

    public static int ic_call_answer_video = 2131231012;

    public static int ic_call_answer_video_low = 2131231013;

    public static int ic_call_decline = 2131231014;

    public static int ic_call_decline_low = 2131231015;

    public static int ic_clock_black_24dp = 2131231017;

    public static int ic_keyboard_black_24dp = 2131231022;

    /**
     * Seven consecutive values, 2131231024 to 2131231030.
     */
    public static int ic_m3_chip_check = 2131231024;

    public static int ic_m3_chip_checked_circle = 2131231025;

    public static int ic_m3_chip_close = 2131231026;

    public static int ic_mtrl_checked_circle = 2131231027;

    public static int ic_mtrl_chip_checked_black = 2131231028;

    public static int ic_mtrl_chip_checked_circle = 2131231029;

    public static int ic_mtrl_chip_close_circle = 2131231030;

    /**
     * The lari_ fields form a six-value run, 2131231136 to 2131231141, starting 106 above the
     * previous field.
     */
    public static int lari_corners_bg = 2131231136;

    public static int lari_icon_back = 2131231137;

    public static int lari_icon_camera = 2131231138;

    public static int lari_icon_check = 2131231139;

    public static int lari_icon_close = 2131231140;

    public static int lari_icon_dev = 2131231141;

    /**
     * From here through material_ic_menu_arrow_up_black_24dp, 18 fields take 2131231153 to
     * 2131231170 with no gaps.
     */
    public static int m3_appbar_background = 2131231153;

    public static int m3_popupmenu_background_overlay = 2131231154;

    public static int m3_radiobutton_ripple = 2131231155;

    public static int m3_selection_control_ripple = 2131231156;

    public static int m3_tabs_background = 2131231157;

    public static int m3_tabs_line_indicator = 2131231158;

    public static int m3_tabs_rounded_line_indicator = 2131231159;

    public static int m3_tabs_transparent_background = 2131231160;

    public static int material_cursor_drawable = 2131231161;

    public static int material_ic_calendar_black_24dp = 2131231162;

    public static int material_ic_clear_black_24dp = 2131231163;

    public static int material_ic_edit_black_24dp = 2131231164;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231165;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231166;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231167;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231168;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231169;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231170;

    /**
     * Eleven fields, 2131231184 to 2131231194, run without gaps through navigation_empty_icon.
     */
    public static int mtrl_dialog_background = 2131231184;

    public static int mtrl_dropdown_arrow = 2131231185;

    public static int mtrl_ic_arrow_drop_down = 2131231186;

    public static int mtrl_ic_arrow_drop_up = 2131231187;

    public static int mtrl_ic_cancel = 2131231188;

    public static int mtrl_ic_error = 2131231189;

    public static int mtrl_navigation_bar_item_background = 2131231190;

    public static int mtrl_popupmenu_background = 2131231191;

    public static int mtrl_popupmenu_background_overlay = 2131231192;

    public static int mtrl_tabs_default_indicator = 2131231193;

    public static int navigation_empty_icon = 2131231194;

    /**
     * Eight fields take 2131231198 to 2131231205. notification_template_icon_bg then resumes at
     * 2131231207, leaving 2131231206 unused here, and the run continues for four fields up to
     * 2131231210.
     */
    public static int notification_action_background = 2131231198;

    public static int notification_bg = 2131231199;

    public static int notification_bg_low = 2131231200;

    public static int notification_bg_low_normal = 2131231201;

    public static int notification_bg_low_pressed = 2131231202;

    public static int notification_bg_normal = 2131231203;

    public static int notification_bg_normal_pressed = 2131231204;

    public static int notification_icon_background = 2131231205;

    public static int notification_template_icon_bg = 2131231207;

    public static int notification_template_icon_low_bg = 2131231208;

    public static int notification_tile_bg = 2131231209;

    public static int notify_panel_notification_icon_bg = 2131231210;

    /**
     * Two pairs close the table: 2131231229 and 2131231230, then 2131231236 and 2131231237. The
     * last is the largest value in the class and is still below the smallest value in
     * StringResources, 2131820544, so the two tables never share an id.
     */
    public static int test_custom_background = 2131231229;

    public static int test_level_drawable = 2131231230;

    public static int tooltip_frame_dark = 2131231236;

    public static int tooltip_frame_light = 2131231237;
}
