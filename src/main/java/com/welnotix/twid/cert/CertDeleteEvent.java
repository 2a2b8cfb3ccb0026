package com.welnotix.twid.cert;

/**
 * Certificates of a user at a company were deleted; cnPrefix is the user id their names start with.
 */
public final class CertDeleteEvent extends CertEvent {
    public final String comNo;
    public final String cnPrefix;
    public final long[] ids;

    public CertDeleteEvent(String comNo, String cnPrefix, long[] ids) {
        this.comNo = comNo;
        this.cnPrefix = cnPrefix;
        this.ids = ids;
    }
}
