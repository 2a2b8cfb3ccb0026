/*
 * Holds one public static int per drawable name, and callers read a field by name to get its
 * number. The numbers rise in declaration order, mostly by one, but they jump in places, so no id
 * should be computed from a neighbour by adding or subtracting. The fields are neither final nor
 * compile-time constants, so any code may overwrite them and they cannot serve as switch case
 * labels.
 */
package ixravio;

public abstract class DrawableIds {
    /**
     * The first run is consecutive: each field is one more than the field above it, from
     * 2131230726 up to abc_spinner_textfield_background_material at 2131230788.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static int abc_action_bar_item_background_material = 2131230727;
    public static int abc_btn_borderless_material = 2131230728;
    public static int abc_btn_check_material = 2131230729;
    public static int abc_btn_check_material_anim = 2131230730;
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
    /**
     * The sequence jumps by 3 here, from 2131230788 to 2131230791, then runs on by one to
     * abc_text_cursor_material at 2131230795.
     */
    public static int abc_switch_thumb_material = 2131230791;
    public static int abc_switch_track_mtrl_alpha = 2131230792;
    public static int abc_tab_indicator_material = 2131230793;
    public static int abc_tab_indicator_mtrl_alpha = 2131230794;
    public static int abc_text_cursor_material = 2131230795;
    /**
     * Another jump, from 2131230795 to 2131230799. The text field run that follows is consecutive
     * up to abc_vector_test at 2131230804.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230799;
    public static int abc_textfield_default_mtrl_alpha = 2131230800;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230801;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230802;
    public static int abc_textfield_search_material = 2131230803;
    public static int abc_vector_test = 2131230804;

    /**
     * The ads_ fields continue straight on from 2131230804, so ads_NNN equals 2131230804 plus NNN;
     * for example, ads_007 gives 2131230811.
     */
    public static int ads_001 = 2131230805;

    public static int ads_002 = 2131230806;

    public static int ads_003 = 2131230807;

    public static int ads_004 = 2131230808;

    public static int ads_005 = 2131230809;

    public static int ads_006 = 2131230810;

    public static int ads_007 = 2131230811;

    public static int ads_008 = 2131230812;

    public static int ads_009 = 2131230813;

    public static int ads_010 = 2131230814;

    public static int ads_011 = 2131230815;

    public static int ads_012 = 2131230816;

    /**
     * arrow_down follows ads_012 directly at 2131230817. The run continues by one through
     * background_color_gradient at 2131230821.
     */
    public static int arrow_down = 2131230817;

    public static int arrow_up = 2131230818;
    public static int avd_hide_password = 2131230819;
    public static int avd_show_password = 2131230820;

    public static int background_color_gradient = 2131230821;

    /**
     * bg_btn_primary jumps by 5, from 2131230821 to 2131230826. bg_btn_secondary takes the next
     * value, and bg_main_line jumps again, to 2131230830.
     */
    public static int bg_btn_primary = 2131230826;

    public static int bg_btn_secondary = 2131230827;

    public static int bg_main_line = 2131230830;

    public static int bg_main_rim = 2131230831;

    /**
     * From btn_35p_blue at 2131230833, the values run consecutively through card_bg_rounded at
     * 2131230879. The checkbox and radio fields are mixed in by name order within that run.
     */
    public static int btn_35p_blue = 2131230833;

    public static int btn_3_2 = 2131230834;

    public static int btn_50p = 2131230835;

    public static int btn_50p_blue = 2131230836;

    public static int btn_50p_blue_scale = 2131230837;

    public static int btn_50p_scale = 2131230838;

    public static int btn_5_4 = 2131230839;

    public static int btn_5_4_1 = 2131230840;

    public static int btn_back = 2131230841;

    /**
     * Here each _ups field takes the value right after its base name; for example, btn_back is
     * 2131230841 and btn_back_ups is 2131230842. The same holds for btn_cancel, btn_next and
     * btn_upload.
     */
    public static int btn_back_ups = 2131230842;

    public static int btn_camera = 2131230843;

    public static int btn_cancel = 2131230844;

    public static int btn_cancel_ups = 2131230845;
    public static int btn_checkbox_checked_mtrl = 2131230846;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;
    public static int btn_checkbox_unchecked_mtrl = 2131230848;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;

