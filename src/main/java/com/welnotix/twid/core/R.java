package com.welnotix.twid.core;

public final class R {

  public static final class dimen {
    public static int twid_field_gap = 0x7f07029d;
    public static int twid_icon_size = 0x7f07029e;
    public static int twid_padding_content = 0x7f07029f;

    private dimen() {}
  }

  public static final class drawable {
    public static int twid_bg_item_background_selectable = 0x7f080216;
    public static int twid_ic_cert_default = 0x7f080217;
    public static int twid_ic_cert_expiring = 0x7f080218;
    public static int twid_ic_cert_leveled = 0x7f080219;
    public static int twid_ic_next = 0x7f08021a;
    public static int twid_ic_next_centered = 0x7f08021b;

    private drawable() {}
  }

  public static final class id {
    public static int dialog_cert_chooser_listview = 0x7f09021c;
    public static int dialog_edit_confirmpw = 0x7f09021e;
    public static int dialog_edit_oldpw = 0x7f09021f;
    public static int dialog_edit_pw = 0x7f090220;
    public static int list_twid_detail_item_image_overlay = 0x7f090456;
    public static int twid_dialog_twid_detail_info_fragment = 0x7f090824;
    public static int twid_list_twid_detail_icon = 0x7f090825;
    public static int twid_list_twid_detail_label_cert_class = 0x7f090826;
    public static int twid_list_twid_detail_label_cn = 0x7f090827;
    public static int twid_list_twid_detail_label_issuer = 0x7f090828;
    public static int twid_list_twid_detail_label_nta = 0x7f090829;
    public static int twid_list_twid_detail_label_ntb = 0x7f09082a;
    public static int twid_list_twid_detail_text = 0x7f09082b;
    public static int twid_list_twid_detail_text_cert_class = 0x7f09082c;
    public static int twid_list_twid_detail_text_cn = 0x7f09082d;
    public static int twid_list_twid_detail_text_issuer = 0x7f09082e;
    public static int twid_list_twid_detail_text_nta = 0x7f09082f;
    public static int twid_list_twid_detail_text_ntb = 0x7f090830;

    private id() {}
  }

  public static final class integer {
    public static int twid_setting_cert_pw_length_min = 0x7f0a0036;
    public static int twid_setting_webview_default_web_sn = 0x7f0a0037;

    private integer() {}
  }

  public static final class layout {
    public static int twid_dialog_custom_cert_chooser = 0x7f0c018b;
    public static int twid_dialog_custom_confirm_cert_info = 0x7f0c018c;
    public static int twid_dialog_custom_input_pwd = 0x7f0c018d;
    public static int twid_dialog_custom_pwd_change = 0x7f0c018e;
    public static int twid_dialog_custom_pwd_set = 0x7f0c018f;
    public static int twid_dialog_custom_pwd_verify = 0x7f0c0190;
    public static int twid_dialog_custom_pwd_verify_cert_info = 0x7f0c0191;
    public static int twid_dialog_fragment_twid_detail_info = 0x7f0c0192;
    public static int twid_list_item_app_selectable = 0x7f0c0193;
    public static int twid_list_item_twid_detail_selectable = 0x7f0c0194;

    private layout() {}
  }

