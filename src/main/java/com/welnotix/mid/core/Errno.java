/*
 * Enumerates the SDK's result codes, each pairing a code string with a user-facing message, and
 * exposes them through the ResultError code() and msg() accessors. The code and message fields are
 * public and mutable. SDK_COMBINED_ERRNO is a single shared slot that setCombined and combine
 * overwrite, so its contents reflect the latest of those calls. Both methods choose their prefix
 * from CertServerUtil.fullCodeMode, treating the value 1 differently from every other value.
 */
package com.welnotix.mid.core;

import com.welnotix.mid.cert.CertServerUtil;

import ixravio.ResultError;
import ixravio.StringBuilders;
import ixravio.Strings;

public enum Errno implements ResultError {
    SUCCESS("0000", "成功"),
    SUCCESS_NEW("0", "成功"),
    EXCEPTION_ERR("9999", "例外錯誤訊息"),


    ENV_NO_REQ_PERM_ERR("1000", "執行的權限不足，請先允許開放權限。"),
    ENV_ROOTED_DEVICE_ERR("1001", "不支援已JB或Root的行動裝置"),
    ENV_CONNECT_WIFI_ERR("1002", "請關閉WiFi網路，改用4G網路。"),
    ENV_CONNECT_MOBILE_NETWORK_ERR("1003", "行動網路未連線，請開啟4G網路。"),
    ENV_UNSUPPORTED_SIM_ERR("1004", "使用的電信網路或漫遊網路不支援"),
    ENV_GEN_CONNECTION_ERR("1005", "一般連線異常"),
    ENV_SET_TLS_ERR("1006", "設定TLS異常"),
    ENV_REQ_TYPE_ERR("1007", "請求類型異常"),
    ENV_GET_DEVICE_INFO_ERR("1008", "獲取裝置資訊異常"),
    ENV_KEYGUARD_SERVICE_ERR("1009", "裝置解鎖異常"),

    AAA_PARSE_PROFILE_ERR("2000", "下載資訊midProfile讀取失敗，請重新操作。"),
    AAA_DECRYPT_PROFILE_ERR("2001", "下載資訊midProfile驗證失敗，請重新操作。"),
    AAA_NETWORK_ERR("2002", "電信業者連線失敗，請確認網路連線後重新操作。"),
    AAA_GET_TOKEN_ERR("2003", "電信業者驗證失敗"),
    AAA_ALL_SIM_ERR("2004", "電信業者驗證失敗(雙卡機中2張SIM卡皆失敗)，"),
    AAA_GET_TOKEN_ERR_WITH_ROAMING("2005", "電信業者驗證失敗，漫遊服務不支援。"),
    AAA_TST_CIPHER_ERR("2010", "無法解析台星公鑰"),
    AAA_APTG_GET_IP_ERR("2011", "電信取IP/Port連線失敗"),
    AAA_APTG_IP_FORMAT_ERR("2012", "電信取IP/Port非預期格式"),

    MID_NO_DEVICE_LOCK("3000", "需要裝置解鎖驗證，請設置後重新操作。"),
    MID_CANCEL_INTERVENTION_ERR("3001", "裝置解鎖驗證取消，請重新操作。"),
    MID_NETWORK_ERR("3002", "TWID Portal連線失敗，請確認網路連線後重新操作。"),
    MID_PORTAL_TIMEOUT("3007", "TWID Portal連線失敗，TIMEOUT。"),
    MID_PARSE_RESPONSE_ERR("3003", "TWID Portal訊息無效，請稍後再試。"),
    MID_MISMATCH_INFO_ERR("3004", "TWID Portal服務異常，請稍後再試。"),
    MID_EMPTY_ID_ERR("3005", "未提供正確的身分證字號"),
    MID_EMPTY_MSISDN_ERR("3006", "未提供電話號碼"),
    SDK_ERROR("5001", "未預期錯誤"),

    SDK_CANCEL("5070", "取消"),

    PORTAL_NO_ACTION("4005", "作業異常，未確認憑證狀態，請重新操作。"),
    PORTAL_NO_NEED_TO_DO_CERT("4006", "作業異常，無需進行憑證作業，請重新操作。"),
    PORTAL_INVALID_PARAM("5005", "作業異常，參數錯誤，請重新操作。"),
    IDPAAS_NO_CERT_GEN_GERTTX("5011", "無憑證，生成 CertTx。"),
    TWID_OK("0", ""),
    /**
     * Takes its code and message from SUCCESS at construction, which works because enum constants
     * are built in declaration order and SUCCESS is already initialized by then.
     */
    SDK_DEBUG_MODE(SUCCESS),
    SDK_COMBINED_ERRNO("", "");

    public String code, message;

    public static void setCombined(String code, String msg) {
        // With fullCodeMode 1 the prefix is "160", otherwise it is "N"; the prefix and the given
        // code are passed in that order to Strings.concat.
        SDK_COMBINED_ERRNO.code = Strings.concat(CertServerUtil.fullCodeMode != 1 ? "N" : "160", code);
        SDK_COMBINED_ERRNO.message = new String(msg);
    }

    Errno(Errno errno) {
        this.code = errno.code;
        this.message = errno.message;
    }

    Errno(String code, String msg) {
        this.code = code;
        this.message = msg;
    }

    @Override
    public final String code() {
        return new String(code);
    }

    @Override
    public final String msg() {
        return new String(message);
    }

    // Copies the given errno into SDK_COMBINED_ERRNO with a mode-dependent code prefix
    public static Errno combine(Errno errno) {
        if (CertServerUtil.fullCodeMode != 1) {
            // In any mode but 1 every code is prefixed with S, success included: MID_NETWORK_ERR
            // becomes S3002 and SUCCESS becomes S0000.
            SDK_COMBINED_ERRNO.code = "S" + errno.code;
        } else {
            // In mode 1 only the exact code 0000 short-circuits to SUCCESS_NEW and leaves the
            // shared slot untouched. TWID_OK, whose code is 0, still becomes 1130, and
            // MID_NETWORK_ERR becomes 1133002.
            if (errno.code.equals(SUCCESS.code))
                return SUCCESS_NEW;
            SDK_COMBINED_ERRNO.code = "113" + errno.code;
        }
        SDK_COMBINED_ERRNO.message = errno.message;
        // The same shared instance is returned on each call, so a caller holding it sees later
        // combine or setCombined calls overwrite its code and message.
        return SDK_COMBINED_ERRNO;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Errno{name='")
                        .append(name())
                        .append("', code='")
                        .append(new String(code))
                        .append("', msg='"),
                new String(message),
                "'}");
    }
}
