/*
 * Declares 1136 public static int fields and nothing else: each pairs a name with a fixed integer
 * so that other code can use the number by writing the name, as in StringIds2.yes. The class has
 * no methods and keeps no other state, so the whole file works as one shared, read-by-name table.
 * The values rise down the listing from 2131820571 to 2131822005, but some numbers are skipped, so
 * a value cannot be worked out from its neighbour. None of the fields is final, which means
 * callers read each one from the class at run time rather than having it copied into their own
 * code when compiled.
 */
package ixravio;

/**
 * Being abstract with no abstract methods and no declared constructor, the class cannot be created
 * with new, but it still gets an implicit no-argument constructor that a subclass could call. A
 * subclass would gain nothing but access to these same statics, since no instance fields exist.
 * Because the fields are static and not final, the first read of any of them runs the class
 * initializer, which assigns all 1136 values in declaration order. A write from one thread has no
 * guaranteed visibility in another unless the two threads synchronize.
 */
public abstract class StringIds2 {
  /**
   * The accessibility_ names hold 104 values with no gap, from 2131820571 here to 2131820674 at
   * accessibility_type_checkbox. These fields are not compile-time constants because they are not
   * final, so Java rejects them as switch case labels. Code that branches on them must use if/else
   * comparisons or a lookup map instead.
   */
  public static int accessibility_ads = 2131820571;
  
  public static int accessibility_appoint_black = 2131820572;
  
  public static int accessibility_appoint_blue = 2131820573;
  
  public static int accessibility_appoint_clear = 2131820574;
  
  /**
   * Adding a suffix yields a separate field, not a variant of this one:
   * accessibility_appoint_other is 2131820575 and accessibility_appoint_other_re is 2131820576.
   * The same holds for the sign and sign_re pair further down.
   */
  public static int accessibility_appoint_other = 2131820575;
  
  public static int accessibility_appoint_other_re = 2131820576;
  
  public static int accessibility_appoint_pdf = 2131820577;
  
  public static int accessibility_appoint_red = 2131820578;
  
  public static int accessibility_appoint_sign = 2131820579;
  
  /**
   * The three sign_block names take 2131820580 and 2131820581 and sit between sign at 2131820579
   * and sign_re at 2131820582, because a longer name that begins with the same text follows that
   * shorter name in the listing.
   */
  public static int accessibility_appoint_sign_block = 2131820580;
  
  public static int accessibility_appoint_sign_block_clear = 2131820581;
  
  public static int accessibility_appoint_sign_re = 2131820582;
  
  public static int accessibility_back = 2131820583;
  
  public static int accessibility_cancel_account_verifity = 2131820584;
  
  public static int accessibility_cancel_reg = 2131820585;
  
  public static int accessibility_cancel_verify = 2131820586;
  
  public static int accessibility_check_close_msg = 2131820587;
  
  public static int accessibility_check_msg = 2131820588;
  
  public static int accessibility_clear = 2131820589;
  
  /**
   * The off and on names in this pair hold values one apart, 2131820590 and 2131820591, only
   * because "off" sorts before "on". Toggle code should name both fields, not add or subtract 1.
   */
  public static int accessibility_close_off = 2131820590;
  
  public static int accessibility_close_on = 2131820591;
  
  public static int accessibility_collapse = 2131820592;
  
  public static int accessibility_customs_check = 2131820593;
  
  public static int accessibility_customs_check_close = 2131820594;
  
  public static int accessibility_customs_collapse = 2131820595;
  
  public static int accessibility_customs_expand = 2131820596;
  
  public static int accessibility_decl_pdf = 2131820597;
  
  public static int accessibility_delcaration_item_clear = 2131820598;
  
  public static int accessibility_dialog_cancel = 2131820599;
  
  public static int accessibility_dialog_close = 2131820600;
  
  public static int accessibility_dialog_confirm = 2131820601;
  
  public static int accessibility_dialog_login = 2131820602;
  
  public static int accessibility_dialog_payment_confirm = 2131820603;
  
  public static int accessibility_expand = 2131820604;
  
  public static int accessibility_favorite = 2131820605;
  
  public static int accessibility_favorite_add = 2131820606;
  
  public static int accessibility_favorite_remove = 2131820607;
  
  /**
   * Each hide/show pair among the field_ names has hide exactly one below show; for example,
   * account_hide is 2131820608 and account_show is 2131820609. That offset comes from "hide"
   * sorting before "show". It does not hold across pairs: address_hide, the next pair, starts at
   * 2131820610.
   */
  public static int accessibility_field_account_hide = 2131820608;
  
  public static int accessibility_field_account_show = 2131820609;
  
  public static int accessibility_field_address_hide = 2131820610;
  
  public static int accessibility_field_address_show = 2131820611;
  
  public static int accessibility_field_birthday_hide = 2131820612;
  
  public static int accessibility_field_birthday_show = 2131820613;
  
  /**
   * field_code_query, at 2131820614, lies between the birthday and email pairs. As a result, the
   * pairs after it are shifted by one, and the email pair begins at 2131820615.
   */
  public static int accessibility_field_code_query = 2131820614;
  
  public static int accessibility_field_email_hide = 2131820615;
  
  public static int accessibility_field_email_show = 2131820616;
  
  public static int accessibility_field_id_hide = 2131820617;
  
  public static int accessibility_field_id_show = 2131820618;
  
  public static int accessibility_field_mrz_hide = 2131820619;
  
  public static int accessibility_field_mrz_show = 2131820620;
  
  /**
   * name_e_hide (2131820621) and name_e_show (2131820622) come before name_hide (2131820623),
   * because "e_" sorts ahead of "hide". Code that expects the name pair to sit right after
   * birthday would pick up the wrong values.
   */
  public static int accessibility_field_name_e_hide = 2131820621;
  
  public static int accessibility_field_name_e_show = 2131820622;
  
  public static int accessibility_field_name_hide = 2131820623;
  
  public static int accessibility_field_name_show = 2131820624;
  
  public static int accessibility_field_nhi_hide = 2131820625;
  
  public static int accessibility_field_nhi_show = 2131820626;
  
  public static int accessibility_field_phone_hide = 2131820627;
  
  public static int accessibility_field_phone_show = 2131820628;
  
  public static int accessibility_field_secret_hide = 2131820629;
  
  public static int accessibility_field_secret_show = 2131820630;
  
  /**
   * The grid, list and lazy names are separate values (2131820631, 2131820636, 2131820634). Code
   * switching between grid and list needs each field by name, because the values between them are
   * used by other names.
   */
  public static int accessibility_grid = 2131820631;
  
  public static int accessibility_lang_chinese = 2131820632;
  
  public static int accessibility_lang_english = 2131820633;
  
  public static int accessibility_lazy = 2131820634;
  
  public static int accessibility_link = 2131820635;
  
  public static int accessibility_list = 2131820636;
  
  public static int accessibility_main_appointment = 2131820637;
  
  public static int accessibility_main_customs = 2131820638;
  
  public static int accessibility_main_message = 2131820639;
  
  public static int accessibility_main_payment = 2131820640;
  
  public static int accessibility_message_person = 2131820641;
  
  public static int accessibility_next = 2131820642;
  
  public static int accessibility_payment_item = 2131820643;
  
  public static int accessibility_payment_other = 2131820644;
  
  public static int accessibility_payment_payment = 2131820645;
  
  public static int accessibility_policy = 2131820646;
  
  public static int accessibility_publish_close = 2131820647;
  
  public static int accessibility_publish_confirm = 2131820648;
  
  public static int accessibility_reg_checked = 2131820649;
  
  public static int accessibility_reg_checked_close = 2131820650;
  
  public static int accessibility_reg_id_back = 2131820651;
  
  public static int accessibility_reg_id_front = 2131820652;
  
  public static int accessibility_reg_secret_hide = 2131820653;
  
  public static int accessibility_reg_secret_show = 2131820654;
  
  public static int accessibility_reg_step = 2131820655;
  
  public static int accessibility_reg_take_picture = 2131820656;
  
  public static int accessibility_score = 2131820657;
  
  public static int accessibility_selected = 2131820658;
  
  public static int accessibility_service = 2131820659;
  
  public static int accessibility_setting_payment = 2131820660;
  
  /**
   * Numbered suffixes follow character order, not numeric order: teach1 is 2131820661, teach10 is
   * 2131820662 and teach2 is 2131820663. A lookup written as a base plus n would pick the wrong
   * field for every n from 2 to 10, so teach code has to map each step number to its named field.
   */
  public static int accessibility_teach1 = 2131820661;
  
  public static int accessibility_teach10 = 2131820662;
  
  public static int accessibility_teach2 = 2131820663;
  
  public static int accessibility_teach3 = 2131820664;
  
  public static int accessibility_teach4 = 2131820665;
  
  public static int accessibility_teach5 = 2131820666;
  
  public static int accessibility_teach6 = 2131820667;
  
  public static int accessibility_teach7 = 2131820668;
  
  public static int accessibility_teach8 = 2131820669;
  
  /**
   * teach9, at 2131820670, is the highest of the ten teach values even though teach10 is the
   * larger number, because "9" sorts after "10".
   */
  public static int accessibility_teach9 = 2131820670;
  
  public static int accessibility_tel = 2131820671;
  
  public static int accessibility_toggle_lang = 2131820672;
  
  public static int accessibility_type_button = 2131820673;
  
  public static int accessibility_type_checkbox = 2131820674;
  
  /**
   * The account and address names fill 2131820675 through 2131820682, eight fields with no gap.
   * The empty, error, input and must suffixes produce separate values, not offsets from a shared
   * base.
   */
  public static int account = 2131820675;
  
  public static int account_empty = 2131820676;
  
  public static int account_error = 2131820677;
  
  public static int account_input = 2131820678;
  
  public static int address = 2131820679;
  
  public static int address_contact_must = 2131820680;
  
  public static int address_empty = 2131820681;
  
  public static int address_must = 2131820682;
  
  /**
   * After address_must at 2131820682, three numbers (2131820683 to 2131820685) are skipped, so
   * app_name is 2131820686 and not the next number.
   */
  public static int app_name = 2131820686;
  
  /**
   * The appoint names hold 32 values with no gap, from 2131820689 to appoint_type_import at
   * 2131820720. The two numbers just before this run, 2131820687 and 2131820688, are skipped.
   */
  public static int appoint = 2131820689;
  
  public static int appoint_address = 2131820690;
  
  public static int appoint_alert_title = 2131820691;
  