    /**
     * btn_close_ups is not adjacent to btn_close, because btn_close2 and btn_close_gradient sit
     * between them. So btn_close at 2131230850 pairs with btn_close_ups at 2131230853.
     */
    public static int btn_close = 2131230850;

    public static int btn_close2 = 2131230851;

    public static int btn_close_gradient = 2131230852;

    public static int btn_close_ups = 2131230853;

    public static int btn_delete = 2131230854;

    public static int btn_down = 2131230855;

    public static int btn_full_width = 2131230856;

    public static int btn_full_width_blue = 2131230857;

    public static int btn_gradient_rounded = 2131230858;

    public static int btn_next = 2131230859;

    public static int btn_next_ups = 2131230860;

    public static int btn_ok = 2131230861;

    public static int btn_plus = 2131230862;

    public static int btn_plus_s = 2131230863;

    public static int btn_pop1 = 2131230864;

    public static int btn_pop2 = 2131230865;

    public static int btn_qa = 2131230866;

    public static int btn_qa_login = 2131230867;

    public static int btn_qa_w = 2131230868;
    public static int btn_radio_off_mtrl = 2131230869;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230870;
    public static int btn_radio_on_mtrl = 2131230871;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230872;

    public static int btn_sss = 2131230873;

    public static int btn_to = 2131230874;

    public static int btn_up = 2131230875;

    public static int btn_upload = 2131230876;

    public static int btn_upload_ups = 2131230877;

    public static int camera = 2131230878;

    public static int card_bg_rounded = 2131230879;

    /**
     * check jumps from card_bg_rounded at 2131230879 to 2131230881. The five check fields then run
     * consecutively to 2131230885.
     */
    public static int check = 2131230881;

    public static int check_active = 2131230882;

    public static int check_active_ups = 2131230883;

    public static int check_yellow = 2131230884;

    public static int check_yellow_active = 2131230885;

    /**
     * corners_add_item jumps from 2131230885 to 2131230905. From here to customs_corners_bg_white
     * at 2131230960, every step is one.
     */
    public static int corners_add_item = 2131230905;

    public static int corners_add_item_ups = 2131230906;

    public static int corners_appoint_payment = 2131230907;

    public static int corners_appoint_query = 2131230908;

    public static int corners_appoint_service = 2131230909;

    public static int corners_backbtn_ups = 2131230910;

    public static int corners_bg = 2131230911;

    public static int corners_bg_radius_10 = 2131230912;

    public static int corners_bg_radius_8 = 2131230913;

    public static int corners_bg_ups = 2131230914;

    public static int corners_bottom_bg = 2131230915;

    public static int corners_btn = 2131230916;

    public static int corners_btn_left = 2131230917;

    public static int corners_btn_right = 2131230918;

    public static int corners_btn_ups = 2131230919;

    public static int corners_confirm_bottom = 2131230920;

    public static int corners_confirm_top = 2131230921;

    public static int corners_customs_broker = 2131230922;

    public static int corners_customs_no = 2131230923;

    public static int corners_customs_yes = 2131230924;

    public static int corners_customs_yet = 2131230925;

    public static int corners_ed = 2131230926;

    public static int corners_ed_bottom = 2131230927;

    public static int corners_ed_compare = 2131230928;

    public static int corners_ed_detail = 2131230929;

    public static int corners_ed_disable = 2131230930;

    public static int corners_ed_left = 2131230931;

    public static int corners_ed_red = 2131230932;

    public static int corners_ed_right = 2131230933;

    public static int corners_ed_top = 2131230934;

    public static int corners_ed_ups = 2131230935;

    public static int corners_ed_ups_red = 2131230936;

    public static int corners_main_menu_center = 2131230937;

    public static int corners_main_menu_left_bottom = 2131230938;

    public static int corners_main_menu_left_top = 2131230939;

    public static int corners_main_menu_right_bottom = 2131230940;

    public static int corners_main_menu_right_top = 2131230941;

    public static int corners_message_amount = 2131230942;

    public static int corners_message_bg = 2131230943;

    public static int corners_nextbtn = 2131230944;

    public static int corners_nextbtn_ups = 2131230945;

    public static int corners_payment_bg = 2131230946;

    public static int corners_phone_tips = 2131230947;

    public static int corners_progress = 2131230948;

    public static int corners_progress_circle = 2131230949;

    public static int corners_progress_circle_ups = 2131230950;

    public static int corners_progress_ups = 2131230951;

    public static int corners_setting_name = 2131230952;

