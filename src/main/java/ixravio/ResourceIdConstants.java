package ixravio;

/**
 * Fixed layout ids (and one animation id) that the code reads as ResourceIdConstants.name. Each value equals the R value, which
 * src/main/res/values/public.xml pins.
 */
public abstract class ResourceIdConstants {
  public static int activity_appointment_broker_list = 2131492893;

  public static int activity_appointment_favorite = 2131492894;

  public static int activity_biometric_verify = 2131492899;

  public static int activity_broker_list = 2131492900;

  public static int activity_customs = 2131492902;

  public static int activity_customs_process_diagram = 2131492913;

  public static int activity_declaration_broker_list = 2131492915;

  public static int activity_declaration_favorite = 2131492916;

  public static int activity_declaration_finish = 2131492917;

  public static int activity_declaration_finish_ups = 2131492918;

  public static int activity_declaration_ncc = 2131492919;

  public static int activity_declaration_ncc_ups = 2131492920;

  public static int activity_declaration_person_info = 2131492921;

  public static int activity_declaration_person_info_ups = 2131492922;

  public static int activity_launch = 2131492931;

  public static int activity_login_forget = 2131492933;

  public static int activity_login_set_password = 2131492934;

  public static int activity_message_confirm_no = 2131492940;

  public static int activity_more_function = 2131492941;

  public static int activity_more_function_contact_broker = 2131492943;

  public static int activity_more_function_qa = 2131492944;

  public static int activity_payment_finish = 2131492945;

  public static int activity_preview_pdf = 2131492950;

  public static int activity_preview_pdf_customs = 2131492951;

  public static int activity_preview_pdf_ups = 2131492954;

  public static int activity_query = 2131492956;

  public static int activity_query_appoint = 2131492957;

  public static int activity_query_appoint_edit = 2131492959;

  public static int activity_query_decl_detail = 2131492960;

  public static int activity_query_decl_sign = 2131492961;

  public static int activity_query_goods = 2131492962;

  public static int activity_query_goods_detail = 2131492963;

  public static int activity_query_order = 2131492965;

  public static int activity_query_order_detail = 2131492966;

  public static int activity_query_order_detail_goods = 2131492967;

  public static int activity_query_order_scan = 2131492968;

  public static int activity_query_payment = 2131492969;

  public static int activity_query_payment_multiple_confirm = 2131492973;

  public static int activity_query_payment_web = 2131492977;

  public static int activity_register_finish = 2131492979;

  public static int activity_register_nhi_card = 2131492986;

  public static int activity_register_twid_again = 2131492988;

  public static int activity_register_twid_fail = 2131492989;

  public static int activity_register_verify_rule = 2131492990;

  public static int activity_register_verify_rule_sms = 2131492991;

  public static int activity_se_tip = 2131492992;

  public static int activity_se_tip_confirm = 2131492993;

  public static int activity_setting_account_data = 2131492996;

  public static int activity_setting_autopay = 2131492997;

  public static int activity_setting_autopay_receipt = 2131492998;

  public static int activity_setting_autopay_result = 2131492999;

  public static int activity_setting_biometric = 2131493000;

  public static int activity_setting_biometric_complete = 2131493001;

  public static int activity_setting_biometric_start = 2131493002;

  public static int activity_setting_biometric_terms = 2131493003;

  public static int activity_setting_biometric_unbind = 2131493004;

  public static int activity_setting_change_password = 2131493005;

  public static int activity_setting_delete_account_verify = 2131493008;

  public static int activity_setting_notify = 2131493010;

  public static int activity_setting_notify_alert = 2131493011;

  public static int activity_setting_payment = 2131493012;

  public static int activity_setting_payment_add = 2131493013;

  public static int activity_setting_permission = 2131493014;

  public static int activity_sms = 2131493016;

  public static int activity_splash = 2131493018;

  public static int anim_no = 2130771980;

  public static int item_appoint_broker_grid = 2131493051;

  public static int item_appoint_broker_linear = 2131493052;

  public static int item_bank_id = 2131493056;

  public static int item_broker = 2131493058;

  public static int item_customs_multiple = 2131493062;

  public static int item_customs_process = 2131493063;

  public static int item_declaration_ncc = 2131493066;

  public static int item_declaration_ncc_ups = 2131493067;

  public static int item_menu_payment = 2131493075;

  public static int item_message_system = 2131493078;

  public static int item_qa_subject = 2131493082;

  public static int item_query_appoint = 2131493084;

  public static int item_query_goods_detail = 2131493086;

  public static int item_query_order = 2131493087;

  public static int item_query_order_detail_good = 2131493088;

  public static int item_query_order_detail_info = 2131493089;

  public static int item_query_payment = 2131493090;

  public static int layout_button_area_3 = 2131493101;

  public static int layout_camera = 2131493104;

  public static int layout_group_breaker = 2131493109;

  public static int layout_order_scan_tip = 2131493122;

  public static int layout_receipt_duplicate_uniform = 2131493131;

  public static int message_dialog_view_input = 2131493179;

  public static int message_dialog_view_menu = 2131493182;

  public static int message_dialog_view_nhi = 2131493184;

  public static int message_dialog_view_ok = 2131493185;

  public static int message_dialog_view_payment = 2131493187;

  public static int message_dialog_view_payment_tax = 2131493188;

  public static int message_dialog_view_payment_tax2 = 2131493189;

  public static int message_dialog_view_query_list = 2131493190;

  public static int message_dialog_view_question = 2131493191;

  public static int message_dialog_view_ups_appoint = 2131493198;
}