  public static int appoint_auth_hint_alert = 2131820692;
  
  public static int appoint_btn_add = 2131820693;
  
  public static int appoint_card_back = 2131820694;
  
  public static int appoint_card_front = 2131820695;
  
  public static int appoint_confirm = 2131820696;
  
  public static int appoint_confirm_yet = 2131820697;
  
  public static int appoint_date = 2131820698;
  
  public static int appoint_edit = 2131820699;
  
  public static int appoint_favorite = 2131820700;
  
  public static int appoint_finish_cancel = 2131820701;
  
  public static int appoint_finish_confirm = 2131820702;
  
  public static int appoint_finish_continue = 2131820703;
  
  public static int appoint_finish_declaration = 2131820704;
  
  public static int appoint_finish_tips = 2131820705;
  
  /**
   * appoint_finish_title (2131820706) follows the other appoint_finish_ names by letter order, so
   * the finish values run cancel, confirm, continue, declaration, tips, title from 2131820701 to
   * 2131820706.
   */
  public static int appoint_finish_title = 2131820706;
  
  public static int appoint_func_date = 2131820707;
  
  public static int appoint_func_hawbno = 2131820708;
  
  public static int appoint_login_noauth_hint_alert = 2131820709;
  
  public static int appoint_logout_hint_alert = 2131820710;
  
  public static int appoint_other_file = 2131820711;
  
  public static int appoint_payment = 2131820712;
  
  public static int appoint_photo = 2131820713;
  
  public static int appoint_preview = 2131820714;
  
  public static int appoint_query = 2131820715;
  
  public static int appoint_sample = 2131820716;
  
  public static int appoint_save_photo = 2131820717;
  
  public static int appoint_service = 2131820718;
  
  /**
   * The export and import values are 2131820719 and 2131820720. Because export sorts first,
   * checking whether a value is above or below a threshold cannot separate the two; compare
   * against each field.
   */
  public static int appoint_type_export = 2131820719;
  
  public static int appoint_type_import = 2131820720;
  
  /**
   * The base_ names fill 2131820721 to 2131820723. The next listed value, birth_empty, then jumps
   * to 2131820750, so 26 numbers in between are skipped.
   */
  public static int base_align_border = 2131820721;
  
  public static int base_auto_fail = 2131820722;
  
  public static int base_manual = 2131820723;
  
  /**
   * birth_empty, birth_input and birth_must hold 2131820750 to 2131820752. register_birth and
   * register_birth_option are separate fields further down (2131821582 and 2131821583).
   */
  public static int birth_empty = 2131820750;
  
  public static int birth_input = 2131820751;
  
  public static int birth_must = 2131820752;
  
  /**
   * The five bottom_nav_ names run from 2131820753 to 2131820757 in letter order: broker, home,
   * lazy, more, service. Tab code matching a selected value must compare against each field,
   * because the tab positions are not encoded in the numbers.
   */
  public static int bottom_nav_broker = 2131820753;
  
  public static int bottom_nav_home = 2131820754;
  
  public static int bottom_nav_lazy = 2131820755;
  
  public static int bottom_nav_more = 2131820756;
  
  public static int bottom_nav_service = 2131820757;
  
  /**
   * broker is 2131820760, so 2131820758 and 2131820759 are skipped after bottom_nav_service. The
   * broker names continue without a gap up to broker_tip at 2131820763.
   */
  public static int broker = 2131820760;
  
  public static int broker_key_hint = 2131820761;
  
  public static int broker_phone_tip = 2131820762;
  
  public static int broker_tip = 2131820763;
  
  public static int btn_realname_imcomplete = 2131820764;
  
  public static int btn_realname_not_auth = 2131820765;
  
  /**
   * The two btn_ fields end at 2131820765, and confirm_continue jumps to 2131820796, skipping 30
   * numbers. The very next name, confirm_multiple_empty, skips 2131820797 as well.
   */
  public static int confirm_continue = 2131820796;
  
  public static int confirm_multiple_empty = 2131820798;
  
  public static int confirm_no = 2131820799;
  
  /**
   * Every confirm_no_ name lies between confirm_no (2131820799) and confirm_reject_reason_empty
   * (2131820812). That puts confirm_no_reason_amount through confirm_no_reason_price in one run of
   * ten, from 2131820802 to 2131820810, ordered by letter.
   */
  public static int confirm_no_amount = 2131820800;
  
  public static int confirm_no_reason = 2131820801;
  
  public static int confirm_no_reason_amount = 2131820802;
  
  public static int confirm_no_reason_buy = 2131820803;
  
  public static int confirm_no_reason_goods = 2131820804;
  
  public static int confirm_no_reason_item = 2131820805;
  
  public static int confirm_no_reason_multiple_tips = 2131820806;
  
  public static int confirm_no_reason_note = 2131820807;
  
  public static int confirm_no_reason_other = 2131820808;
  
  public static int confirm_no_reason_paper = 2131820809;
  
  public static int confirm_no_reason_price = 2131820810;
  
  public static int confirm_no_reject_reason = 2131820811;
  
  public static int confirm_reject_reason_empty = 2131820812;
  
  /**
   * confirm_x (2131820813) falls between the reject and yes values because "x" sorts before "yes".
   * A single letter of suffix is just part of the name and has no numeric meaning.
   */
  public static int confirm_x = 2131820813;
  
  public static int confirm_yes = 2131820814;
  
  public static int confirm_yes_multiple_tips = 2131820815;
  
  /**
   * confirm_yet, at 2131820816, is the last confirm_ value. The content_ names follow right after,
   * from 2131820817, with no gap.
   */
  public static int confirm_yet = 2131820816;
  
  /**
   * The content_ names fill 2131820817 to 2131820826. Here each _block/_warn pair has block one
   * below warn, e.g. clarity_block 2131820818 and clarity_warn 2131820819, for the same
   * letter-order reason as the hide/show pairs.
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
   * coupon is 2131820828, skipping 2131820827. The three coupon names end at 2131820830, and the
   * customs names start at the next value.
   */
  public static int coupon = 2131820828;
  
  public static int coupon_info = 2131820829;
  
  public static int coupon_state_check = 2131820830;
  
  /**
   * The customs_ names hold 85 values with no gap, from 2131820831 to customs_verify_expiry at
   * 2131820915. Question fields and their hints interleave by name; for example, q1 is 2131820839
   * and q1_hint is 2131820840, while q2, with no hint, is 2131820841.
   */
  public static int customs_affidavit_broker_hint = 2131820831;
  
  public static int customs_affidavit_count = 2131820832;
  
  public static int customs_affidavit_count_hint = 2131820833;
  
  public static int customs_affidavit_desc = 2131820834;
  
  public static int customs_affidavit_input_date = 2131820835;
  
  public static int customs_affidavit_input_date_hint = 2131820836;
  
  public static int customs_affidavit_name = 2131820837;
  
  public static int customs_affidavit_name_hint = 2131820838;
  
  public static int customs_affidavit_q1 = 2131820839;
  
  public static int customs_affidavit_q1_hint = 2131820840;
  
  /**
   * customs_affidavit_q2 has no _hint partner, so the question values are not evenly spaced: q1
   * 2131820839, q2 2131820841, q3 2131820842, q4 2131820844, q5 2131820846. Look each question up
   * by name.
   */
  public static int customs_affidavit_q2 = 2131820841;
  
  public static int customs_affidavit_q3 = 2131820842;
  
  public static int customs_affidavit_q3_hint = 2131820843;
  
  public static int customs_affidavit_q4 = 2131820844;
  
  public static int customs_affidavit_q4_hint = 2131820845;
  
  public static int customs_affidavit_q5 = 2131820846;
  
  public static int customs_affidavit_q5_hint = 2131820847;
  
  /**
   * q5 has a _hint and a _tip (2131820847 and 2131820848), so after q5 the list moves past two
   * extra values before customs_affidavit_tip at 2131820849.
   */
  public static int customs_affidavit_q5_tip = 2131820848;
  
  public static int customs_affidavit_tip = 2131820849;
  
  public static int customs_affidavit_title = 2131820850;
  
  public static int customs_confirm_no_tip = 2131820851;
  
  public static int customs_confirm_no_tip2 = 2131820852;
  
  public static int customs_confirm_no_tip2_title = 2131820853;
  
  public static int customs_confirm_no_tip_title = 2131820854;
  
  public static int customs_confirm_price = 2131820855;
  
  public static int customs_confirm_price_twd = 2131820856;
  
  public static int customs_ec = 2131820857;
  
  public static int customs_ec_order_id = 2131820858;
  
  public static int customs_ec_query = 2131820859;
  
  public static int customs_empty_tip = 2131820860;
  
  public static int customs_group_actual_breaker = 2131820861;
  
  public static int customs_group_breaker = 2131820862;
  
  public static int customs_hawbNo_title = 2131820863;
  
  /**
   * Within these five single-digit suffixes, tips n equals 2131820864 plus n; for example, tips3
   * is 2131820867. That only works because no suffix here has two digits; the teach names show
   * where it fails.
   */
  public static int customs_item_tips0 = 2131820864;
  
  public static int customs_item_tips1 = 2131820865;
  
  public static int customs_item_tips2 = 2131820866;
  
  public static int customs_item_tips3 = 2131820867;
  
  public static int customs_item_tips4 = 2131820868;
  
  public static int customs_pre_affidavit_tip = 2131820869;
  
  public static int customs_pre_affidavit_tip_confirm = 2131820870;
  
  public static int customs_pre_date = 2131820871;
  
  public static int customs_pre_detail_tip = 2131820872;
  
  public static int customs_pre_process_step1_tip = 2131820873;
  
  public static int customs_pre_process_step2_tip = 2131820874;
  
  public static int customs_pre_tip = 2131820875;
  
  public static int customs_pre_title = 2131820876;
  
  public static int customs_pre_warn = 2131820877;
  
  public static int customs_process_data = 2131820878;
  
  public static int customs_process_date = 2131820879;
  
  public static int customs_process_empty = 2131820880;
  
  public static int customs_process_state = 2131820881;
  
  /**
   * Some step names carry a _tip and some do not, which breaks the spacing: step1 2131820882,
   * step2 2131820884, step3 2131820886, step4 2131820887, step5 2131820888. A step number
   * therefore cannot be turned into a value with a formula.
   */
  public static int customs_process_step1 = 2131820882;
  
  public static int customs_process_step1_tip = 2131820883;
  
