/*
 * Holds int identifiers as public static fields, one per color name, and nothing else. The fields
 * are static but not final, so they are not compile-time constants. Each read happens at run time,
 * and any code can reassign a field, which changes the value seen by every later reader. Each
 * field's value is larger than the one before it, and the names run in roughly alphabetical order
 * along with them.
 */
package ixravio;

/**
 * Abstract with only static members, so it is never instantiated and is used through its fields
 * alone.
 */
public abstract class ColorResources {

    /**
     * The values rise in declaration order but leave gaps, so a value cannot be worked out from a
     * field's position.
     */
    public static int background = 2131099677;

    public static int background_End = 2131099678;

    public static int background_loading = 2131099681;

    public static int background_main_menu = 2131099682;

    public static int background_start = 2131099685;

    public static int biometric_on_state = 2131099687;

    public static int black = 2131099688;

    public static int blue_50 = 2131099689;

    public static int btnNextBackground = 2131099700;

    public static int btnText = 2131099701;

    public static int colorAccent = 2131099716;

    public static int colorPrimary = 2131099717;

    public static int colorPrimaryDark = 2131099718;

    public static int compareErrorText = 2131099734;

    public static int corner_payment = 2131099735;

    public static int corner_query = 2131099736;

    public static int corner_service = 2131099737;

    public static int customs_broker = 2131099738;

    public static int customs_no = 2131099739;

    public static int customs_pdf_view = 2131099740;

    public static int customs_pre_bg = 2131099741;

    public static int customs_process_header_bg = 2131099742;

    public static int customs_tax_memo = 2131099743;

    public static int customs_yes = 2131099744;

    public static int customs_yet = 2131099745;

    public static int declarationAddItem = 2131099746;

    public static int declarationTitleBackground = 2131099747;

    public static int editShadow = 2131099790;

    public static int homeBgGradientEnd = 2131099797;

    public static int homeBgGradientStart = 2131099798;

    public static int homeGreenMenuText = 2131099799;

    public static int homeMenuText = 2131099800;

    public static int limitTime = 2131099816;

    public static int line = 2131099817;

    /**
     * The numbering jumps here, and later fields carry on rising from the new value.
     */
    public static int message = 2131100247;

    public static int message_edit = 2131100248;

    public static int message_title = 2131100249;

    public static int message_toggle_off = 2131100250;

    public static int message_toggle_on = 2131100251;

    public static int nav_item_normal = 2131100303;

    public static int order_detail_item_bg = 2131100306;

    public static int payment_account_pay = 2131100307;

    public static int payment_btn_disable = 2131100308;

    public static int payment_detail = 2131100309;

    public static int payment_primary = 2131100310;

    public static int payment_text_disable = 2131100311;

    public static int progressBackground = 2131100320;

    public static int progressFrame = 2131100321;

    public static int query_decl_type = 2131100322;

    public static int recyclerViewDivider = 2131100324;

    public static int red = 2131100325;

    public static int registerInputBackground = 2131100326;

    public static int registerPhoneBackground = 2131100327;

    public static int registerStep = 2131100328;

    public static int registerStepDesc = 2131100329;

    public static int register_check_id = 2131100330;

    public static int scan_mask_bg = 2131100333;

    public static int scan_mask_gray_bg = 2131100334;

    public static int settingNameBackground = 2131100339;

    public static int settingVerify = 2131100340;

    public static int sign_certificate = 2131100341;

    public static int textEc = 2131100351;

    public static int textHint = 2131100352;

    public static int textInput = 2131100353;

    public static int text_main_info = 2131100354;

    public static int ups_background = 2131100357;

    public static int ups_btnBackground = 2131100358;

    public static int ups_cancel_btnBackground = 2131100359;

    public static int ups_corners_bg = 2131100360;

    public static int ups_declaration_title_bg = 2131100361;

    public static int ups_navigationBackground = 2131100362;

    public static int ups_progress_background = 2131100363;

    public static int ups_progress_frame = 2131100364;

    public static int ups_sample = 2131100365;

    public static int ups_text_color = 2131100366;

    /**
     * The last field holds the largest value in the class.
     */
    public static int white = 2131100367;
}
