/*
 * Signs a caller-supplied hex digest as PKCS#1 with the currently selected signer certificate. It
 * returns the signature together with that certificate's details. run1 checks the digest and the
 * selected signer, then signs through TwcaCrypto using the signer's key and encrypted password. It
 * builds a string map and hands it to the worker with OK.
 */
package com.welnotix.twid.client;

import com.welnotix.twid.TwidException;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Arrays;
import java.util.HashMap;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;

import ixravio.CryptoException;
import ixravio.CryptoUtils;
import ixravio.HexUtils;
import ixravio.Logger2;

public final class SignPkcs1FromHashTask extends CryptoTask {
   public final TwidCrypto crypto;
   public final String digest;

   @Override
   public final void run1() {
      TwidCrypto.log.infoValue(this.digest, "signPkcs1FromHash: {}");
      String digest = this.crypto.normalizeString(this.digest);
      // The digest is normalized first, so null, an empty string or the word "null" in any case
      // gives INVALID_PARAM.
      if (TextUtils.isEmpty(digest)) {
         this.error(ErrorCode.INVALID_PARAM);
      } else if (this.crypto.selectedSigner == null) {
         this.error(ErrorCode.SIGNER_NOT_SELECTED);
      } else {
         byte[] hash = HexUtils.hexToBytes(digest);
         CertEntity signer = this.crypto.selectedSigner;
         Logger2 serviceLog = CertService.log;
         if (serviceLog.isDebugEnabled()) {
            serviceLog.debugValue(signer, "signPkcs1FromHash, cert: {}");
         }

         String encoded;
         try {
            // The one hash is wrapped in a single-element list, and the first returned string is
            // taken as the signature.
            encoded = (String)TwcaCrypto.signPkcs1FromHash(signer.key, signer.encryptedPwd, Arrays.asList(new byte[][]{hash})).get(0);
            serviceLog.debug("signPkcs1FromHash: signPkcs1FromHash ok");
         } catch (TwidException e) {
            CertService.log.error("signPkcs1FromHash: ", e);
            encoded = null;
         }

         // A signing exception leaves encoded null, which is reported as SIGN_ERROR.
         if (encoded == null) {
            this.error(ErrorCode.SIGN_ERROR);
         } else {
            String certHash = null;

            // A fingerprint failure is only logged, and the result then carries a null certfinger.
            try {
               certHash = HexUtils.bytesToHex(CryptoUtils.sha1(this.crypto.selectedSigner.cert));
            } catch (TwidException e) {
               TwidCrypto.log.error("signPkcs1FromHash calculate cert hash error: ", e);
            }

            HashMap resultObj = new HashMap();
            resultObj.put("signature", encoded);
            resultObj.put("state", String.valueOf(this.crypto.selectedSigner.state));
            resultObj.put("sn", this.crypto.selectedSigner.sn);
            resultObj.put("cn", this.crypto.selectedSigner.cn);
            resultObj.put("issdn", this.crypto.selectedSigner.issuer);
            resultObj.put("subdn", this.crypto.selectedSigner.subject);
            resultObj.put("ntb", CpuUtil.formatDate(this.crypto.selectedSigner.notBefore));
            resultObj.put("nta", CpuUtil.formatDate(this.crypto.selectedSigner.notAfter));
            resultObj.put("certb64", Base64.encodeToString(this.crypto.selectedSigner.cert, Base64.NO_WRAP));
            resultObj.put("certname", this.crypto.selectedSigner.certName);
            resultObj.put("certfinger", certHash);
            this.crypto.worker.notifyResult(this.handler, ErrorCode.OK, resultObj);
         }
      }
   }

   /**
    * crypto goes both to the base task and to this task's own field, which run1 reads.
    */
   public SignPkcs1FromHashTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler, String digest) {
      super(crypto, handler);
      this.crypto = crypto;
      this.digest = digest;
   }
}