  public static int customs_process_step2 = 2131820884;
  
  public static int customs_process_step2_tip = 2131820885;
  
  public static int customs_process_step3 = 2131820886;
  
  public static int customs_process_step4 = 2131820887;
  
  public static int customs_process_step5 = 2131820888;
  
  public static int customs_process_step5_tip = 2131820889;
  
  public static int customs_process_time = 2131820890;
  
  public static int customs_process_title = 2131820891;
  
  public static int customs_query_date_tip = 2131820892;
  
  public static int customs_query_order_date_tip = 2131820893;
  
  public static int customs_query_real = 2131820894;
  
  /**
   * The three impersonated_flag names and the impersonated_msg pair (2131820896 to 2131820899) sit
   * in letter order between impersonated_date and customs_reply_msg.
   */
  public static int customs_reply_impersonated_date = 2131820895;
  
  public static int customs_reply_impersonated_flag = 2131820896;
  
  public static int customs_reply_impersonated_flag_status = 2131820897;
  
  public static int customs_reply_impersonated_msg = 2131820898;
  
  public static int customs_reply_impersonated_msg2 = 2131820899;
  
  public static int customs_reply_msg = 2131820900;
  
  public static int customs_selected_more = 2131820901;
  
  public static int customs_state_yn_warn = 2131820902;
  
  public static int customs_status_x_desc = 2131820903;
  
  public static int customs_tax_content = 2131820904;
  
  public static int customs_tax_declare = 2131820905;
  
  public static int customs_tax_note = 2131820906;
  
  public static int customs_tax_note2 = 2131820907;
  
  public static int customs_tax_pdf_view = 2131820908;
  
  public static int customs_tax_pdf_view_send_email = 2131820909;
  
  public static int customs_tax_pdf_view_send_msg = 2131820910;
  
  public static int customs_tax_title = 2131820911;
  
  public static int customs_taxes_detail = 2131820912;
  
  public static int customs_taxes_price = 2131820913;
  
  public static int customs_user_status_n_desc = 2131820914;
  
  public static int customs_verify_expiry = 2131820915;
  
  /**
   * data_loading (2131820916) and decl_photo (2131820917) fill the slots between the customs and
   * declaration runs, so the declaration names begin at 2131820918 with no gap.
   */
  public static int data_loading = 2131820916;
  
  public static int decl_photo = 2131820917;
  
  /**
   * The declaration names hold 42 values with no gap, from 2131820918 to declaration_preview at
   * 2131820959. The _empty fields for applicant and contact each have a value of their own, so a
   * check for one field cannot reuse a neighbour's number.
   */
  public static int declaration = 2131820918;
  
  public static int declaration_add_item = 2131820919;
  
  public static int declaration_applicant = 2131820920;
  
  public static int declaration_applicant_address_empty = 2131820921;
  
  public static int declaration_applicant_birth_empty = 2131820922;
  
  public static int declaration_applicant_id_empty = 2131820923;
  
  public static int declaration_applicant_name_empty = 2131820924;
  
  public static int declaration_applicant_same = 2131820925;
  
  public static int declaration_confirm = 2131820926;
  
  public static int declaration_confirm_yet = 2131820927;
  
  public static int declaration_contact = 2131820928;
  
  public static int declaration_contact_address_empty = 2131820929;
  
  public static int declaration_contact_email_empty = 2131820930;
  
  public static int declaration_contact_fax_empty = 2131820931;
  
  public static int declaration_contact_id_empty = 2131820932;
  
  public static int declaration_contact_name_empty = 2131820933;
  
  public static int declaration_contact_phone_empty = 2131820934;
  
  public static int declaration_content = 2131820935;
  
  public static int declaration_empty = 2131820936;
  
  public static int declaration_fax = 2131820937;
  
  public static int declaration_finish_cancel = 2131820938;
  
  public static int declaration_finish_confirm = 2131820939;
  
  public static int declaration_finish_continue = 2131820940;
  
  public static int declaration_finish_tips = 2131820941;
  
  public static int declaration_finish_title = 2131820942;
  
  public static int declaration_human_name = 2131820943;
  
  public static int declaration_item = 2131820944;
  
  public static int declaration_item_title = 2131820945;
  
  public static int declaration_main_alert = 2131820946;
  
  /**
   * declaration_ncc (2131820947) sorts before its item fields, 2131820948 to 2131820953. The
   * non_human field (2131820954) comes after them because "ncc" sorts before "non".
   */
  public static int declaration_ncc = 2131820947;
  
  public static int declaration_ncc_item_amount = 2131820948;
  
  public static int declaration_ncc_item_brand = 2131820949;
  
  public static int declaration_ncc_item_model = 2131820950;
  
  public static int declaration_ncc_item_name = 2131820951;
  
  public static int declaration_ncc_item_output = 2131820952;
  
  public static int declaration_ncc_item_work = 2131820953;
  
  public static int declaration_non_human = 2131820954;
  
  /**
   * The four notes run 2131820955 to 2131820958, so note n equals 2131820954 plus n. That holds
   * here only because the suffixes are the single digits 1 to 4.
   */
  public static int declaration_note1 = 2131820955;
  
  public static int declaration_note2 = 2131820956;
  
  public static int declaration_note3 = 2131820957;
  
  public static int declaration_note4 = 2131820958;
  
  public static int declaration_preview = 2131820959;
  
  /**
   * default_web_client_id is 2131820961, skipping 2131820960. The field holds only this int, so
   * any text tied to the name has to be resolved from the number somewhere else.
   */
  public static int default_web_client_id = 2131820961;
  
  /**
   * deliver_ names run 2131820963 to 2131820967 after one skipped number. deliver_tel (2131820966)
   * and deliver_tel24 (2131820967) are separate values, the second simply sorting after the first.
   */
  public static int deliver_broker = 2131820963;
  
  public static int deliver_desc = 2131820964;
  
  public static int deliver_phone = 2131820965;
  
  public static int deliver_tel = 2131820966;
  
  public static int deliver_tel24 = 2131820967;
  
  /**
   * The dialog_ names hold 32 values with no gap, from 2131820969 to dialog_yes at 2131821000,
   * after one skipped number. Just as in other families, dialog_no (2131820980) and dialog_yes are
   * 20 apart and not paired by a fixed offset.
   */
  public static int dialog_appoint_back_empty = 2131820969;
  
  public static int dialog_appoint_front_empty = 2131820970;
  
  public static int dialog_appoint_loading = 2131820971;
  
  public static int dialog_appoint_sign_empty = 2131820972;
  
  public static int dialog_autopay_content = 2131820973;
  
  public static int dialog_autopay_title = 2131820974;
  
  /**
   * The permission names (camera 2131820975, the plain one 2131820981, phone 2131820982,
   * phone_state 2131820983, picture 2131820985) are scattered among the other dialog_ names by
   * letter order. Code that chooses one by permission type must name each field.
   */
  public static int dialog_camera_permission = 2131820975;
  
  public static int dialog_chang_secret_loading = 2131820976;
  
  public static int dialog_confirm = 2131820977;
  
  public static int dialog_continue = 2131820978;
  
  public static int dialog_finish = 2131820979;
  
  public static int dialog_no = 2131820980;
  
  public static int dialog_permission = 2131820981;
  
  public static int dialog_phone_permission = 2131820982;
  
  public static int dialog_phone_state_permission = 2131820983;
  
  public static int dialog_picture_back = 2131820984;
  
  public static int dialog_picture_permission = 2131820985;
  
  public static int dialog_secret_title = 2131820986;
  
  public static int dialog_selfie_empty = 2131820987;
  
  public static int dialog_setting = 2131820988;
  
  public static int dialog_sms = 2131820989;
  
  public static int dialog_sms_complete = 2131820990;
  
  public static int dialog_take_picture_idno = 2131820991;
  
  public static int dialog_title = 2131820992;
  
  public static int dialog_twid = 2131820993;
  
  public static int dialog_twid_confirm = 2131820994;
  
  public static int dialog_twid_confirm_desc = 2131820995;
  
  public static int dialog_unlock = 2131820996;
  
  public static int dialog_update_info_loading = 2131820997;
  
  public static int dialog_update_user_info = 2131820998;
  
  public static int dialog_verify_loading = 2131820999;
  
  public static int dialog_yes = 2131821000;
  
  /**
   * ec_account (2131821004) skips 2131821001 to 2131821003 after dialog_yes. ec_order_no and the
   * email names follow in one run that ends at 2131821008.
   */
  public static int ec_account = 2131821004;
  
  public static int ec_order_no = 2131821005;
  
  public static int email = 2131821006;
  
  public static int email_empty = 2131821007;
  
  public static int email_error = 2131821008;
  
  /**
   * error_idNo (2131821010) skips 2131821009. The three error_ values and exitApp run to
   * 2131821013. exitApp sorts after the error_ names because "x" follows "r".
   */
  public static int error_idNo = 2131821010;
  
  public static int error_mrz = 2131821011;
  
  public static int error_overlay_warn = 2131821012;
  
  public static int exitApp = 2131821013;
  
  /**
   * After exitApp, 26 numbers (2131821014 to 2131821039) are skipped, so firebase_database_url is
   * 2131821040. Like every field here it is an int, not the text that the name suggests.
   */
  public static int firebase_database_url = 2131821040;
  
  public static int func = 2131821041;
  
  public static int gcm_defaultSenderId = 2131821042;
  
  /**
   * google_api_key (2131821046) skips 2131821043 to 2131821045 after gcm_defaultSenderId. The four
   * google_ names then run in letter order to 2131821049.
   */
  public static int google_api_key = 2131821046;
  
  public static int google_app_id = 2131821047;
  
  public static int google_crash_reporting_api_key = 2131821048;
  
  public static int google_storage_bucket = 2131821049;
  
  /**
   * hawbNo and hawbNo_amount are 2131821050 and 2131821051. The mixed-case name and the lower-case
   * query_hawbno further down are different fields, because Java names are case-sensitive.
   */
  public static int hawbNo = 2131821050;
  
  public static int hawbNo_amount = 2131821051;
  
  /**
   * The hint_ names hold 16 values from 2131821053 to 2131821068, after 2131821052 is skipped.
   * hint_idCard (2131821059) and hint_idCard_ROC (2131821060) are separate fields; the suffixed
   * name sorts right after its shorter form.
   */
  public static int hint_account = 2131821053;
  
  public static int hint_bank_id = 2131821054;
  
  public static int hint_bank_search = 2131821055;
  
