/*
 * Selects and unlocks a signing certificate for a web company, then reports its details as a
 * string map. run1 asks TwidCrypto.selectSigner for the cert id and company number. It checks
 * phone permission for device-bound certs and rejects locked, erased or irreversible states. For a
 * ClientCast requester it may block on a password or confirmation dialog through
 * worker.invokeAndWait. With no pin and a company mismatch it requires a secured device and a
 * device lock check, then validates the pin on the loaded cert, stores it in crypto.selectedSigner
 * and notifies the handler.
 */
package com.welnotix.twid.client;

import android.app.KeyguardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.cert.CertStateChangedEvent;
import com.welnotix.twid.data.CertDatabase;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.CertInfoBasic;
import com.welnotix.twid.data.entity.MyWebCert;
import com.welnotix.twid.data.type.CertState;
import com.welnotix.twid.util.CpuUtil;
import com.welnotix.twid.util.EventBusHolder;

import java.util.HashMap;
import java.util.Map;

import ixravio.TaskResult;
import ixravio.CryptoUtils;
import ixravio.HexUtils;
import com.welnotix.twid.TwidException;

  public final class ClientHolder extends CryptoTask {
    public final TwidCrypto crypto;
    public final TwidCrypto.ResultHandler requestHandler;
    public final String webComNo;
    public final String webCertNo;
    public final long certIdHint;
    public final long sessionId;
    public final String encryptedPin;
    public final Context context;
    public ClientHolder(TwidCrypto crypto, TwidCrypto.ResultHandler resultHandler, String webComNo,
                 String webCertNo,
                 long certIdHint, long sessionId, String encryptedPin,
                 TwidCrypto.ResultHandler requestHandler, Context context
    ) {
      super(crypto, resultHandler);
      this.crypto = crypto;
      this.webComNo = webComNo;
      this.webCertNo = webCertNo;
      this.certIdHint = certIdHint;
      this.sessionId = sessionId;
      this.encryptedPin = encryptedPin;
      this.requestHandler = requestHandler;
      this.context = context;
    }

    @Override
    public final void run1() {
      TwidCrypto.log.traceArgs("selectSignerEx: {}, {}, {}, {}", webComNo, webCertNo, certIdHint, sessionId);
      String pin = crypto.normalizeString(encryptedPin);

      // Cleared first so a failed run leaves no signer from an earlier call; it is set again only
      // after every check below passes.
      crypto.selectedSigner = null;
      // The requester is passed on as a list callback only when it is one; otherwise selectSigner
      // gets null.
      TaskResult result = TwidCrypto.selectSigner(crypto,
              webComNo, webCertNo, certIdHint, sessionId,
              requestHandler instanceof ResultListCallback ? (ResultListCallback) requestHandler : null);
      if (result.error != null) {
        error((ErrorCode) result.error);
        return;
      }
      // selectSigner returns a three-element array: whether the company number is new, the cert id
      // as a Long, and the company number.
      Object[] ret = (Object[]) result.value;
      boolean isNewComNo = (Boolean) ret[0];
      long certId = (Long) ret[1];
      String comNo = (String) ret[2];

      CertEntity certEntity;
      try {
        CertService.log.traceArg(certId, "getDeviceBound: certId= {}");
        // Reads the cert with the false flag just to test the binding flag; a value of 1 runs the
        // permission check, which is skipped when no permissionHandler is set.
        if (crypto.certManager.db.getCert(certId, false).isDeviceBinding == 1) {
          if (crypto.permissionHandler != null) {
            ErrorCode ec = crypto.permissionHandler.checkPermission();
            if (ec != ErrorCode.OK) {
              error(ec);
              return;
            }
          }
        }

        // State is checked before any dialog, so locked, erased or irreversible certs fail without
        // prompting the user.
        CertState certState = crypto.certManager.getCertState(certId);
        if (certState == CertState.LOCKED) {
          error(ErrorCode.KEY_LOCKED);
          return;
        } else if (certState == CertState.ERASED) {
          error(ErrorCode.KEY_ERASED);
          return;
        } else if (certState == CertState.IRREVERSIBLE) {
          CertService.log.traceArg(certId, "isDeviceBound: certId= {}");
          CertService.log.traceArg(certId, "getDeviceBound: certId= {}");
          // The binding flag picks which irreversible error is reported.
          boolean deviceBound = crypto.certManager.db.getCert(certId, false).isDeviceBinding > 0;
          error(deviceBound ? ErrorCode.BOUND_KEY_IRREVERSIBLE_ERROR : ErrorCode.NOT_BOUND_KEY_IRREVERSIBLE_ERROR);
          return;
        }

        if (requestHandler instanceof ClientCast) {
          // With an empty pin and a cert that needs a key password, the password dialog runs on
          // the worker and blocks; its answer becomes the pin.
          if(TextUtils.isEmpty(pin) && crypto.certManager.requireKeyPwd(crypto.selectedCertInfo, certId)) {
            TwidCrypto.log.debug("signer cert require pwd");
            CertBase dialogCert = ((SessionCache) crypto.sessionCache).certsById.get(certId);
            result = crypto.worker.invokeAndWait(dialogCert, new CertVerifyDialogInvoker(this), 0);

            if (result.error != null) {
              error((ErrorCode) result.error);
              return;
            }
            pin = crypto.normalizeString((String) result.value);
          } else if (!isNewComNo){
            CertBase cert = ((SessionCache) crypto.sessionCache).certsById.get(certId);
            if (cert instanceof CertInfoBasic || (crypto.selectedCertInfo!= null && !crypto.selectedCertInfo.comNo.equals(((MyWebCert) cert).comNo))) {
              TwidCrypto.log.debug("signer cert require confirmation");
              result = crypto.worker.invokeAndWait(cert, new CertConfirmDialogInvoker(this),0);
              if (result.error != null) {
                error((ErrorCode) result.error);
                return;
              }
              if (!(Boolean) result.value) {
                error(ErrorCode.OPERATION_CANCELED);
                return;
              }
            }
          }
        }

        // This device lock path runs only when a Context exists, the pin is still empty and a cert
        // info is selected.
        if (context != null && TextUtils.isEmpty(pin) && crypto.selectedCertInfo != null) {
          String selectedComNo = crypto.selectedCertInfo.comNo;
          CertBase certInfo;
          try {
            CertDatabase database = crypto.certManager.db;
            CertDatabase.log.traceArg(certId, "getCertInfo, id: {}");
            // Looks the cert up by id in certs_with_app. A missing row becomes a DataException,
            // which is logged, rethrown and mapped to LOAD_CERT_ERROR by the outer catch.
            Cursor cursor = database.database.query("certs_with_app", null, "_id=" + certId, null, null, null, null);
            if (!cursor.moveToFirst()) {
              cursor.close();
              throw new DataException("cert not exist");
            }
            certInfo = database.readCertInfo(cursor);
            cursor.close();
          } catch (DataException e) {
            CertService.log.warn("getCertInfo error: ", e);
            throw e;
          }
          if (!selectedComNo.equals(((MyWebCert) certInfo).comNo)) {
            TwidCrypto.log.debug("comNo not match, execute localAuth");

            CertBase localCert = ((SessionCache) crypto.sessionCache).certsById.get(certId);
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // Keep asking the user to set a device lock until the device is secured
            while ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? !keyguardManager.isDeviceSecure() : !keyguardManager.isKeyguardSecure()) {
              TwidCrypto.log.debug("invoke onSetDeviceLock");
              // Each pass asks the user to set a device lock. An error or a false answer ends the
              // task, so the loop exits only once the device is secure.
              result = crypto.worker.invokeAndWait(localCert, new LocalAuthFallbackDelegate(this),0);
              TwidCrypto.log.debug("invoke onSetDeviceLock confirmResult = " + result.error + ", " + result.value);
              if (result.error != null) {
                error((ErrorCode) result.error);
                return;
              }
              if (!(Boolean) result.value) {
                TwidCrypto.log.debug("應該是取消");
                error(ErrorCode.OPERATION_CANCELED);
                return;
              }
            }
            TwidCrypto.log.debug("invoke onVerifyDeviceLock");
            // Once the device is secure, the user must pass the device lock check; a false answer
            // cancels.
            result = crypto.worker.invokeAndWait(localCert, new LocalAuthFallbackDelegate2(this),0);
            TwidCrypto.log.debug("invoke onVerifyDeviceLock confirmResult = " + result.error + ", " + result.value);
            if (result.error != null) {
              error((ErrorCode) result.error);
              return;
            }
            if (!(Boolean) result.value) {
              error(ErrorCode.OPERATION_CANCELED);
              return;
            }
          }
        }

        TwidCrypto.log.info("loading cert");
        CertService certManager = crypto.certManager;
        CertService.log.traceArg(certId, "getCert with pin: certId= {}");
        // Reloads the cert with the true flag; this copy is the one checked against the pin and
        // returned.
        certEntity = certManager.db.getCert(certId, true);
        int state = certEntity.state;
        boolean verified;
        // A cert already locked or erased is not validated and counts as a failed pin.
        if (state != CertState.LOCKED.code && state != CertState.ERASED.code) {
          // validateKeyPwd counts the try and posts the state change itself: counted once.
          verified = certManager.validateKeyPwd(certEntity, pin);
        } else {
          verified = false;
        }
        if (verified) {
          CertService.log.debugArgs("BuildConfig.PROCESS_DEVICE_BOUND = {}, cert.getDeviceBound() = {}", 0, certEntity.isDeviceBinding);
        } else {
          certEntity = null;
        }
        TwidCrypto.log.infoArg(certEntity, "cert: {}");
        if (certEntity == null) {
          // State is read again because validateKeyPwd may have changed it. A wrong pin that locks
          // the key reports KEY_LOCKED rather than PASSWORD_INVALID.
          CertState stateAfterFailure = crypto.certManager.getCertState(certId);
          error((stateAfterFailure == CertState.LOCKED) ? ErrorCode.KEY_LOCKED : (stateAfterFailure == CertState.ERASED) ? ErrorCode.KEY_ERASED : ErrorCode.PASSWORD_INVALID);
          return;
        }
      } catch (DataException e) {
        // Any DataException from the reads in this block maps to LOAD_CERT_ERROR.
        error(ErrorCode.LOAD_CERT_ERROR);
        return;
      }

      crypto.selectedSigner = certEntity;
      TwidCrypto.log.info("select signer done");
      String certHash = null;
      try {
        // Hex SHA-1 of the raw cert bytes. If hashing fails it is only logged, and certfinger is
        // sent as null.
        certHash = HexUtils.bytesToHex( CryptoUtils.sha1(certEntity.cert) );
      } catch (TwidException e) {
        TwidCrypto.log.error("signPkcs7 calculate cert hash error: ", e);
      }
      Map<String, String> map = new HashMap<>();
      map.put("com", comNo);
      map.put("state", String.valueOf(certEntity.state));
      map.put("sn", certEntity.sn);
      map.put("cn", certEntity.cn);
      map.put("issdn", certEntity.issuer);
      map.put("subdn", certEntity.subject);
      map.put("ntb", CpuUtil.formatDate(certEntity.notBefore));
      map.put("nta", CpuUtil.formatDate(certEntity.notAfter));
      // NO_WRAP keeps the Base64 certificate on a single line.
      map.put("certb64", Base64.encodeToString(certEntity.cert, Base64.NO_WRAP));
      map.put("certname", certEntity.certName);
      map.put("certfinger", certHash);
      map.put("errTry", String.valueOf(certEntity.errTry));
      map.put("devicebound", String.valueOf(certEntity.isDeviceBinding));
      map.put("certId", String.valueOf(certEntity.id));
      // istouchid is "1" when the cert has a bioItem, else "0".
      map.put("istouchid", certEntity.bioItem != null ? "1" : "0");
      // Success is reported here with OK; every failure above goes through error() and returns
      // early.
      worker.notifyResult(handler, ErrorCode.OK, map);
    }
  }
