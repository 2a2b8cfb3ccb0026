package com.welnotix.twid.data.entity;

import com.welnotix.twid.data.type.IntRange;

/**
 * One row of the webs table, as CertDatabase.updateWebs writes it; text the table requires starts
 * empty.
 */
public final class WebEntry {
    public long sn;
    public String url = "";
    public String desc = "";
    public String com = "";
    public String comNo = "";
    public int state;
    public int kind;
    public IntRange certLevel;
    public IntRange authLevel;
    public String businessCode = "";
    public String twidRule = "";
    public String outerRule = "";
    public boolean isWebView;
    public String allowWebSn = "";
    public int autoApplyCert;
    public int isLoading;
    public int isDeviceBound;
    public int isNeedPwd;
    public int isShowPartnerList;
    /** Set for the default entry of the app's own web view; the webs table keeps none of these. */
    public String userId;
    public String loginId;
    public String appId;
    public String appKey;
    public int enabled;
    public String note;
    public int restricted;
    public int allowImport;
    public int deleted;
    public int hidden;
    public int version;

    @Override
    public String toString() {
        return "WebEntry[sn=" + sn + ", url=" + url + ", desc=" + desc + ", comNo=" + comNo + ", state=" + state
                + ", kind=" + kind + "]";
    }
}