  public static int hint_display_name = 2131821056;
  
  public static int hint_expiry_date = 2131821057;
  
  public static int hint_hawbNo = 2131821058;
  
  public static int hint_idCard = 2131821059;
  
  public static int hint_idCard_ROC = 2131821060;
  
  public static int hint_login_secret = 2131821061;
  
  public static int hint_name = 2131821062;
  
  public static int hint_name_e = 2131821063;
  
  public static int hint_name_zh = 2131821064;
  
  public static int hint_number_range = 2131821065;
  
  public static int hint_phone = 2131821066;
  
  public static int hint_selected = 2131821067;
  
  public static int hint_valid_date = 2131821068;
  
  /**
   * The home_ names fill 2131821069 to 2131821087. home_user_status is 2131821082, and the five
   * user_status_ variants follow from 2131821083 in letter order (advance, first_tax_free, no,
   * normal, second_tax_free), so a status code cannot index into them.
   */
  public static int home_appointment = 2131821069;
  
  public static int home_broker = 2131821070;
  
  public static int home_customs = 2131821071;
  
  public static int home_declaration = 2131821072;
  
  public static int home_login = 2131821073;
  
  public static int home_login_biometric = 2131821074;
  
  public static int home_main_register = 2131821075;
  
  public static int home_mask = 2131821076;
  
  public static int home_mask_title = 2131821077;
  
  public static int home_not_customs = 2131821078;
  
  public static int home_payment = 2131821079;
  
  public static int home_query = 2131821080;
  
  public static int home_register = 2131821081;
  
  public static int home_user_status = 2131821082;
  
  public static int home_user_status_advance = 2131821083;
  
  public static int home_user_status_first_tax_free = 2131821084;
  
  public static int home_user_status_no = 2131821085;
  
  public static int home_user_status_normal = 2131821086;
  
  public static int home_user_status_second_tax_free = 2131821087;
  
  /**
   * idCard is 2131821089, skipping 2131821088. idCard, idCard_ROC and idNo_empty come before
   * id_back (2131821092) because the capital letters C and N have lower character codes than the
   * underscore.
   */
  public static int idCard = 2131821089;
  
  public static int idCard_ROC = 2131821090;
  
  public static int idNo_empty = 2131821091;
  
  public static int id_back = 2131821092;
  
  public static int id_card = 2131821093;
  
  public static int id_check = 2131821094;
  
  public static int id_front = 2131821095;
  
  public static int id_mrz = 2131821096;
  
  public static int id_tips = 2131821097;
  
  public static int id_tips_en = 2131821098;
  
  public static int id_valid_date = 2131821099;
  
  public static int input = 2131821100;
  
  /**
   * The ip_ names hold 24 values with no gap, from 2131821101 to ip_str_tips at 2131821124. The
   * ip_str_ subset starts at 2131821114 and sorts after ip_select_limit, because "st" follows
   * "se".
   */
  public static int ip_all_images = 2131821101;
  
  public static int ip_cancel = 2131821102;
  
  public static int ip_complete = 2131821103;
  
  public static int ip_folder_image_count = 2131821104;
  
  public static int ip_need_to_del = 2131821105;
  
  public static int ip_origin = 2131821106;
  
  public static int ip_origin_size = 2131821107;
  
  public static int ip_photo_crop = 2131821108;
  
  public static int ip_preview = 2131821109;
  
  public static int ip_preview_count = 2131821110;
  
  public static int ip_preview_image_count = 2131821111;
  
  public static int ip_select_complete = 2131821112;
  
  public static int ip_select_limit = 2131821113;
  
  public static int ip_str_camera = 2131821114;
  
  public static int ip_str_capture = 2131821115;
  
  public static int ip_str_choose = 2131821116;
  
  public static int ip_str_confirm = 2131821117;
  
  public static int ip_str_no_camera = 2131821118;
  
  public static int ip_str_no_camera_permission = 2131821119;
  
  public static int ip_str_no_permission = 2131821120;
  
  public static int ip_str_photo_picker = 2131821121;
  
  public static int ip_str_picture = 2131821122;
  
  public static int ip_str_select_source = 2131821123;
  
  public static int ip_str_tips = 2131821124;
  
  /**
   * isValid (2131821125) comes before is_citizen (2131821126) because the capital V has a lower
   * character code than the underscore.
   */
  public static int isValid = 2131821125;
  
  public static int is_citizen = 2131821126;
  
  /**
   * After is_citizen, 11 numbers (2131821127 to 2131821137) are skipped, so loading is 2131821138.
   * loading and login_loading (2131821162) are separate values.
   */
  public static int loading = 2131821138;
  
  /**
   * The login names fill 2131821139 to 2131821165 with no gap. The forget_ names among them run
   * 2131821146 to 2131821161, mixing account, secret and selected by letter order rather than
   * grouping them by flow.
   */
  public static int login = 2131821139;
  
  public static int login_account = 2131821140;
  
  public static int login_account_hint = 2131821141;
  
  public static int login_auth_complete = 2131821142;
  
  public static int login_auth_none_complete_c = 2131821143;
  
  public static int login_auth_none_complete_o = 2131821144;
  
  public static int login_empty = 2131821145;
  
  public static int login_forget_account = 2131821146;
  
  public static int login_forget_account_hint = 2131821147;
  
  public static int login_forget_account_loading = 2131821148;
  
  public static int login_forget_account_tips = 2131821149;
  
  public static int login_forget_account_tips_email = 2131821150;
  
  public static int login_forget_account_tips_phone = 2131821151;
  
  public static int login_forget_account_title = 2131821152;
  
  public static int login_forget_email_hint = 2131821153;
  
  public static int login_forget_phone_hint = 2131821154;
  
  public static int login_forget_secret = 2131821155;
  
  public static int login_forget_secret_code_loading = 2131821156;
  
  public static int login_forget_secret_new_loading = 2131821157;
  
  public static int login_forget_secret_tips = 2131821158;
  
  public static int login_forget_secret_title = 2131821159;
  
  public static int login_forget_selected_email = 2131821160;
  
  public static int login_forget_selected_sms = 2131821161;
  
  public static int login_loading = 2131821162;
  
  public static int login_secret = 2131821163;
  
  public static int login_set_secret = 2131821164;
  
  public static int login_set_secret_ok = 2131821165;
  
  /**
   * After login_set_secret_ok at 2131821165, 35 numbers are skipped, so memo_notify is 2131821201.
   * The message names start at the next value.
   */
  public static int memo_notify = 2131821201;
  
  /**
   * The message names hold 38 values from 2131821202 to 2131821239. The confirm_ subset
   * (2131821204 to 2131821214) mixes the plain, customsNo, date and other forms, so there is no
   * fixed offset between a title and its tips.
   */
  public static int message = 2131821202;
  
  public static int message_add_appoint = 2131821203;
  
  public static int message_confirm = 2131821204;
  
  public static int message_confirm_customsNo = 2131821205;
  
  public static int message_confirm_date = 2131821206;
  
  public static int message_confirm_finish = 2131821207;
  
  public static int message_confirm_goods_item = 2131821208;
  
  public static int message_confirm_no_reason_tips = 2131821209;
  
  public static int message_confirm_no_title = 2131821210;
  
  public static int message_confirm_price = 2131821211;
  
  public static int message_confirm_yes_spec_tips = 2131821212;
  
  public static int message_confirm_yes_tips = 2131821213;
  
  public static int message_confirm_yes_title = 2131821214;
  
  public static int message_coupon_title = 2131821215;
  
  public static int message_develop_content = 2131821216;
  
  public static int message_develop_title = 2131821217;
  
  public static int message_edit = 2131821218;
  
  public static int message_edit_exit = 2131821219;
  
  public static int message_edit_read = 2131821220;
  
  public static int message_edit_select_all = 2131821221;
  
  public static int message_login_content = 2131821222;
  
  public static int message_login_title = 2131821223;
  
  /**
   * The ncc content fields sort by their full suffix: detail1, detail2, note, title1, title2, from
   * 2131821225 to 2131821229. A detail and its title are therefore three apart, not one.
   */
  public static int message_ncc_content = 2131821224;
  
  public static int message_ncc_content_detail1 = 2131821225;
  
  public static int message_ncc_content_detail2 = 2131821226;
  
  public static int message_ncc_content_note = 2131821227;
  
  public static int message_ncc_content_title1 = 2131821228;
  
  public static int message_ncc_content_title2 = 2131821229;
  
  public static int message_person = 2131821230;
  
  /**
   * The person export and import titles are 2131821231 and 2131821232, the same letter-order
   * pairing seen in appoint_type_export and appoint_type_import.
   */
  public static int message_person_title_export = 2131821231;
  
  public static int message_person_title_import = 2131821232;
  
  public static int message_query_more = 2131821233;
  
  public static int message_register_area_other = 2131821234;
  
  public static int message_se_system = 2131821235;
  
  public static int message_service = 2131821236;
  
  public static int message_system = 2131821237;
  
  public static int message_teaching = 2131821238;
  
  public static int message_title_payment = 2131821239;
  
  /**
   * modify_verify_expiry (2131821240), the more_ names (2131821241 to 2131821262) and
   * mrz_valid_date (2131821263) form one run. regist_verify_expiry and customs_verify_expiry hold
   * different values even though they share the verify_expiry ending.
   */
  public static int modify_verify_expiry = 2131821240;
  
  public static int more_contact_appoint = 2131821241;
  
  public static int more_contact_appoint_tips = 2131821242;
  
  public static int more_contact_broker = 2131821243;
  
  public static int more_contact_system = 2131821244;
  
  public static int more_contact_system_tips = 2131821245;
  
  public static int more_contact_tips = 2131821246;
  
  public static int more_contact_type = 2131821247;
  
  public static int more_contact_us = 2131821248;
  
  public static int more_device = 2131821249;
  
  public static int more_function = 2131821250;
  
  public static int more_publish = 2131821251;
  
  public static int more_qa_loading = 2131821252;
  
  public static int more_question = 2131821253;
  
  public static int more_score = 2131821254;
  
  public static int more_support = 2131821255;
  
  public static int more_teach = 2131821256;
  
  public static int more_teach_customs = 2131821257;
  
  /**
   * The three teach step names run next 2131821258, skip 2131821259, start 2131821260, which is
   * letter order and not the order in which the steps happen.
   */
  public static int more_teach_next = 2131821258;
  
  public static int more_teach_skip = 2131821259;
  
