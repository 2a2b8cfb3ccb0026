/*
 * Log event kinds, each pairing a constant with a short string code kept in value.
 */
package com.dalverix.android.forms.util

enum class LogType(val value: String) {

    CHECH_VERSION("V01"),
    CHECH_VERSION_OLD("V03"),
    CHECH_VERSION_NEW("V04"),
    LOGIN_SUCCESS("L01"),
    LOGIN_FAIL("L02"),
    GET_USER_INFO("L03"),
    REGISTER("S00"),
    REGISTER_SUCCESS("S98"),
    REGISTER_FAIL("S99"),
    FORGET_SECRET_FAIL("F01"),
    FORGET_SECRET_SUCCESS("F02"),
    /**
     * The ANNOUNCE pairs give accept the odd codes P01 to P07 and reject the even codes P02 to
     * P08.
     */
    ANNOUNCE_ACCEPT_P("P01"),
    ANNOUNCE_REJECT_P("P02"),
    ANNOUNCE_ACCEPT_R("P03"),
    ANNOUNCE_REJECT_R("P04"),
    ANNOUNCE_ACCEPT_S("P05"),
    ANNOUNCE_REJECT_S("P06"),
    ANNOUNCE_ACCEPT_PAY("P07"),
    ANNOUNCE_REJECT_PAY("P08"),
    CREDIT_CARD_SUCCESS("I00"),
    CREDIT_CARD_FAIL("I01"),
    PASSBOOK_SUCCESS("I02"),
    PASSBOOK_FAIL("I03"),
    /**
     * The A prefix is shared: APPOINT_INSERT uses A01 and A02, AFFIDAVIT_INSERT A03 to A05.
     */
    APPOINT_INSERT_SUCCESS("A01"),
    APPOINT_INSERT_FAIL("A02"),
    QUERY_GOODS("Q10"),
    QUERY_GOODS_RESULT("Q11"),
    QUERY_GOODS_EMPTY("Q12"),
    UPLOAD_ID_FRONT("UF1"),
    UPLOAD_ID_BACK("UF2"),
    UPLOAD_SIGN("UF3"),
    UPLOAD_OTHER("UF4"),
    APPOINT_CONFIRM_SUCCESS("U01"),
    APPOINT_CONFIRM_FAIL("U02"),
    APPOINT_CONFIRM_R("U03"),
    APPOINT_CANCEL("C00"),
    APPOINT_CANCEL_SUCCESS("C01"),
    APPOINT_CANCEL_FAIL("C02"),
    CUSTOM("R00"),
    CUSTOM_CONFIRM("R01"),
    CUSTOM_REJECT("R02"),
    FCM_RECEIVE("N00"),
    FCM_CLICK("N01"),
    AFFIDAVIT_INSERT("A03"),
    AFFIDAVIT_INSERT_SUCCESS("A04"),
    AFFIDAVIT_INSERT_FAIL("A05"),
    MASK_DHL("M01"),
    MASK_FEDEX("M02")
    /**
     * The semicolon closes the constant list; Kotlin needs it only when members follow, and none
     * do here.
     */
    ;
}