    public static int corners_setting_pre = 2131230953;

    public static int corners_setting_verify = 2131230954;

    public static int corners_setting_verify_progress = 2131230955;

    public static int corners_top_bg = 2131230956;

    public static int custom_scrollbar_thumb = 2131230957;

    public static int customs_corners_bg = 2131230958;

    public static int customs_corners_bg_header = 2131230959;

    public static int customs_corners_bg_white = 2131230960;
    /**
     * design_fab_background jumps by 5, to 2131230965. The design_ run ends at 2131230969.
     */
    public static int design_fab_background = 2131230965;
    public static int design_ic_visibility = 2131230966;
    public static int design_ic_visibility_off = 2131230967;
    public static int design_password_eye = 2131230968;
    public static int design_snackbar_background = 2131230969;

    /**
     * foot_bg jumps from 2131230969 to 2131230974. From there through form_icon_sample_ups at
     * 2131230993, the values step by one, and each _ups field directly follows its base.
     */
    public static int foot_bg = 2131230974;

    public static int foot_bg_ups = 2131230975;

    public static int foot_menu_broker = 2131230976;

    public static int foot_menu_broker_ups = 2131230977;

    public static int foot_menu_home = 2131230978;

    public static int foot_menu_home_ups = 2131230979;

    public static int foot_menu_lazy = 2131230980;

    public static int foot_menu_lazy_ups = 2131230981;

    public static int foot_menu_more = 2131230982;

    public static int foot_menu_more_ups = 2131230983;

    public static int foot_menu_text_service = 2131230984;

    public static int foot_menu_text_service_ups = 2131230985;

    public static int foot_transparent_bg = 2131230986;

    public static int foot_transparent_bg_ups = 2131230987;

    public static int form_icon_date = 2131230988;

    public static int form_icon_date_ups = 2131230989;

    public static int form_icon_eye = 2131230990;

    public static int form_icon_eyeclose = 2131230991;

    public static int form_icon_sample = 2131230992;

    public static int form_icon_sample_ups = 2131230993;

    /**
     * header_back jumps from 2131230993 to 2131230997. The run continues by one through
     * home_bg_gradient at 2131231008.
     */
    public static int header_back = 2131230997;

    public static int header_camera = 2131230998;

    public static int header_cancel = 2131230999;

    public static int header_check_all = 2131231000;

    public static int header_edit = 2131231001;

    public static int header_edit_en = 2131231002;

    public static int header_heart = 2131231003;

    public static int header_list_view = 2131231004;

    public static int header_notice = 2131231005;

    public static int header_setting = 2131231006;

    public static int header_star = 2131231007;

    public static int home_bg_gradient = 2131231008;
    /**
     * ic_clock_black_24dp jumps by 9, to 2131231017, and ic_keyboard_black_24dp jumps by 5 more,
     * to 2131231022. From ic_launcher, the values run by one to 2131231030.
     */
    public static int ic_clock_black_24dp = 2131231017;
    public static int ic_keyboard_black_24dp = 2131231022;

    public static int ic_launcher = 2131231023;
    public static int ic_m3_chip_check = 2131231024;
    public static int ic_m3_chip_checked_circle = 2131231025;
    public static int ic_m3_chip_close = 2131231026;
    public static int ic_mtrl_checked_circle = 2131231027;
    public static int ic_mtrl_chip_checked_black = 2131231028;
    public static int ic_mtrl_chip_checked_circle = 2131231029;
    public static int ic_mtrl_chip_close_circle = 2131231030;

    /**
     * icon_account_autopay jumps from 2131231030 to 2131231039. The icon_ fields then step by one
     * through icon_user_edit at 2131231107.
     */
    public static int icon_account_autopay = 2131231039;

    public static int icon_account_del = 2131231040;

    public static int icon_account_payment = 2131231041;

    public static int icon_addresscard = 2131231042;

    public static int icon_alert = 2131231043;

    public static int icon_biometric = 2131231044;

    public static int icon_book = 2131231045;

    public static int icon_brokers = 2131231046;

    public static int icon_camera = 2131231047;

    public static int icon_check = 2131231048;

    public static int icon_clear = 2131231049;

    public static int icon_clock = 2131231050;

    public static int icon_cross = 2131231051;

    public static int icon_custom_box_detail = 2131231052;

    public static int icon_custom_detail = 2131231053;