  public static int more_teach_start = 2131821260;
  
  public static int more_text_service = 2131821261;
  
  public static int more_version = 2131821262;
  
  public static int mrz_valid_date = 2131821263;
  
  /**
   * After mrz_valid_date, 36 numbers (2131821264 to 2131821299) are skipped, so name is
   * 2131821300. The name_ run ends at name_option, 2131821305.
   */
  public static int name = 2131821300;
  
  public static int name_check = 2131821301;
  
  public static int name_en = 2131821302;
  
  public static int name_en_option = 2131821303;
  
  public static int name_input = 2131821304;
  
  public static int name_option = 2131821305;
  
  /**
   * network_error (2131821308) skips 2131821306 and 2131821307. The nhi_card names follow from
   * 2131821309, with the numbered ones, 1 to 3, directly after the bare nhi_card because digits
   * sort before the underscore.
   */
  public static int network_error = 2131821308;
  
  public static int nhi_card = 2131821309;
  
  public static int nhi_card_1 = 2131821310;
  
  public static int nhi_card_2 = 2131821311;
  
  public static int nhi_card_3 = 2131821312;
  
  public static int nhi_card_confirm = 2131821313;
  
  public static int nhi_card_custom_check = 2131821314;
  
  public static int nhi_card_custom_confirm = 2131821315;
  
  public static int nhi_card_empty = 2131821316;
  
  public static int nhi_card_tip = 2131821317;
  
  /**
   * no (2131821318) and no_applications (2131821319) are separate. The plain yes field is far away
   * at 2131822005, so a yes/no pair cannot be worked out by offset.
   */
  public static int no = 2131821318;
  
  public static int no_applications = 2131821319;
  
  /**
   * The order_ names hold 35 values with no gap, from 2131821320 to order_title at 2131821354.
   * order_item_title (2131821323) and its _amount and _hawb forms are three separate values.
   */
  public static int order_detail_item_title = 2131821320;
  
  public static int order_detail_title = 2131821321;
  
  public static int order_item_origin = 2131821322;
  
  public static int order_item_title = 2131821323;
  
  public static int order_item_title_amount = 2131821324;
  
  public static int order_item_title_hawb = 2131821325;
  
  /**
   * Here detail1 to detail4 (2131821326 to 2131821329) come before detail_address (2131821330),
   * because digits sort before the underscore. Within the numbered four, detail n equals
   * 2131821325 plus n.
   */
  public static int order_query_detail1 = 2131821326;
  
  public static int order_query_detail2 = 2131821327;
  
  public static int order_query_detail3 = 2131821328;
  
  public static int order_query_detail4 = 2131821329;
  
  public static int order_query_detail_address = 2131821330;
  
  /**
   * The eight item fields run 2131821331 to 2131821338, so item n equals 2131821330 plus n. The
   * item_title fields and item_unit follow after item8, so they are not part of that formula.
   */
  public static int order_query_detail_item1 = 2131821331;
  
  public static int order_query_detail_item2 = 2131821332;
  
  public static int order_query_detail_item3 = 2131821333;
  
  public static int order_query_detail_item4 = 2131821334;
  
  public static int order_query_detail_item5 = 2131821335;
  
  public static int order_query_detail_item6 = 2131821336;
  
  public static int order_query_detail_item7 = 2131821337;
  
  public static int order_query_detail_item8 = 2131821338;
  
  public static int order_query_detail_item_title1 = 2131821339;
  
  public static int order_query_detail_item_title2 = 2131821340;
  
  public static int order_query_detail_item_unit = 2131821341;
  
  public static int order_query_detail_items = 2131821342;
  
  public static int order_query_detail_name = 2131821343;
  
  public static int order_query_detail_tel = 2131821344;
  
  public static int order_query_detail_tip = 2131821345;
  
  public static int order_query_scan_tip = 2131821346;
  
  public static int order_query_tip1 = 2131821347;
  
  public static int order_query_tip2 = 2131821348;
  
  public static int order_query_tip3 = 2131821349;
  
  public static int order_scan = 2131821350;
  
  public static int order_scan_button_title = 2131821351;
  
  public static int order_scan_tip = 2131821352;
  
  public static int order_scan_title = 2131821353;
  
  public static int order_title = 2131821354;
  
  /**
   * overlay_warn_event (2131821355) ends this run. error_overlay_warn (2131821012) is a separate
   * field with a different value.
   */
  public static int overlay_warn_event = 2131821355;
  
  /**
   * After 2131821355, five numbers are skipped, so payment_account_use is 2131821361. The payment_
   * names then hold 118 values with no gap, up to payment_virtual_title at 2131821478.
   */
  public static int payment_account_use = 2131821361;
  
  public static int payment_account_use_tip = 2131821362;
  
  public static int payment_add_account_tip = 2131821363;
  
  public static int payment_add_carrier_tip = 2131821364;
  
  public static int payment_amount = 2131821365;
  
  public static int payment_bank = 2131821366;
  
  public static int payment_bank_error_msg = 2131821367;
  
  public static int payment_broker = 2131821368;
  
  public static int payment_btn_scan = 2131821369;
  
  public static int payment_code = 2131821370;
  
  public static int payment_confirm_tip = 2131821371;
  
  public static int payment_confirm_transaction = 2131821372;
  
  public static int payment_confirm_verify_code = 2131821373;
  
  public static int payment_confirm_verify_code_hint = 2131821374;
  
  public static int payment_confirm_verify_code_wrong = 2131821375;
  
  public static int payment_credit_fail = 2131821376;
  
  public static int payment_credit_success = 2131821377;
  
  public static int payment_date = 2131821378;
  
  public static int payment_detail_message = 2131821379;
  
  public static int payment_detail_note = 2131821380;
  
  /**
   * The zero-padded codes run 01 2131821381, 02 2131821382, 03 2131821383. Code building a name
   * from a number must keep the leading zero to reach these fields.
   */
  public static int payment_each_code01 = 2131821381;
  
  public static int payment_each_code02 = 2131821382;
  
  public static int payment_each_code03 = 2131821383;
  
  public static int payment_finish_cancel = 2131821384;
  
  public static int payment_finish_complete = 2131821385;
  
  public static int payment_finish_continue = 2131821386;
  
  public static int payment_finish_note = 2131821387;
  
  public static int payment_limit_count_tip = 2131821388;
  
  public static int payment_memo = 2131821389;
  
  public static int payment_method = 2131821390;
  
  public static int payment_multiple = 2131821391;
  
  public static int payment_multiple_amount = 2131821392;
  
  public static int payment_normal = 2131821393;
  
  public static int payment_note = 2131821394;
  
  public static int payment_nt = 2131821395;
  
  public static int payment_order_id = 2131821396;
  
  public static int payment_passbook_account_tip = 2131821397;
  
  public static int payment_passbook_amount_tip1 = 2131821398;
  
  public static int payment_passbook_amount_tip2 = 2131821399;
  
  public static int payment_passbook_note = 2131821400;
  
  public static int payment_passbook_tip = 2131821401;
  
  public static int payment_pay = 2131821402;
  
  public static int payment_pay_selected = 2131821403;
  
  public static int payment_payment_id = 2131821404;
  
  public static int payment_receipt = 2131821405;
  
  public static int payment_receipt_company = 2131821406;
  
  public static int payment_receipt_company_hint = 2131821407;
  
  public static int payment_receipt_company_name = 2131821408;
  
  public static int payment_receipt_donate = 2131821409;
  
  public static int payment_receipt_donate_hint = 2131821410;
  
  public static int payment_receipt_donate_input = 2131821411;
  
  public static int payment_receipt_donate_list = 2131821412;
  
  /**
   * The separator before "hint" in this name is a full-width low line, which Java accepts as a
   * name character. It is a different name from one spelled with the ASCII underscore, so
   * references have to use the same character.
   */
  public static int payment_receipt_donate_list＿hint = 2131821413;
  
  public static int payment_receipt_fail = 2131821414;
  
  public static int payment_receipt_fee = 2131821415;
  
  public static int payment_receipt_incomplete = 2131821416;
  
  public static int payment_receipt_info = 2131821417;
  
  public static int payment_receipt_invoice_amount = 2131821418;
  
  public static int payment_receipt_invoice_date = 2131821419;
  
  public static int payment_receipt_invoice_item = 2131821420;
  
  public static int payment_receipt_invoice_no = 2131821421;
  
  public static int payment_receipt_invoice_type = 2131821422;
  
  public static int payment_receipt_msg_donate = 2131821423;
  
  /**
   * payment_receipt_normal (2131821424) and payment_receipt_normal_ (2131821425) differ only by
   * the trailing underscore, and each holds its own value. The same holds for triple and triple_
   * (2131821441 and 2131821442).
   */
  public static int payment_receipt_normal = 2131821424;
  
  public static int payment_receipt_normal_ = 2131821425;
  
  /**
   * For these six order_status codes, code n equals 2131821426 plus n; for example, code4 is
   * 2131821430. The formula depends on the suffixes being the single digits 0 to 5.
   */
  public static int payment_receipt_order_status_code0 = 2131821426;
  
  public static int payment_receipt_order_status_code1 = 2131821427;
  
  public static int payment_receipt_order_status_code2 = 2131821428;
  
  public static int payment_receipt_order_status_code3 = 2131821429;
  
  public static int payment_receipt_order_status_code4 = 2131821430;
  
  public static int payment_receipt_order_status_code5 = 2131821431;
  
  public static int payment_receipt_person_carrier = 2131821432;
  
  public static int payment_receipt_person_carrier_hint = 2131821433;
  
  public static int payment_receipt_person_carrier_tip = 2131821434;
  
  public static int payment_receipt_person_cert = 2131821435;
  
  public static int payment_receipt_person_cert_hint = 2131821436;
  
  public static int payment_receipt_person_cert_tip = 2131821437;
  
  public static int payment_receipt_person_code = 2131821438;
  
  public static int payment_receipt_person_code_hint = 2131821439;
  
  public static int payment_receipt_transactionid = 2131821440;
  
  public static int payment_receipt_triple = 2131821441;
  
  public static int payment_receipt_triple_ = 2131821442;
  
  public static int payment_receipt_triple_hint = 2131821443;
  
  public static int payment_receipt_triple_taxid = 2131821444;
  
  public static int payment_result = 2131821445;
  
  public static int payment_state = 2131821446;
  
