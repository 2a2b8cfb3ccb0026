package com.welnotix.twid.data.entity;

import java.util.Date;

/**
 * One row of the certs table: a certificate with its key, as CertDatabase reads and writes it.
 * Numbers below 0 mean "not set"; isDeviceBinding is the device-feature version the key password
 * is bound to, 0 when it is not bound.
 */
public final class CertEntity extends CertBase {
    public String sn;
    public int type;
    public long appWebSn = -1;
    public boolean registered;
    public String combinedDn;
    public int certLevel = -1;
    public int authLevel = -1;
    public int businessCode = -1;
    public String comNo;
    public String raName;
    public String chn;
    public String preauth;
    public String certName;
    public int errTry;
    public int errLimit = -1;
    public boolean isEraseKey;
    public Date errTime;
    public int isDeviceBinding;
    /** How the key password is kept (pwdcached): EnumCodes.fromValue gives 2 when it is stored. */
    public int keyVersion;
    public String pwd;
    public String encryptedPwd;
    public String key;
    public byte[] cert;
    public byte[] patternPwd;
    public int keyStore;
    public byte[] bioItem;
    /** Set at import; the certs table keeps neither. */
    public int mode;
    public boolean deleted;

    public final boolean isDeviceBound() {
        return isDeviceBinding != 0;
    }

    @Override
    public int getCertType() {
        return type;
    }

    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getWebAddress() {
        return null;
    }
}
