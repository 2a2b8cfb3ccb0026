/*
 * Holds four request strings (birthday, clause version, msisdn, rocid) and renders them as a JSON
 * object string through showInfo. The four-argument constructor and every setter turn null into an
 * empty string, so values set through them are never null. The no-argument constructor leaves each
 * field null until a setter runs.
 */
package com.welnotix.mid;

import org.json.JSONException;
import org.json.JSONObject;

public class MidReqParam {
    
    private String birthday;
    private String clauseVer;
    private String msisdn;
    private String rocid;
    /** The kind of identity number; none of the callers sets one. */
    private String idnoType;
    
    public MidReqParam(String birthday, String clauseVer, String msisdn, String rocid) {
        this.birthday = (birthday == null)? "" : birthday;
        this.clauseVer = (clauseVer == null)? "" : clauseVer;
        this.msisdn = (msisdn == null)? "" : msisdn;
        this.rocid = (rocid == null)? "" : rocid;
    }
    
    /**
     * Leaves all fields null; showInfo then omits each unset key, since org.json's put with a null
     * value removes that key.
     */
    public MidReqParam() {
        
    }

    public String getBirthday() {
        return birthday;
    }

    public String getClauseVer() {
        return clauseVer;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRocid() {
        return rocid;
    }

    public String getIdnoType() {
        return idnoType;
    }
    
    /*
     * below pojo setter will override the former values.
     */
    public void setBirthday(String birthday) {
        this.birthday = (birthday == null)? "" : birthday;
    }

    public void setClauseVer(String clauseVer) {
        this.clauseVer = (clauseVer == null)? "" : clauseVer;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = (msisdn == null)? "" : msisdn;
    }

    public void setRocid(String rocid) {
        this.rocid = (rocid == null)? "" : rocid;
    }
    
    /**
     * Serializes only the four settable fields, not idnoType; a JSONException yields an empty
     * string instead of propagating.
     */
    public String showInfo() {

        JSONObject json = new JSONObject();

        try {
            json.put("birthday", birthday);
            json.put("clauseVer", clauseVer);
            json.put("msisdn", msisdn);
            json.put("rocid", rocid);

            return json.toString();
        } catch (JSONException e) {
            return "";
        }

    }
    
}