  /**
   * The payment_state_ letters a, e, n, p, t, w, x, y take 2131821447 to 2131821454 in letter
   * order. Because the letters skip around, state_e is 2131821448, one above state_a, so a state
   * letter must be matched to its field by name.
   */
  public static int payment_state_a = 2131821447;
  
  public static int payment_state_e = 2131821448;
  
  public static int payment_state_n = 2131821449;
  
  public static int payment_state_p = 2131821450;
  
  public static int payment_state_t = 2131821451;
  
  public static int payment_state_w = 2131821452;
  
  public static int payment_state_x = 2131821453;
  
  public static int payment_state_y = 2131821454;
  
  public static int payment_terms = 2131821455;
  
  public static int payment_terms_tips = 2131821456;
  
  public static int payment_tip = 2131821457;
  
  public static int payment_title = 2131821458;
  
  public static int payment_total = 2131821459;
  
  public static int payment_track_id = 2131821460;
  
  /**
   * The four twpay codes follow the single-digit rule: code n equals 2131821461 plus n, so code3
   * is 2131821464.
   */
  public static int payment_twpay_code0 = 2131821461;
  
  public static int payment_twpay_code1 = 2131821462;
  
  public static int payment_twpay_code2 = 2131821463;
  
  public static int payment_twpay_code3 = 2131821464;
  
  public static int payment_txn_date = 2131821465;
  
  public static int payment_txn_seq_no = 2131821466;
  
  public static int payment_type = 2131821467;
  
  public static int payment_type_account = 2131821468;
  
  public static int payment_type_jkos = 2131821469;
  
  public static int payment_unselect = 2131821470;
  
  public static int payment_use = 2131821471;
  
  public static int payment_virtual_account = 2131821472;
  
  public static int payment_virtual_amount = 2131821473;
  
  public static int payment_virtual_bank = 2131821474;
  
  public static int payment_virtual_bank_default = 2131821475;
  
  public static int payment_virtual_deadline = 2131821476;
  
  public static int payment_virtual_method_default = 2131821477;
  
  public static int payment_virtual_title = 2131821478;
  
  /**
   * person_info (2131821479) and the phone_ names (2131821480 to 2131821487) fill the next run.
   * phone_number_empty and phone_same each hold their own value.
   */
  public static int person_info = 2131821479;
  
  public static int phone = 2131821480;
  
  public static int phone_change = 2131821481;
  
  public static int phone_check_agree = 2131821482;
  
  public static int phone_error = 2131821483;
  
  public static int phone_number_empty = 2131821484;
  
  public static int phone_same = 2131821485;
  
  public static int phone_tips = 2131821486;
  
  public static int phone_verify_tips = 2131821487;
  
  /**
   * placeholder_dash (2131821488) and project_id (2131821489) sit by letter order between
   * phone_verify_tips and query. Like every field here they are plain ints.
   */
  public static int placeholder_dash = 2131821488;
  
  public static int project_id = 2131821489;
  
  /**
   * The query names hold 78 values with no gap, from 2131821490 to query_trans_id at 2131821567.
   * Several families reuse the same state letters with different numbers; for example, a c suffix
   * is 2131821500 under query_appont_state_, 2131821515 under the detail state and 2131821533
   * under query_declaration_state_.
   */
  public static int query = 2131821490;
  
  public static int query_appoint = 2131821491;
  
  public static int query_appoint_date = 2131821492;
  
  public static int query_appoint_detail = 2131821493;
  
  public static int query_appoint_edit = 2131821494;
  
  public static int query_appoint_id = 2131821495;
  
  public static int query_appoint_loading = 2131821496;
  
  public static int query_appoint_pdf = 2131821497;
  
  public static int query_appoint_state = 2131821498;
  
  public static int query_appoint_tips = 2131821499;
  
  /**
   * query_appoint_tips (2131821499) comes before query_appont_state_c (2131821500) because "appoi"
   * sorts before "appon". The appoint and appont names are different fields.
   */
  public static int query_appont_state_c = 2131821500;
  
  public static int query_appont_state_f = 2131821501;
  
  public static int query_appont_state_r = 2131821502;
  
  public static int query_appont_state_t = 2131821503;
  
  public static int query_appont_state_w = 2131821504;
  
  public static int query_appont_state_x = 2131821505;
  
  public static int query_appont_state_y = 2131821506;
  
  public static int query_broker = 2131821507;
  
  public static int query_broker_data_empty = 2131821508;
  
  public static int query_data_empty = 2131821509;
  
  public static int query_date_end = 2131821510;
  
  public static int query_date_start = 2131821511;
  
  public static int query_declaration = 2131821512;
  
  public static int query_declaration_date = 2131821513;
  
  public static int query_declaration_detail = 2131821514;
  
  /**
   * The detail states c, d, w, y (2131821515 to 2131821518) and the process states a, c, y
   * (2131821522 to 2131821524) are separate sets. A letter shared between sets does not share a
   * value.
   */
  public static int query_declaration_detail_state_c = 2131821515;
  
  public static int query_declaration_detail_state_d = 2131821516;
  
  public static int query_declaration_detail_state_w = 2131821517;
  
  public static int query_declaration_detail_state_y = 2131821518;
  
  public static int query_declaration_edit = 2131821519;
  
  public static int query_declaration_pdf = 2131821520;
  
  public static int query_declaration_process_state = 2131821521;
  
  public static int query_declaration_process_state_a = 2131821522;
  
  public static int query_declaration_process_state_c = 2131821523;
  
  public static int query_declaration_process_state_y = 2131821524;
  
  /**
   * The sign_ names run aff, cert, certificate, doc, name, time, title, unit from 2131821525 to
   * 2131821532. cert and certificate are separate fields one apart, because the shorter name sorts
   * first.
   */
  public static int query_declaration_sign_aff = 2131821525;
  
  public static int query_declaration_sign_cert = 2131821526;
  
  public static int query_declaration_sign_certificate = 2131821527;
  
  public static int query_declaration_sign_doc = 2131821528;
  
  public static int query_declaration_sign_name = 2131821529;
  
  public static int query_declaration_sign_time = 2131821530;
  
  public static int query_declaration_sign_title = 2131821531;
  
  public static int query_declaration_sign_unit = 2131821532;
  
  public static int query_declaration_state_c = 2131821533;
  
  public static int query_declaration_state_f = 2131821534;
  
  public static int query_declaration_state_r = 2131821535;
  
  public static int query_declaration_state_t = 2131821536;
  
  public static int query_declaration_state_y = 2131821537;
  
  public static int query_declaration_tips = 2131821538;
  
  public static int query_declaration_title = 2131821539;
  
  public static int query_declaration_type = 2131821540;
  
  public static int query_declaration_type_ncc = 2131821541;
  
  public static int query_declaration_type_person = 2131821542;
  
  public static int query_empty = 2131821543;
  
  public static int query_empty_appoint = 2131821544;
  
  public static int query_empty_customs = 2131821545;
  
  public static int query_empty_decl = 2131821546;
  
  public static int query_empty_good = 2131821547;
  
  public static int query_empty_order = 2131821548;
  
  public static int query_empty_payment = 2131821549;
  
  public static int query_empty_tip = 2131821550;
  
  public static int query_goods = 2131821551;
  
  public static int query_goods_loading = 2131821552;
  
  public static int query_goods_tips = 2131821553;
  
  public static int query_hawbno = 2131821554;
  
  public static int query_hint_hawbno = 2131821555;
  
  public static int query_hint_no = 2131821556;
  
  public static int query_no = 2131821557;
  
  public static int query_note = 2131821558;
  
  public static int query_order = 2131821559;
  
  public static int query_order_tips = 2131821560;
  
  public static int query_payment = 2131821561;
  
  public static int query_payment_tips = 2131821562;
  
  /**
   * The time values run interval 2131821563, month 2131821564, today 2131821565, week 2131821566.
   * Letter order makes their numbers unrelated to the length of each period.
   */
  public static int query_time_interval = 2131821563;
  
  public static int query_time_month = 2131821564;
  
  public static int query_time_today = 2131821565;
  
  public static int query_time_week = 2131821566;
  
  public static int query_trans_id = 2131821567;
  
  /**
   * real_name_confirm_finish (2131821568) and receive (2131821569) sit before the recognition
   * names. btn_realname_imcomplete, spelled without an underscore, is a separate field.
   */
  public static int real_name_confirm_finish = 2131821568;
  
  public static int receive = 2131821569;
  
  public static int recognition_back_title = 2131821570;
  
  public static int recognition_front_title = 2131821571;
  
  public static int recognition_mrz_back_title = 2131821572;
  
  /**
   * recognition_mrz_front_title is 2131821573 and recognition_title is 2131821575, so 2131821574
   * is skipped inside this family.
   */
  public static int recognition_mrz_front_title = 2131821573;
  
  public static int recognition_title = 2131821575;
  
  public static int recognize_error_msg = 2131821576;
  
  public static int recognize_error_title = 2131821577;
  
  /**
   * regist_verify_expiry (2131821578) sorts before register (2131821579) because "regist_" ends
   * where "register" goes on. The register names then hold 94 values with no gap, up to
   * register_verify_upload at 2131821672.
   */
  public static int regist_verify_expiry = 2131821578;
  
  public static int register = 2131821579;
  
  public static int register_address = 2131821580;
  
  public static int register_agree = 2131821581;
  
  public static int register_birth = 2131821582;
  
  public static int register_birth_option = 2131821583;
  
  public static int register_certificate_desc = 2131821584;
  
  public static int register_check_citizen_msg = 2131821585;
  
  public static int register_check_custom_released = 2131821586;
  
  public static int register_check_id_agree = 2131821587;
  
  public static int register_check_id_agree2 = 2131821588;
  
  public static int register_check_id_diff = 2131821589;
  
  public static int register_check_mrz_id_agree = 2131821590;
  
  public static int register_check_pre = 2131821591;
  
  public static int register_check_released_msg = 2131821592;
  
  public static int register_check_wifi = 2131821593;
  
  public static int register_citizen_tip = 2131821594;
  
  /**
   * register_compare_id (2131821598) comes before its dialog and update forms (2131821599 to
   * 2131821602), followed by register_compare_name at 2131821603.
   */
  public static int register_close_wifi_msg = 2131821595;
  
  public static int register_compare_continue = 2131821596;
  
  public static int register_compare_data_msg = 2131821597;
  
  public static int register_compare_id = 2131821598;
  
  public static int register_compare_id_dialog_msg = 2131821599;
  
  public static int register_compare_id_dialog_title = 2131821600;
  