  public static final class string {
    public static int devicelock_title = 0x7f1101a8;
    public static int digitslock_error = 0x7f1101c9;
    public static int digitslock_msg = 0x7f1101ca;
    public static int digitslock_title = 0x7f1101cb;
    public static int twid_alert_title_error = 0x7f110549;
    public static int twid_alert_title_info = 0x7f11054a;
    public static int twid_alert_title_warn = 0x7f11054b;
    public static int twid_app_label = 0x7f11054c;
    public static int twid_app_name = 0x7f11054d;
    public static int twid_app_server_auth_code = 0x7f11054e;
    public static int twid_app_vendor_code = 0x7f11054f;
    public static int twid_btn_abort = 0x7f110550;
    public static int twid_btn_cancel = 0x7f110551;
    public static int twid_btn_confirm = 0x7f110552;
    public static int twid_btn_ignore = 0x7f110553;
    public static int twid_btn_retry = 0x7f110554;
    public static int twid_client_error_app_out_of_date = 0x7f110555;
    public static int twid_client_error_appname_invalid = 0x7f110556;
    public static int twid_client_error_appname_unavailable = 0x7f110557;
    public static int twid_client_error_cert_not_applied = 0x7f110558;
    public static int twid_client_error_cert_unavailable = 0x7f110559;
    public static int twid_client_error_general = 0x7f11055a;
    public static int twid_client_error_ok = 0x7f11055b;
    public static int twid_client_error_param_invalid = 0x7f11055c;
    public static int twid_client_error_plaintext_absent = 0x7f11055d;
    public static int twid_client_error_signing_time_unavailable = 0x7f11055e;
    public static int twid_client_error_token_expired = 0x7f11055f;
    public static int twid_client_error_token_invalid = 0x7f110560;
    public static int twid_client_error_token_unavailable = 0x7f110561;
    public static int twid_client_error_twid_not_installed = 0x7f110562;
    public static int twid_client_error_unknown_error = 0x7f110563;
    public static int twid_invalid_pwd_set_confirmpw_empty = 0x7f110564;
    public static int twid_invalid_pwd_set_confirmpw_notmatch = 0x7f110565;
    public static int twid_invalid_pwd_set_key_pwd_empty = 0x7f110566;
    public static int twid_invalid_pwd_set_key_pwd_length = 0x7f110567;
    public static int twid_invalid_pwd_verify_key_pwd_empty = 0x7f110568;
    public static int twid_msg_browser_not_selected = 0x7f110569;
    public static int twid_msg_error = 0x7f11056a;
    public static int twid_msg_signer_not_selected = 0x7f11056b;
    public static int twid_text_input_pwd = 0x7f11056c;
    public static int twid_text_pwd_set_confirmpw = 0x7f11056d;
    public static int twid_text_pwd_set_newpw = 0x7f11056e;
    public static int twid_text_pwd_verify_pwd_key = 0x7f11056f;
    public static int twid_text_twid_detail_cert_class = 0x7f110570;
    public static int twid_text_twid_detail_cn = 0x7f110571;
    public static int twid_text_twid_detail_issuer = 0x7f110572;
    public static int twid_text_twid_detail_issuer_twidcert = 0x7f110573;
    public static int twid_text_twid_detail_not_after = 0x7f110574;
    public static int twid_text_twid_detail_not_before = 0x7f110575;
    public static int twid_text_twid_detail_ra_twidcert = 0x7f110576;
    public static int twid_text_twid_detail_sn = 0x7f110577;
    public static int twid_text_twid_detail_title_mywebcert = 0x7f110578;
    public static int twid_text_twid_detail_title_twidcert = 0x7f110579;
    public static int twid_title_dialog_browser_chooser = 0x7f11057a;
    public static int twid_title_dialog_cert_chooser = 0x7f11057b;
    public static int twid_title_dialog_pwd_change_cert = 0x7f11057c;
    public static int twid_title_dialog_pwd_set_cert = 0x7f11057d;
    public static int twid_title_dialog_pwd_verify_cert = 0x7f11057e;
    public static int twid_web_client_error_bounded_cert_irreversible = 0x7f11057f;
    public static int twid_web_client_error_cert_id_not_match = 0x7f110580;
    public static int twid_web_client_error_cert_no_password = 0x7f110581;
    public static int twid_web_client_error_cert_not_found = 0x7f110582;
    public static int twid_web_client_error_change_password = 0x7f110583;
    public static int twid_web_client_error_delete_cert = 0x7f110584;
    public static int twid_web_client_error_existent_key = 0x7f110585;
    public static int twid_web_client_error_gen_key = 0x7f110586;
    public static int twid_web_client_error_general = 0x7f110587;
    public static int twid_web_client_error_import_cert = 0x7f110588;
    public static int twid_web_client_error_invalid_cert = 0x7f110589;
    public static int twid_web_client_error_invalid_key_bits = 0x7f11058a;
    public static int twid_web_client_error_invalid_param = 0x7f11058b;
    public static int twid_web_client_error_invalid_trust_token = 0x7f11058c;
    public static int twid_web_client_error_key_erased = 0x7f11058d;
    public static int twid_web_client_error_key_locked = 0x7f11058e;
    public static int twid_web_client_error_load_cert = 0x7f11058f;
    public static int twid_web_client_error_load_key = 0x7f110590;
    public static int twid_web_client_error_not_bounded_cert_irreversible = 0x7f110591;
    public static int twid_web_client_error_ok = 0x7f110592;
    public static int twid_web_client_error_operation_canceled = 0x7f110593;
    public static int twid_web_client_error_p7verify = 0x7f110594;
    public static int twid_web_client_error_p7verify_cert_chain_invalid = 0x7f110595;
    public static int twid_web_client_error_p7verify_cert_verify_error = 0x7f110596;
    public static int twid_web_client_error_p7verify_no_data = 0x7f110597;
    public static int twid_web_client_error_p7verify_no_root_cert = 0x7f110598;
    public static int twid_web_client_error_p7verify_no_signer_cert = 0x7f110599;
    public static int twid_web_client_error_p7verify_signer_not_selected = 0x7f11059a;
    public static int twid_web_client_error_password_invalid = 0x7f11059b;
    public static int twid_web_client_error_phone_permission_not_granted = 0x7f11059c;
    public static int twid_web_client_error_server_time_unavailable = 0x7f11059d;
    public static int twid_web_client_error_sign = 0x7f11059e;
    public static int twid_web_client_error_signer_not_selected = 0x7f11059f;
    public static int twid_web_client_error_store_cert = 0x7f1105a0;
    public static int twid_web_client_error_store_key = 0x7f1105a1;
    public static int twid_web_client_error_template_unavailable = 0x7f1105a2;
    public static int twid_web_client_error_unauthorized_domain = 0x7f1105a3;
    public static int twid_web_client_error_unauthorized_webcom = 0x7f1105a4;
    public static int twid_web_client_error_unmatched_key = 0x7f1105a5;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_TwidCore = 0x7f120209;
    public static int TextAppearance_TwidCore_Medium = 0x7f12020a;
    public static int TextAppearance_TwidCore_Medium_Smaller = 0x7f12020b;
    public static int TextAppearance_TwidCore_Small = 0x7f12020c;
    public static int TextAppearance_TwidCore_Small_Larger = 0x7f12020d;

    private style() {}
  }

  private R() {}
}
