/*
 * Lists the caller's stored web certificates as string maps for the browser side. run1 normalizes
 * the caller id and the filter, and requires both to be non-empty. It checks the id against the
 * browser's current web info, then queries the cert store. It reports either an error code or an
 * OK result whose "certs" entry holds one map per certificate.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.TwidException;
import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;

import ixravio.CryptoException;
import ixravio.CryptoUtils;
import ixravio.HexUtils;

public final class ListCertsTask extends CryptoTask {
   public final String certFilter;
   public final TwidBrowserClient browser;
   public final String callerId;

   public ListCertsTask(TwidBrowserClient browser, TwidCrypto crypto, BrowserResultCallback callback, String callerId, String filter) {
      super(crypto, callback);
      this.browser = browser;
      this.callerId = callerId;
      this.certFilter = filter;
   }

   @Override
   public final void run1() {
      TwidBrowserClient.logger.infoPair("ListCerts: {}, {}", this.callerId, this.certFilter);
      String comNo = this.browser.normalizeString(this.callerId);
      String ldapFilterStr = this.browser.normalizeString(this.certFilter);
      // An empty caller id or filter after normalizing ends in INVALID_PARAM before the store is
      // touched.
      if (!TextUtils.isEmpty(comNo) && !TextUtils.isEmpty(ldapFilterStr)) {
         // The caller must be the web com the browser is bound to; any other id gets
         // UNAUTHORIZED_WEBCOM without a query.
         if (!this.browser.webInfo.comNo.equals(comNo)) {
            this.error(ErrorCode.UNAUTHORIZED_WEBCOM);
         } else {
            ArrayList certIds = this.browser.certStore.getMyWebCertIds(comNo, ldapFilterStr);
            if (certIds.isEmpty()) {
               this.error(ErrorCode.CERT_NOT_FOUND);
            } else {
               HashMap rsp = new HashMap();
               ArrayList certs = new ArrayList();
               rsp.put("certs", certs);
               Iterator iterator = certIds.iterator();

               while(iterator.hasNext()) {
                  CertEntity item = (CertEntity)iterator.next();
                  String certFinger = null;

                  // A failed SHA-1 is only logged, so that certificate is still listed with a null
                  // certfinger.
                  try {
                     certFinger = HexUtils.bytesToHex(CryptoUtils.sha1(item.cert));
                  } catch (TwidException e) {
                     TwidBrowserClient.logger.error("check cert error: ", e);
                  }

                  HashMap certInfo = new HashMap();
                  certInfo.put("state", String.valueOf(item.state));
                  certInfo.put("certId", String.valueOf(item.id));
                  certInfo.put("sn", item.sn);
                  certInfo.put("issdn", item.issuer);
                  certInfo.put("subdn", item.subject);
                  certInfo.put("cn", item.cn);
                  // Validity dates go through CpuUtil.formatDate, and the cert bytes go out as
                  // single-line Base64.
                  certInfo.put("ntb", CpuUtil.formatDate(item.notBefore));
                  certInfo.put("nta", CpuUtil.formatDate(item.notAfter));
                  certInfo.put("certb64", Base64.encodeToString(item.cert, Base64.NO_WRAP));
                  certInfo.put("certname", item.certName);
                  certInfo.put("certfinger", certFinger);
                  // istouchid is "1" when the entry has a biometric item attached, otherwise "0".
                  certInfo.put("istouchid", item.bioItem != null ? "1" : "0");
                  certs.add(certInfo);
               }

               crypto.worker.notifyResult(this.handler, ErrorCode.OK, rsp);
            }
         }
      } else {
         this.error(ErrorCode.INVALID_PARAM);
      }

   }
}
