/*
 * Gathers the app's fixed names in one place so that screens, services and storage agree on them:
 * preference file names and keys, keys for values passed between screens, integer request codes
 * for permission and activity results, keys read from push messages, and short server action
 * codes. Every member is a const val in the companion object, so each use is inlined where it is
 * compiled, and a changed value reaches only code rebuilt afterwards. Lookups match the string or
 * number, not the constant's name, so changing a key's text strands anything already saved or sent
 * under the old text.
 */
package com.dalverix.android.forms.util

/**
 * Carries no instance state; callers reach members as EzwayConstant.NAME through the companion,
 * and creating an instance gives nothing extra.
 */
class EzwayConstant {
    companion object {
        //shared preference NAME
        const val SHARE_PREFERENCE = "myAPP"
        //shared preference NAME by secure
        const val SHARE_SECURE_PREFERENCE = "mySecureAPP"
        /**
         * An entry key, unlike the two names above, which name whole preference files rather than
         * entries inside them.
         */
        const val FIRST_OPEN = "firstOpen"
        //const intent value
        const val TOKEN_DEF = "YOUR_DEFAULT_TOKEN"
        /**
         * Profile keys from here down are plain camel-case strings; a reader finds a value only by
         * passing the identical string, so reuse the constant rather than retyping it.
         */
        const val VALUE_LANG = "language"
        const val VALUE_NAME = "name"
        const val VALUE_NAME_E = "englishName"
        const val VALUE_BIRTH = "birth"
        const val VALUE_ID_NUMBER = "idNumber"
        const val VALUE_PHONE = "phone"
        const val VALUE_EMAIL = "email"
        /**
         * The stored string differs in spelling from the constant's name, so code or data that
         * uses the literal must match it exactly as written.
         */
        const val VALUE_NHI_CARD = "accountNnhiCard"
        const val VALUE_SIGNATURE = "signature"
        const val VALUE_NHI_FRONT = "nhiCardFront"
        const val VALUE_FRQ_SHOPPER = "frqShopper"
        const val VALUE_ISHOLDER = "isHolder"
        const val VALUE_ID_CARD_FRONT = "idCardFront"
        const val VALUE_ID_CARD_BACK = "idCardBack"
        const val VALUE_TEMP_BIRTH = "tempBirth"
        const val VALUE_TEMP_NHI = "tempNHI"
        const val VALUE_MSG = "intentMessage"
        const val VALUE_STATUS = "intentStatus"
        const val VALUE_OBJ = "intentObject"
        const val VALUE_CHINA_CITIZEN = "registerChinaCitizen"
        const val VALUE_PAYMENTFLAG = "paymentFlag"
        const val VALUE_LOGIN_STATUS = "loginStatus"
        const val VALUE_VERIFY_TYPE = "verifyType"

        /**
         * Both registration keys keep the spelling shown in their strings; changing it means
         * values written with the old text are no longer found.
         */
        const val REGISTER_CITIZEN = "regiserCitizen"
        const val REGISTER_ID_TYPE = "regiserIDType"

        /**
         * Request codes are compared as plain Ints in result and permission callbacks, so one code
         * is told apart from another only if their values differ.
         */
        const val REQUEST_CODE = 1038
        /**
         * Permission codes take the block 1000 to 1004, one value per constant in declaration
         * order.
         */
        const val REQUEST_ALL_PERMISSION = 1000
        const val REQUEST_PHONE_STATE = 1001
        const val REQUEST_CAMERA = 1002
        const val REQUEST_EXTERNAL_STORAGE = 1003
        const val REQUEST_CALL_PHONE = 1004

        /**
         * Activity request codes mostly count up from 1021 in declaration order;
         * REQUEST_CODE_UPDATE at 1011 lies outside that run.
         */
        const val REQUEST_IMAGE = 1021
        const val REQUEST_SIGNATURE = 1022
        const val REQUEST_QUERY_APPOINTMENT = 1023
        const val REQUEST_IMAGE_PICKER = 1024
        const val REQUEST_SMS = 1025
        const val REQUEST_PUBLISH = 1026
        const val REQUEST_OCR = 1027
        const val REQUEST_NORMAL = 1028
        const val REQUEST_WEB = 1029
        const val REQUEST_PAYMENT = 1030
        const val REQUEST_SETTING = 1031
        const val REQUEST_MASK = 1032
        const val REQUEST_TEACH = 1033
        const val REQUEST_SPLASH = 1034
        const val REQUEST_EC = 1035
        const val REQUEST_TAX_PDF = 1036
        const val REQUEST_NOTIFY_PROMPT = 1037
        const val REQUEST_CODE_UPDATE = 1011
        const val REQUEST_SMS_PUBLISH = 1030

        /**
         * The three payment codes fill 1039 to 1041 right after REQUEST_CODE at 1038, with
         * REQUEST_JKO_PAY taking 1039 though declared last.
         */
        const val REQUEST_TW_PAY = 1040
        const val REQUEST_ACH_PAY = 1041
        const val REQUEST_JKO_PAY = 1039    // 街口支付
        const val VALUE_LAST_VERCODE = "verifyCode"
        const val VALUE_CERT_TYPE = "certificateType"
        const val VALUE_ISCITIZEN = "citizen"

        const val VALUE_AUTH_ID = "appAuthId"

        const val VALUE_RECOGNIZE_NAME = "recognizeName"
        const val VALUE_RECOGNIZE_NAME_E = "recognizeNameE"
        const val VALUE_RECOGNIZE_BIRTH_DATE = "recognizeBirthDate"
        const val VALUE_RECOGNIZE_ID_NUMBER = "recognizeIdNumber"
        const val VALUE_RECOGNIZE_ID_MRZ = "recognizeIDMRZ"
        const val VALUE_RECOGNIZE_VALID_DATE = "recognizeValidDate"
        const val VALUE_RECOGNIZE_BARCODE = "recognizeBarcode"
        const val VALUE_RECOGNIZE_SEQNO = "recognizeSeqno"
        const val VALUE_EXPIRE_TIME = "expireTime"
        const val VALUE_SELFIE_FRONT = "selfieFront"
        const val VALUE_CDCFLAG = "cdcFlag"

        /**
         * Each token key names a separate entry, so a value saved under one of these three is
         * never returned when reading another.
         */
        const val VALUE_TOKEN_ID = "token"
        const val VALUE_TOKEN_CLIENT_ID = "clientToken"
        const val VALUE_TOKEN_LOGIN_ID = "loginToken"
        const val VALUE_ORIGIN_ACCOUNT = "originAccount"

        const val VALUE_FORGET_ACCOUNT = "forgetAccount"
        const val VALUE_SECRET = "accSecret"
        const val VALUE_ADDRESS = "address"
        const val VALUE_VALID_DATE = "mrzValidDate"

        const val VALUE_VERIFY_STATUS = "verifyStatus"
        const val VALUE_VERIFY_ERROR_MSG = "verifyErrorMsg"

        const val VALUE_FORGET_SECRET_VERCODE = "forgetSecretVercode"
        const val VALUE_FORGET_SECRET_USER_ID = "forgetSecretUserId"

        //請求類 fun 存 intent 的 key
        const val PAYMENT_RESULT = "paymentResult"
        /**
         * Names and strings differ in this group, for example PAYMENT_RESULT_MSG holds
         * paymentMessageResult, so search by whichever form the data shows.
         */
        const val PAYMENT_RESULT_MSG = "paymentMessageResult"
        const val PAYMENT_ACCOUNT_DATA = "paymentAccountData"
        const val QUERY_GOODS = "queryGoods"
        const val TEMP_PAYMENT_SELECT = "tempPaymentSelect"
        const val TEMP_PAYMENT_TOOL = "tempPaymentTool"
        const val QUERY_GOODS_DETAIL = "queryGoodsDeatil"
        const val APPOINTMENT_DATA = "appointmentData"
        const val DECLAREATION_NCC_DATA = "declareationNccData"
        const val DECLAREATION_HUMAN_DATA = "declareationHumanData"
        const val DECLAREATION_NCC_ITEM_DATA = "declareationNccItemData"
        const val BROKER_RESULT = "brokerResult"
        const val SETTING_PAYMENT_DATA = "settingPaymentAccount"
        const val SKIP_UPLOAD = "skipUploadIdCard"
        /**
         * Holds the same string as VALUE_VERIFY_TYPE, so both constants address one and the same
         * entry.
         */
        const val VERIFY_TYPE = "verifyType"
        const val VERIFY_RESULT = "verifyResult"

        const val ACTIVITY = "activity"
        const val ACTIVITY_LOGIN = "loginActivity"

        //設定頁
        const val SETTING_VERIFY_STATUS = "settingVerifyStatus"
        const val SETTING_VERIFY_MSG = "settingVerifyMsg"
        const val SETTING_CHANGE_NAME = "settingChangeName"

        //驗證失敗的資訊
        const val IDCARD_INFO_DIFFERENT =
            "idCardInfoDifferent"   //身分證正面辨識資料與後端資料不符

        const val CHANGE_PHONE = "changePhone"
        const val QUERY_TYPE = "queryType"  //查詢類型

        //報關
        const val CUSTOMS_PARAMS = "customsParams"
        const val CUSTOMS_DETAIL = "customsDetailParams"
        const val DECL_TYPE = "declType"
        const val QUERY_DECLARATION = "queryDeclaration"
        const val QUERY_PAYMENT = "queryPayment"
        const val QUERY_CUSTOMS_VERIFIED = "queryCustomsVerified"
        const val CUSTOMS_MSG = "customsConfirmNoMsg"
        const val TRANSACTIONID = "transactionId"
        /**
         * These two keys use underscores rather than camel case, so match them character for
         * character.
         */
        const val AFFIDAVIT_DATA = "affidavit_data"
        const val UPDATE_AFFIDAVIT_DATA = "update_affidavit_data"
        const val AUTHORIZ_TRANSACTIONID = "authorizeDocTransactionId"

        //報關行
        const val BROKER = "broker"
        const val BROKER_BAN = "brokerBan"
        const val BROKER_FAVORITE_LIST = "brokerFavoriteList"
        const val BROKER_DECL_FAVORITE_LIST = "brokerDeclFavoriteList"

        //餐單
        const val TITLE = "title"
        const val PUBLISH = "publish"
        const val PUBLISH_TYPE = "publishType"

        //帳戶資料修改
        const val UPDATE_TEMP_NAME = "updateAccountName"
        /**
         * Like the key above, each account-edit key's string starts with updateAccount, so a
         * search on that prefix finds them all, UPDATE_MRZ below included.
         */
        const val UPDATE_TEMP_NAME_E = "updateAccountNameE"
        const val UPDATE_TEMP_IDNO = "updateAccountIdno"
        const val UPDATE_TEMP_NHI = "updateAccountNHI"
        const val UPDATE_TEMP_BIRTH = "updateAccountBirth"
        const val UPDATE_TEMP_VALID_DATE = "updateAccountValidDate"
        const val UPDATE_TEMP_PHONE = "updateAccountPhone"

        const val COMPARE_MRZ = "compareAccountIsMrz"
        const val UPDATE_MRZ = "updateAccountIsMrz"

        const val CLOSE_APP = "closeApp"
        const val WHITE_LIST_NAME = "whiteListName"
        const val BROKER_LIST_LAYOUT = "brokerListLayout"
        const val VERIFY_STATE = "verifyState"
        const val VERIFY_METHOD = "verifyMethod"

        //fcm 送進來需要取得值的 key
        const val FCM_ACTION = "fcmAction"
        const val FCM_API_ACTION = "fcmAPIAction"
        const val FCM_MSG_ACTION = "fcmMsgAction"
        const val FCM_TITLE_ACTION = "fcmTitleAction"
        const val FCM_URL = "fcmWeb"
        const val FCM_MSG_CENTER_PERSON_TYPE = "messagePersonType"
        //報關基本資料留存
        const val FCM_CUSTOMS_AUTH_TRANS_ID = "customsAuthTransId"
        //送審狀態
        const val FCM_CUSTOMS_TRANS_ID = "customsTransId"
        const val FCM_CUSTOMS_DECL_TYPE = "customsDeclType"
        //活期推播
        const val FCM_APPOINT_TRANS_ID = "appointTransactionId"
        //缴费提醒
        const val FCM_PAY_TRANS_ID = "payTransId"

        //servers
        const val APP_ANDROID = "V02"
        /**
         * Each server code is one letter plus two digits, and related codes share the letter, for
         * example the L codes for log-in, log-out and re-login.
         */
        const val APP_OLD_VERSION = "V03" //使用中版本
        const val APP_NOW_VERSION = "V04" //最新上架版本
        const val APP_RELOGIN = "L09"  //重新登入
        const val APP_REGISTER = "R00"
        const val APP_REGISTER_SUCCESS = "R01"  //註冊成功
        const val APP_REGISTER_FAIL = "R02" //註冊失敗
        const val APP_PUBLISH = "P00"
        const val APP_PUBLISH_AGREE = "P01"
        const val APP_PUBLISH_D_AGREE = "P02"
        const val APP_LOGIN = "L00"
        const val APP_LOGIN_SUCCESS = "L01"
        const val APP_LOGIN_FAIL = "L02"
        const val APP_LOGOUT = "L03"
        const val APP_BROKER_LIST = "B01"
        const val APP_CONTACT = "M01"
        const val APP_GET_CONTACT = "M02"
        const val APP_NOTIFICATION_RECEIVER = "N00"

        //intent LOG 資料
        const val VALUE_LOG_PHONE_ID = "phoneId"
        const val VALUE_LOG_TRANSACTION_ID = "logTransactionId"
        const val VALUE_APP_FIRST = "appFirstOpen"
        const val VALUE_APP_VERIFY_ID = "appverifyid"

        const val VALUE_NOTIFY_NO_PROMPT = "notifyNoPrompt"
        const val QUERY_APPOINTMENT = "queryAppoint"    //查詢活期等待
        /**
         * Same string as TRANSACTIONID above, so both constants read and write a single entry.
         */
        const val VALUE_TRANSACTION_ID = "transactionId"
        const val VALUE_RELEASED_FLAG = "releaseFlag"
        const val VALUE_RELEASREM = "releasRem"
        const val VALUE_REPLY_FLAG = "replyFlag"
        const val VALUE_VERIFYFLAG = "verifyFlag"
        const val VALUE_FCM_TOKEN = "fcmToken"
        const val VALUE_FCM_TOKEN_UPDATE = "fcmTokenUpdate"
        const val VALUE_DELETE_DATE = "deleteAccountDate"
        const val VALUE_ACCOUNT = "account"

        //個人檔案未读訊數
        const val VALUE_PERSONAL_MSG_COUNT = "messageCount"

        const val VALUE_CUSTOM_CONFIRM = "customConfirmPage"
        const val VALUE_CUSTOM_TASK_COUNT = "customTaskCount"

        const val VALUE_RELEASE_MODIFY = "releaseModify"

        /**
         * The string does not follow the constant's name, so when tracing saved or sent data
         * search for the value itself.
         */
        const val VALUE_VERIFIED_TYPE = "slvt"

        //版本號值
        const val PUBLISH_VERSION = "publishVersion"
        const val BROKER_TRANS_ID = "brokerTransactionId"

        //廣播監聽
        const val MSG_FUNC_CODE: String = "msgFuncCode"
        const val PAYMENT_ORDER: String = "paymentOrderId"
        //印版使用者角色
        const val VALUE_USER_ROLE: String = "userRole"
        const val VALUE_FLAG_ABNORMAL = "flagAbnormal"
        const val MAIN_PUBLISH = "appPublish"

        /**
         * 隱私權政策版本號
         */
        const val PRIVACY_POLICY_VERSION: String = "PPV"
        /**
         * Like PRIVACY_POLICY_VERSION, these keys are short strings that do not spell out their
         * names; search by value when tracing stored data.
         */
        const val PRIVACY_POLICY_TIME: String = "PPVTime"
        const val REGISTER_SUCCESS_TIME: String = "RST"
        const val REGISTER_FAIL_TIME: String = "RFT"
        const val REGISTER_TIME: String = "RT"
    }
}
