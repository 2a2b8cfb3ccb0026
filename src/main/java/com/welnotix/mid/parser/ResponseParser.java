package com.welnotix.mid.parser;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Logger2;

import org.json.JSONObject;

/**
 * Reads the portal's answer to a Mobile ID request: its return code and message, and the request
 * sequence and number it answers for. A code other than 0000 becomes the combined errno with that
 * code and message.
 */
public final class ResponseParser {
    public String rtnCode;
    public String rtnMsg;
    public String reqSeq;
    public String msisdn;

    public Errno parse(String content) {
        try {
            JSONObject json = new JSONObject(content);
            rtnCode = json.optString("rtnCode", null);
            rtnMsg = json.optString("rtnMsg", "");
            reqSeq = json.optString("reqSeq", "");
            msisdn = json.optString("msisdn", "");
        } catch (Exception e) {
            Logger2.error("parse MID response failed: " + e);
            return Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
        }
        if (rtnCode == null) {
            return Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
        }
        if (Errno.SUCCESS.code.equals(rtnCode)) {
            return Errno.SUCCESS;
        }
        Errno.setCombined(rtnCode, rtnMsg);
        return Errno.SDK_COMBINED_ERRNO;
    }
}