  public static int register_compare_id_update = 2131821601;
  
  public static int register_compare_id_update2 = 2131821602;
  
  public static int register_compare_name = 2131821603;
  
  public static int register_country_citizen_msg = 2131821604;
  
  public static int register_country_hk = 2131821605;
  
  public static int register_country_other = 2131821606;
  
  public static int register_email = 2131821607;
  
  public static int register_finish = 2131821608;
  
  public static int register_finish_coupon_tip = 2131821609;
  
  public static int register_finish_coupon_tip_highlight = 2131821610;
  
  public static int register_finish_mobile_tips = 2131821611;
  
  public static int register_finish_normal = 2131821612;
  
  public static int register_finish_ok = 2131821613;
  
  /**
   * register_finish_real_name (2131821614) and the teaching_open/teaching_skip pair (2131821615,
   * 2131821616) fall among the other finish_ names by letter order. register_finish_tip and
   * register_finish_tips are separate values one apart.
   */
  public static int register_finish_real_name = 2131821614;
  
  public static int register_finish_teaching_open = 2131821615;
  
  public static int register_finish_teaching_skip = 2131821616;
  
  public static int register_finish_tip = 2131821617;
  
  public static int register_finish_tips = 2131821618;
  
  public static int register_finish_verify_fail = 2131821619;
  
  public static int register_id_card_tip = 2131821620;
  
  public static int register_idcard_type = 2131821621;
  
  public static int register_idno_type = 2131821622;
  
  public static int register_idno_warn = 2131821623;
  
  public static int register_loading = 2131821624;
  
  public static int register_member_info = 2131821625;
  
  public static int register_mrz_idno_warn = 2131821626;
  
  public static int register_name_en_match = 2131821627;
  
  public static int register_name_match = 2131821628;
  
  public static int register_name_match_tw = 2131821629;
  
  public static int register_nav_info_step = 2131821630;
  
  public static int register_nav_picture_step = 2131821631;
  
  public static int register_nhi_card_note = 2131821632;
  
  public static int register_nhi_card_tip = 2131821633;
  
  public static int register_no_agree = 2131821634;
  
  public static int register_not_roc = 2131821635;
  
  public static int register_not_roc_tip = 2131821636;
  
  public static int register_other = 2131821637;
  
  public static int register_phone_sms = 2131821638;
  
  public static int register_phone_sms_content = 2131821639;
  
  public static int register_phone_tip = 2131821640;
  
  public static int register_phone_tip2 = 2131821641;
  
  public static int register_phone_twid = 2131821642;
  
  public static int register_phone_twid_content = 2131821643;
  
  public static int register_picture_mrz_note = 2131821644;
  
  public static int register_pre_confirm = 2131821645;
  
  public static int register_pre_confirm_alert_agree = 2131821646;
  
  public static int register_pre_confirm_alert_no_agree = 2131821647;
  
  public static int register_pre_confirm_tip = 2131821648;
  
  /**
   * register_rePassword (2131821649) comes before register_real_match (2131821650) because the
   * capital P has a lower character code than the lower-case a.
   */
  public static int register_rePassword = 2131821649;
  
  public static int register_real_match = 2131821650;
  
  public static int register_recognize_result = 2131821651;
  
  public static int register_recognizer = 2131821652;
  
  public static int register_recognizer_id_card = 2131821653;
  
  public static int register_register_continue = 2131821654;
  
  public static int register_resident_certificate = 2131821655;
  
  public static int register_resident_certificate_desc = 2131821656;
  
  public static int register_roc = 2131821657;
  
  public static int register_secret = 2131821658;
  
  public static int register_selfie_mrz_tip = 2131821659;
  
  public static int register_selfie_tip = 2131821660;
  
  public static int register_sms_tip = 2131821661;
  
  public static int register_start = 2131821662;
  
  public static int register_statement_check = 2131821663;
  
  public static int register_terms = 2131821664;
  
  public static int register_verify = 2131821665;
  
  public static int register_verify_again_continue = 2131821666;
  
  public static int register_verify_again_msg = 2131821667;
  
  public static int register_verify_again_tip = 2131821668;
  
  public static int register_verify_fail_msg = 2131821669;
  
  public static int register_verify_fail_msg2 = 2131821670;
  
  public static int register_verify_publish = 2131821671;
  
  public static int register_verify_upload = 2131821672;
  
  /**
   * response_error (2131821673) and screen_capture_event (2131821674) end this run. The next two
   * numbers are skipped before the sdk_id_ names.
   */
  public static int response_error = 2131821673;
  
  public static int screen_capture_event = 2131821674;
  
  /**
   * The sdk_id_ names hold 24 values from 2131821677 to sdk_id_title at 2131821700. The four
   * detect_guide_hint_ names (2131821683 to 2131821686) follow the plain detect_guide_hint in
   * letter order.
   */
  public static int sdk_id_alert_message_verify_fail = 2131821677;
  
  public static int sdk_id_auto_detecting_hint = 2131821678;
  
  public static int sdk_id_auto_detecting_timeout_hint = 2131821679;
  
  public static int sdk_id_auto_take = 2131821680;
  
  public static int sdk_id_back_title = 2131821681;
  
  public static int sdk_id_detect_guide_hint = 2131821682;
  
  public static int sdk_id_detect_guide_hint_blurry_msg = 2131821683;
  
  public static int sdk_id_detect_guide_hint_reflective_light_msg = 2131821684;
  
  public static int sdk_id_detect_guide_hint_shadow_msg = 2131821685;
  
  public static int sdk_id_detect_guide_hint_verify_fail_msg = 2131821686;
  
  public static int sdk_id_detect_preview_guide_hint = 2131821687;
  
  public static int sdk_id_edit_page_guide_title = 2131821688;
  
  public static int sdk_id_edit_page_retake = 2131821689;
  
  public static int sdk_id_finish = 2131821690;
  
  public static int sdk_id_front_title = 2131821691;
  
  public static int sdk_id_manual_take = 2131821692;
  
  public static int sdk_id_next = 2131821693;
  
  public static int sdk_id_passport_mrz_hint = 2131821694;
  
  public static int sdk_id_preview_page_back = 2131821695;
  
  public static int sdk_id_rever_text = 2131821696;
  
  /**
   * sdk_id_screen_180hint (2131821697) comes before sdk_id_screen_hint (2131821698) because the
   * digit 1 sorts before the letter h.
   */
  public static int sdk_id_screen_180hint = 2131821697;
  
  public static int sdk_id_screen_hint = 2131821698;
  
  public static int sdk_id_secondary_certificate_amend_hint = 2131821699;
  
  public static int sdk_id_title = 2131821700;
  
  /**
   * secret is 2131821702, skipping 2131821701. The six secret_error_ names (2131821706 to
   * 2131821710) follow secret_error and secret_error2 and are ordered by suffix, not by the order
   * in which a check might test them.
   */
  public static int secret = 2131821702;
  
  public static int secret_empty = 2131821703;
  
  public static int secret_error = 2131821704;
  
  public static int secret_error2 = 2131821705;
  
  public static int secret_error_digit = 2131821706;
  
  public static int secret_error_length = 2131821707;
  
  public static int secret_error_lowercase = 2131821708;
  
  public static int secret_error_special_char = 2131821709;
  
  public static int secret_error_uppercase = 2131821710;
  
  public static int secret_input = 2131821711;
  
  public static int secret_no_match = 2131821712;
  
  public static int secret_sign = 2131821713;
  
  /**
   * selfie_photo (2131821714), send (2131821715) and setting (2131821716) continue with no gap
   * into the setting run.
   */
  public static int selfie_photo = 2131821714;
  
  public static int send = 2131821715;
  
  /**
   * The setting names hold 149 values with no gap, from 2131821716 to setting_verify_state_wait at
   * 2131821864. Because the block has no gaps, adding or removing one name shifts the value of
   * every later name.
   */
  public static int setting = 2131821716;
  
  public static int setting_account = 2131821717;
  
  public static int setting_account_payment = 2131821718;
  
  /**
   * The auto_pay names run 2131821719 to 2131821742. Inside them, field_active (2131821722) is
   * followed by field_active_no and field_active_yes (2131821723, 2131821724), so the yes/no pair
   * sits one and two above the field.
   */
  public static int setting_auto_pay = 2131821719;
  
  public static int setting_auto_pay_back = 2131821720;
  
  public static int setting_auto_pay_field_account = 2131821721;
  
  public static int setting_auto_pay_field_active = 2131821722;
  
  public static int setting_auto_pay_field_active_no = 2131821723;
  
  public static int setting_auto_pay_field_active_yes = 2131821724;
  
  public static int setting_auto_pay_field_bank_code = 2131821725;
  
  public static int setting_auto_pay_field_limit = 2131821726;
  
  public static int setting_auto_pay_field_receipt = 2131821727;
  
  public static int setting_auto_pay_result_account = 2131821728;
  
  public static int setting_auto_pay_result_amount = 2131821729;
  
  public static int setting_auto_pay_result_back = 2131821730;
  
  public static int setting_auto_pay_result_code = 2131821731;
  
  public static int setting_auto_pay_result_fail = 2131821732;
  
  public static int setting_auto_pay_result_insert_fail = 2131821733;
  
  public static int setting_auto_pay_result_receipt_company_id = 2131821734;
  
  public static int setting_auto_pay_result_receipt_company_name = 2131821735;
  
  public static int setting_auto_pay_result_receipt_donate = 2131821736;
  
  public static int setting_auto_pay_result_receipt_type = 2131821737;
  
  public static int setting_auto_pay_result_success = 2131821738;
  
  public static int setting_auto_pay_result_type = 2131821739;
  
  public static int setting_auto_pay_step1 = 2131821740;
  
  public static int setting_auto_pay_step2 = 2131821741;
  
  public static int setting_auto_pay_tip = 2131821742;
  
  /**
   * The biometric names run 2131821743 to 2131821774. The three numbered tips, tip1 to tip3, are
   * 2131821765 to 2131821767, right after the bare setting_biometric_tip at 2131821764.
   */
  public static int setting_biometric = 2131821743;
  
  public static int setting_biometric_back = 2131821744;
  
  public static int setting_biometric_bind_fail = 2131821745;
  
  public static int setting_biometric_bind_fail_memo = 2131821746;
  
  public static int setting_biometric_cred_error = 2131821747;
  
  public static int setting_biometric_fail = 2131821748;
  
  public static int setting_biometric_fail_memo = 2131821749;
  
