/*
 * Web page record that is identified and ordered by sn alone. equals, hashCode and compareTo all
 * use sn, so a sorted list runs by ascending sn, and two records with the same sn count as
 * duplicates in a set.
 */
package com.welnotix.twid.data.entity;

public final class WebInfo implements Comparable {

    public long sn;
    public String desc;
    public String comNo;
    public String url;
    public String title;
    public boolean isWebview;
    public String allowWebSn;
    /** The user and client the page runs for; the webs table keeps neither. */
    public String userId;
    public String clientId;

    @Override
    public String toString() {
        return "WebInfo[sn=" + sn + ", desc=" + desc + ", comNo=" + comNo + ", url=" + url +
                ", isWebview=" + isWebview + ", allowWebSn=" + allowWebSn + ']';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (o == null || WebInfo.class != o.getClass()) {
            return false;
        }

        final WebInfo that = (WebInfo) o;
        return sn == that.sn;
    }

    @Override
    public int hashCode() {
        return (int) (sn ^ (sn >>> 32));
    }

    @Override
    public int compareTo(Object another) {
        // Casts without a check, so comparing with anything that is not a WebInfo throws
        // ClassCastException; e.g. sn 3 against sn 5 gives -1.
        return sn < ((WebInfo) another).sn ? -1 : sn == ((WebInfo) another).sn ? 0 : 1;
    }

}
