/*
 * Answers a web page's check-certificate request for the company and user it was built with. run1
 * normalizes both values and rejects empty input or any company other than the one in the browser
 * client's web info. It then loads the first matching row from the certs_with_app view. A found
 * certificate that has not passed notAfter is sent to the handler through ResultDispatcher as a
 * map of string fields. If no row matches, the result of certStore.addCert chooses the error code.
 */
package com.welnotix.twid.client;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.data.CertDatabase;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.type.CertState;
import com.welnotix.twid.util.CpuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

public final class CheckCertTask extends CryptoTask {
    public final TwidBrowserClient browserClient;
    public final String comNo;
    public final String userId;

    public CheckCertTask(TwidBrowserClient browserClient, TwidCrypto crypto, BrowserResultHandler handler, String comNo, String userId) {
        super(crypto, handler);
        this.browserClient = browserClient;
        this.comNo = comNo;
        this.userId = userId;
    }

    @Override
    public void run1() {
        TwidBrowserClient.logger.infoPair("CheckCert: {}, {}", this.comNo, this.userId);
        String compno = this.browserClient.normalizeString(this.comNo);
        String userId = this.browserClient.normalizeString(this.userId);

        if (TextUtils.isEmpty(compno) || TextUtils.isEmpty(userId)) {
            this.error(ErrorCode.INVALID_PARAM);
            return;
        }

        if (!this.browserClient.webInfo.comNo.equals(compno)) {
            this.error(ErrorCode.UNAUTHORIZED_WEBCOM);
            return;
        }

        // newest web certificate of this company and user that is still in a usable state
        CertService certService = this.browserClient.certStore;
        CertDatabase database = certService.db;
        // Rows in any of these five states are left out of the query, so they can never be
        // reported as the user's certificate.
        CertState[] excludedStates = {CertState.DELETED, CertState.NOCERT,
                CertState.REVOKED, CertState.LOCKED,
                CertState.ERASED};
        CertDatabase.log.debugPair("getMyWebCertId: {}, {}", compno, userId);
        String selection = "type=1 and (cn like ? or userid=?) and comno=? and state not in "
                + CertDatabase.toSqlList(Arrays.asList(excludedStates));
        // The first argument makes the cn test a prefix match, e.g. userId A123 matches any cn
        // starting with A123. The second compares the userid column with CertDatabase.hashUserId
        // of the same id, so a row can match on either column.
        String[] selectionArgs = {userId.concat("%"), CertDatabase.hashUserId(userId), compno};
        Cursor cursor = database.database.query("certs_with_app", new String[]{"_id"}, selection, selectionArgs, null, null, "nta desc");
        ArrayList<Long> certIds = new ArrayList<>();
        while (cursor.moveToNext()) {
            certIds.add(cursor.getLong(0));
        }
        cursor.close();
        CertEntity cert = null;
        // Rows come back ordered by nta descending, so index 0 holds the latest nta and is the
        // only id loaded.
        if (!certIds.isEmpty()) {
            try {
                cert = certService.db.getCert(certIds.get(0), false);
            } catch (DataException e) {
                CertService.log.error("", e);
                throw new AssertionError(e);
            }
        }

        if (cert != null) {
            long now = new Date().getTime();
            // Expiry is checked to the millisecond: with notAfter at time T, a check at T passes
            // and one at T+1 reports CERT_NOT_FOUND, the same code as having no certificate.
            if (now > cert.notAfter.getTime()) {
                this.error(ErrorCode.CERT_NOT_FOUND);
                return;
            }
            String fingerprint = null;
            try {
                fingerprint = HexUtils.bytesToHex(CryptoUtils.sha1(cert.cert));
            } catch (TwidException e) {
                TwidBrowserClient.logger.error("check cert error: ", e);
            }

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("state", String.valueOf(cert.state));
            params.put("sn", cert.sn);
            params.put("certId", String.valueOf(cert.id));
            params.put("issdn", cert.issuer);
            params.put("subdn", cert.subject);
            params.put("cn", cert.cn);
            params.put("ntb", CpuUtil.formatDate(cert.notBefore));
            params.put("nta", CpuUtil.formatDate(cert.notAfter));
            params.put("certb64", Base64.encodeToString(cert.cert, Base64.NO_WRAP));
            params.put("certname", cert.certName);
            params.put("certfinger", fingerprint);
            params.put("errTry", String.valueOf(cert.errTry));
            // A negative errLimit is sent as "0", and istouchid below is "1" exactly when a
            // bioItem is attached; if hashing failed above, certfinger is sent as null.
            params.put("errLimit", String.valueOf(Math.max(cert.errLimit, 0)));
            params.put("istouchid", (null != cert.bioItem) ? "1" : "0");
            ResultDispatcher.instance.dispatch(this.handler, ErrorCode.OK, params);
            return;
        }

        // With no usable certificate, the boolean from addCert picks the reply: true gives
        // EXISTENT_KEY and false gives CERT_NOT_FOUND; neither path sends certificate data.
        boolean error = this.browserClient.certStore.addCert(compno, userId, this.browserClient.webInfo.sn, null);
        if (error) {
            this.error(ErrorCode.EXISTENT_KEY);
        } else {
            this.error(ErrorCode.CERT_NOT_FOUND);
        }
    }
}