    /**
     * The customs step icons alternate between base and active forms. icon_customs_stepN equals
     * 2131231052 plus 2N, and its _active form adds one more; for step 3 that gives 2131231058 and
     * 2131231059.
     */
    public static int icon_customs_step1 = 2131231054;

    public static int icon_customs_step1_active = 2131231055;

    public static int icon_customs_step2 = 2131231056;

    public static int icon_customs_step2_active = 2131231057;

    public static int icon_customs_step3 = 2131231058;

    public static int icon_customs_step3_active = 2131231059;

    public static int icon_customs_step4 = 2131231060;

    public static int icon_customs_step4_active = 2131231061;

    public static int icon_customs_step5 = 2131231062;

    public static int icon_customs_step5_active = 2131231063;

    public static int icon_donate = 2131231064;

    public static int icon_duplicate_receipt = 2131231065;

    public static int icon_favorite = 2131231066;

    public static int icon_fingerprint = 2131231067;

    public static int icon_good = 2131231068;

    public static int icon_header_edit = 2131231069;

    public static int icon_heart_active = 2131231070;

    public static int icon_heart_line = 2131231071;

    public static int icon_key = 2131231072;

    public static int icon_language = 2131231073;

    public static int icon_logout = 2131231074;

    public static int icon_media = 2131231075;

    public static int icon_minus = 2131231076;

    public static int icon_notice = 2131231077;

    public static int icon_notice_orange = 2131231078;

    public static int icon_notify_off = 2131231079;

    public static int icon_notify_on = 2131231080;

    public static int icon_pay = 2131231081;

    public static int icon_pay_credit = 2131231082;

    public static int icon_pay_def = 2131231083;

    public static int icon_pay_street = 2131231084;

    public static int icon_pay_taiwan = 2131231085;

    public static int icon_pay_virtual = 2131231086;

    public static int icon_phone = 2131231087;

    public static int icon_plus = 2131231088;

    public static int icon_privacy = 2131231089;

    public static int icon_protect = 2131231090;

    public static int icon_protect2 = 2131231091;

    public static int icon_qa = 2131231092;

    public static int icon_ring = 2131231093;

    public static int icon_search = 2131231094;

    public static int icon_service = 2131231095;

    public static int icon_setting = 2131231096;

    public static int icon_shutdown = 2131231097;

    public static int icon_sort = 2131231098;

    public static int icon_star = 2131231099;

    public static int icon_star_line = 2131231100;

    public static int icon_step = 2131231101;

    public static int icon_step_en = 2131231102;

    public static int icon_subsidy = 2131231103;

    public static int icon_text = 2131231104;

    public static int icon_triple_receipt = 2131231105;

    public static int icon_user = 2131231106;

    public static int icon_user_edit = 2131231107;

    /**
     * img_ad_def continues directly at 2131231108. The index_ and input_ fields keep stepping by
     * one up to input_ups at 2131231135.
     */
    public static int img_ad_def = 2131231108;

    /**
     * For the blue buttons, each _en field sits right after its base; for example,
     * index_btn_blue_1 is 2131231109 and index_btn_blue_1_en is 2131231110. index_btn_green_en is
     * the exception: it sits at 2131231120, after the green_2 pair.
     */
    public static int index_btn_blue_1 = 2131231109;

    public static int index_btn_blue_1_en = 2131231110;

    public static int index_btn_blue_2 = 2131231111;

    public static int index_btn_blue_2_en = 2131231112;

    public static int index_btn_blue_3 = 2131231113;

    public static int index_btn_blue_3_en = 2131231114;

    public static int index_btn_blue_4 = 2131231115;

    public static int index_btn_blue_4_en = 2131231116;

    public static int index_btn_green = 2131231117;

    public static int index_btn_green_2 = 2131231118;

    public static int index_btn_green_2_en = 2131231119;

    public static int index_btn_green_en = 2131231120;

    public static int index_footprint = 2131231121;

    public static int index_icon_bg = 2131231122;

    /**
     * index_menu_1_g takes the value after index_menu_1, so index_menu_2 starts at 2131231125
     * rather than 2131231124.
     */
    public static int index_menu_1 = 2131231123;

    public static int index_menu_1_g = 2131231124;

    public static int index_menu_2 = 2131231125;

    public static int index_menu_3 = 2131231126;

    public static int index_menu_4 = 2131231127;

    public static int index_menu_5 = 2131231128;

    public static int index_menu_6 = 2131231129;