  public static int setting_biometric_login_error = 2131821750;
  
  public static int setting_biometric_login_tip = 2131821751;
  
  public static int setting_biometric_login_tip2 = 2131821752;
  
  public static int setting_biometric_memo = 2131821753;
  
  public static int setting_biometric_n_message = 2131821754;
  
  public static int setting_biometric_note = 2131821755;
  
  public static int setting_biometric_off = 2131821756;
  
  public static int setting_biometric_on = 2131821757;
  
  public static int setting_biometric_reg_error = 2131821758;
  
  public static int setting_biometric_registration = 2131821759;
  
  public static int setting_biometric_retry = 2131821760;
  
  public static int setting_biometric_success = 2131821761;
  
  public static int setting_biometric_terms = 2131821762;
  
  public static int setting_biometric_terms_content = 2131821763;
  
  public static int setting_biometric_tip = 2131821764;
  
  public static int setting_biometric_tip1 = 2131821765;
  
  public static int setting_biometric_tip2 = 2131821766;
  
  public static int setting_biometric_tip3 = 2131821767;
  
  public static int setting_biometric_title = 2131821768;
  
  public static int setting_biometric_unbind = 2131821769;
  
  public static int setting_biometric_unbind_button = 2131821770;
  
  public static int setting_biometric_unbind_content = 2131821771;
  
  public static int setting_biometric_unbind_title = 2131821772;
  
  public static int setting_biometric_verify = 2131821773;
  
  public static int setting_biometric_verify_error_tip = 2131821774;
  
  public static int setting_change_secret = 2131821775;
  
  public static int setting_change_secret_new_empty = 2131821776;
  
  public static int setting_change_secret_old = 2131821777;
  
  public static int setting_change_secret_old_empty = 2131821778;
  
  public static int setting_change_secret_save = 2131821779;
  
  public static int setting_close = 2131821780;
  
  public static int setting_close_off = 2131821781;
  
  public static int setting_close_on = 2131821782;
  
  public static int setting_delete_account = 2131821783;
  
  public static int setting_delete_account_2 = 2131821784;
  
  public static int setting_delete_account_back = 2131821785;
  
  public static int setting_delete_account_cancel = 2131821786;
  
  public static int setting_delete_account_msg = 2131821787;
  
  public static int setting_delete_account_reason = 2131821788;
  
  public static int setting_delete_account_reason_2 = 2131821789;
  
  public static int setting_delete_account_reason_hint = 2131821790;
  
  public static int setting_delete_account_reason_hint_2 = 2131821791;
  
  /**
   * result (2131821792), result1 (2131821793) and result_2 (2131821794) are three different names,
   * ordered that way because a digit sorts before the underscore.
   */
  public static int setting_delete_account_result = 2131821792;
  
  public static int setting_delete_account_result1 = 2131821793;
  
  public static int setting_delete_account_result_2 = 2131821794;
  
  public static int setting_delete_account_secret = 2131821795;
  
  public static int setting_delete_account_tip = 2131821796;
  
  public static int setting_delete_account_warn = 2131821797;
  
  /**
   * setting_delete_account_warn_hightlight is spelled as shown and holds 2131821798, one above
   * setting_delete_account_warn.
   */
  public static int setting_delete_account_warn_hightlight = 2131821798;
  
  public static int setting_delete_alert_cancel = 2131821799;
  
  public static int setting_delete_alert_content = 2131821800;
  
  public static int setting_delete_alert_title = 2131821801;
  
  public static int setting_delete_status = 2131821802;
  
  public static int setting_language = 2131821803;
  
  public static int setting_language_chinese = 2131821804;
  
  public static int setting_language_english = 2131821805;
  
  public static int setting_logout = 2131821806;
  
  public static int setting_name_disable = 2131821807;
  
  public static int setting_name_update = 2131821808;
  
  public static int setting_need_to_add = 2131821809;
  
  public static int setting_need_to_del = 2131821810;
  
  public static int setting_need_to_edit = 2131821811;
  
  public static int setting_notify = 2131821812;
  
  public static int setting_notify_check = 2131821813;
  
  public static int setting_notify_off = 2131821814;
  
  /**
   * setting_notify_off_setp (2131821815) and setting_notify_on_setp (2131821818) are spelled as
   * shown. off and on are three apart because each has its own _setp and _tip fields.
   */
  public static int setting_notify_off_setp = 2131821815;
  
  public static int setting_notify_off_tip = 2131821816;
  
  public static int setting_notify_on = 2131821817;
  
  public static int setting_notify_on_setp = 2131821818;
  
  public static int setting_notify_on_tip = 2131821819;
  
  public static int setting_notify_page = 2131821820;
  
  public static int setting_notify_test = 2131821821;
  
  public static int setting_npc_account_tip = 2131821822;
  
  public static int setting_payment_account = 2131821823;
  
  public static int setting_payment_add = 2131821824;
  
  public static int setting_payment_bank = 2131821825;
  
  public static int setting_payment_del = 2131821826;
  
  public static int setting_payment_edit = 2131821827;
  
  public static int setting_payment_name = 2131821828;
  
  public static int setting_permission = 2131821829;
  
  public static int setting_permission_camera = 2131821830;
  
  public static int setting_permission_media = 2131821831;
  
  public static int setting_permission_notify = 2131821832;
  
  public static int setting_permission_operation1 = 2131821833;
  
  public static int setting_permission_operation2 = 2131821834;
  
  public static int setting_permission_page = 2131821835;
  
  public static int setting_permission_phone = 2131821836;
  
  public static int setting_permission_tip = 2131821837;
  
  public static int setting_qa = 2131821838;
  
  public static int setting_qa_search_hint = 2131821839;
  
  public static int setting_reply_flag_disable = 2131821840;
  
  public static int setting_reply_flag_enable = 2131821841;
  
  public static int setting_reply_flag_status = 2131821842;
  
  public static int setting_review_status = 2131821843;
  
  public static int setting_screencapture = 2131821844;
  
  public static int setting_se_update = 2131821845;
  
  public static int setting_se_use_old = 2131821846;
  
  public static int setting_se_use_old_content = 2131821847;
  
  public static int setting_take_photo_cancel = 2131821848;
  
  public static int setting_tip_name_update = 2131821849;
  
  public static int setting_tip_name_update_review = 2131821850;
  
  public static int setting_validating = 2131821851;
  
  public static int setting_validating_name = 2131821852;
  
  public static int setting_verify_again = 2131821853;
  
  public static int setting_verify_cancel = 2131821854;
  
  public static int setting_verify_cancel_message = 2131821855;
  
  public static int setting_verify_cancel_reason = 2131821856;
  
  public static int setting_verify_error_message = 2131821857;
  
  /**
   * setting_verify_state (2131821858) is followed by its six forms, fail through wait (2131821859
   * to 2131821864). These are the last values in the setting run.
   */
  public static int setting_verify_state = 2131821858;
  
  public static int setting_verify_state_fail = 2131821859;
  
  public static int setting_verify_state_normal = 2131821860;
  
  public static int setting_verify_state_not_pass = 2131821861;
  
  public static int setting_verify_state_pass = 2131821862;
  
  public static int setting_verify_state_review = 2131821863;
  
  public static int setting_verify_state_wait = 2131821864;
  
  /**
   * The signature names hold 2131821865 to 2131821867. The sms names then start at 2131821868 with
   * no gap.
   */
  public static int signature = 2131821865;
  
  public static int signature_message = 2131821866;
  
  public static int signature_save = 2131821867;
  
  /**
   * The sms names hold 23 values from 2131821868 to sms_verify_tips at 2131821890. sms_tips,
   * sms_tips2 and sms_tips_regist are three values in a row (2131821884 to 2131821886).
   */
  public static int sms_account_update_back = 2131821868;
  
  public static int sms_back = 2131821869;
  
  public static int sms_back_message = 2131821870;
  
  public static int sms_change_phone = 2131821871;
  
  public static int sms_check_id_card = 2131821872;
  
  public static int sms_check_receive = 2131821873;
  
  public static int sms_code = 2131821874;
  
  /**
   * sms_countDown_time is 2131821875. Its capital D does not move it relative to sms_limit_no
   * (2131821876), since the two names already differ at the first letter after "sms_".
   */
  public static int sms_countDown_time = 2131821875;
  
  public static int sms_limit_no = 2131821876;
  
  public static int sms_register_back = 2131821877;
  
  public static int sms_resend_code = 2131821878;
  
  public static int sms_send_code = 2131821879;
  
  /**
   * sms_timeOut_register_message (2131821880) comes before sms_time_tips (2131821881) because the
   * capital O has a lower character code than the underscore.
   */
  public static int sms_timeOut_register_message = 2131821880;
  
  public static int sms_time_tips = 2131821881;
  
  public static int sms_tip_timeout1 = 2131821882;
  
  public static int sms_tip_timeout2 = 2131821883;
  
  public static int sms_tips = 2131821884;
  
  public static int sms_tips2 = 2131821885;
  
  public static int sms_tips_regist = 2131821886;
  
  public static int sms_title_tips = 2131821887;
  
  public static int sms_verify = 2131821888;
  
  public static int sms_verify_fail_account_message = 2131821889;
  
  public static int sms_verify_tips = 2131821890;
  
  /**
   * switch_brokers (2131821892) skips 2131821891, and tv_service (2131821896) skips 2131821894 and
   * 2131821895.
   */
  public static int switch_brokers = 2131821892;
  
  public static int switch_favorite = 2131821893;
  
  public static int tv_service = 2131821896;
  
  /**
   * After tv_service, 93 numbers (2131821897 to 2131821989) are skipped, so type is 2131821990.
   */
  public static int type = 2131821990;
  
  public static int upload_loading = 2131821991;
  
  /**
   * verify_SMS is 2131821999, skipping 2131821992 to 2131821998 after upload_loading. verify_SMS
   * and verify_SMS_title come before verify_code_empty because capital S sorts before lower-case
   * c.
   */
  public static int verify_SMS = 2131821999;
  
  public static int verify_SMS_title = 2131822000;
  
  public static int verify_code_empty = 2131822001;
  
  public static int verify_phone = 2131822002;
  
  public static int verify_state_check = 2131822003;
  
  public static int water_mark = 2131822004;
  
  /**
   * yes, at 2131822005, is the highest value in the class. The values used span 1435 numbers for
   * 1136 fields, so 299 numbers in that range belong to no field here.
   */
  public static int yes = 2131822005;
}