    public static int index_menu_6_g = 2131231130;

    public static int index_menu_left = 2131231131;

    public static int index_menu_realname = 2131231132;

    public static int index_menu_right = 2131231133;

    public static int input_blue = 2131231134;

    public static int input_ups = 2131231135;

    /**
     * launch jumps from 2131231135 to 2131231142.
     */
    public static int launch = 2131231142;

    /**
     * For all three pairs, layout_en2_NN equals layout_2_NN plus 3; for example, layout_2_01 is
     * 2131231143 and layout_en2_01 is 2131231146.
     */
    public static int layout_2_01 = 2131231143;

    public static int layout_2_02 = 2131231144;

    public static int layout_2_03 = 2131231145;

    public static int layout_en2_01 = 2131231146;

    public static int layout_en2_02 = 2131231147;

    public static int layout_en2_03 = 2131231148;

    /**
     * logo jumps from 2131231148 to 2131231152. The m3_ and material_ fields then run by one to
     * 2131231170.
     */
    public static int logo = 2131231152;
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
     * mtrl_dialog_background jumps from 2131231170 to 2131231184. The values then step by one
     * through notification_icon_background at 2131231205, including navigation_empty_icon and the
     * notice fields.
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

    public static int notice = 2131231195;

    public static int notice_color = 2131231196;

    public static int notice_color_r = 2131231197;
    public static int notification_action_background = 2131231198;
    public static int notification_bg = 2131231199;
    public static int notification_bg_low = 2131231200;
    public static int notification_bg_low_normal = 2131231201;
    public static int notification_bg_low_pressed = 2131231202;
    public static int notification_bg_normal = 2131231203;
    public static int notification_bg_normal_pressed = 2131231204;
    public static int notification_icon_background = 2131231205;
    /**
     * notification_template_icon_bg skips one value, going from 2131231205 to 2131231207. It then
     * runs by one through register_circle at 2131231219.
     */
    public static int notification_template_icon_bg = 2131231207;
    public static int notification_template_icon_low_bg = 2131231208;
    public static int notification_tile_bg = 2131231209;
    public static int notify_panel_notification_icon_bg = 2131231210;

    public static int ok = 2131231211;

    public static int ok_ups = 2131231212;

    public static int outline_screenshot = 2131231213;

    public static int pen = 2131231214;

    public static int pen_blue = 2131231215;

    public static int pen_red = 2131231216;

    public static int progress_bg = 2131231217;

    public static int recyclerview_divider = 2131231218;

    public static int register_circle = 2131231219;

    /**
     * splash jumps from 2131231219 to 2131231226. step_check and test_custom_background follow by
     * one, up to 2131231229.
     */
    public static int splash = 2131231226;

    public static int step_check = 2131231227;

    public static int step_check_ups = 2131231228;
    public static int test_custom_background = 2131231229;

    /**
     * toggle_block skips one value, to 2131231231. From there the values rise by one to the last
     * field, tw_totur_b7 at 2131231253.
     */
    public static int toggle_block = 2131231231;

    public static int toggle_button_list = 2131231232;

    public static int toggle_left = 2131231233;

    public static int toggle_list = 2131231234;

    public static int toggle_right = 2131231235;
    public static int tooltip_frame_dark = 2131231236;
    public static int tooltip_frame_light = 2131231237;

    public static int totur_a4_1 = 2131231238;

    public static int totur_a4_2 = 2131231239;

    public static int totur_a5 = 2131231240;

    public static int totur_b4 = 2131231241;

    public static int totur_b5 = 2131231242;

    public static int totur_b6_1 = 2131231243;

    public static int totur_b7 = 2131231244;

    public static int triangle_down = 2131231245;

    public static int triangle_up = 2131231246;

    /**
     * Each tw_totur_ field equals its totur_ counterpart plus 9, in the same order. For example,
     * totur_a4_1 at 2131231238 pairs with tw_totur_a4_1 at 2131231247, and totur_b7 at 2131231244
     * pairs with tw_totur_b7 at 2131231253.
     */
    public static int tw_totur_a4_1 = 2131231247;

    public static int tw_totur_a4_2 = 2131231248;

    public static int tw_totur_a5 = 2131231249;

    public static int tw_totur_b4 = 2131231250;

    public static int tw_totur_b5 = 2131231251;

    public static int tw_totur_b6_1 = 2131231252;

    public static int tw_totur_b7 = 2131231253;
}
