/*
 * Front end for certificate and signing operations. Each public request method wraps its arguments
 * and handler in a task and queues it on the one HandlerThreadQueue worker, which later reports an
 * ErrorCode and result to the ResultHandler. Tasks share this object's state, such as the selected
 * signer, the session cache, the cert service and the config. The static selectSigner chooses a
 * signer itself: it parses the date and filters, loads and sorts matching certs, and filters them
 * by key usage. It registers the survivors in the session cache, then either asks the selection
 * callback or takes the first cert. destroy stops the worker.
 */
package com.welnotix.twid.client;

import ixravio.TaskResult;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.welnotix.twid.cert.CertCache;
import com.welnotix.twid.cert.CertOrderComparator;
import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.config.AppConfig;
import com.welnotix.twid.crypto.ConfigStore;
import com.welnotix.twid.data.CertDatabase;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.LdapFilter;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.data.entity.CertInfoBasic;
import com.welnotix.twid.data.entity.MyWebCert;
import com.welnotix.twid.data.entity.WebInfo;

import ixravio.HandlerThreadQueue;
import ixravio.LoggerFactory;
import ixravio.Logger2;
import ixravio.ResultCallback2;
import ixravio.ResultError;
import ixravio.ResultHandlerDefaults;

public class TwidCrypto {
   public static final Logger2 log = LoggerFactory.getLogger(TwidCrypto.class);
   /**
    * The certificate that signing tasks such as SignPkcs1FromHashTask use; null means no signer
    * has been chosen.
    */
   public CertEntity selectedSigner;
   public PermissionChecker permissionHandler;
   public AppConfig config;
   public OnRequestPermissionListener permissionListener;
   /**
    * selectSigner casts this to SessionCache and fills its certsById map, so it must hold a
    * SessionCache whenever certs are found.
    */
   public SessionCacheHolder sessionCache;
   public ConfigStore cryptoService;
   public final CertDatabase dataStore;
   public CertService certManager;
   public CertCache certCache;
   public SelectorHolder signerSelector;
   public WebInfo selectedCertInfo;
   /**
    * The single queue every request method posts to; its closed flag backs isDestroyed and
    * destroy.
    */
   public final HandlerThreadQueue worker;

   public TwidCrypto(CertDatabase dataStore) {
      new HashSet<>();
      // The worker is given the OK, ERROR and OPERATION_CANCELED codes when it is built.
      this.worker = new HandlerThreadQueue(ErrorCode.OK, ErrorCode.ERROR, ErrorCode.OPERATION_CANCELED);
      this.dataStore = dataStore;
   }

   /**
    * Maps null, and the text "null" in any case with surrounding spaces ignored, to an empty
    * string; other values come back untrimmed. For example " NULL " gives "" while " abc " stays "
    * abc ".
    */
   public static String normalizeString(String value) {
      if (value == null) {
         return "";
      } else {
         return value.trim().equalsIgnoreCase("null") ? "" : value;
      }
   }

   /**
    * The Context overload passes a null fragment to the CSR task.
    */
   public void makeCSREx(Context ctx, int keyLengthInBits, String webComName, String deviceName, String keyPassword, int flag, String csrName, ResultHandler handler) {
      this.worker.runOnQueue(new MakeCsrTask2(this, handler, keyLengthInBits, webComName, deviceName, keyPassword, flag, csrName, ctx, null));
   }

   /**
    * Only a non-null listener installs a new PhonePermissionChecker; passing null clears the
    * listener but leaves any earlier checker in place.
    */
   public void setRequestPermissionListener(Context ctx, OnRequestPermissionListener l) {
      this.permissionListener = l;
      if (this.permissionListener != null) {
         this.permissionHandler = new PhonePermissionChecker(this, ctx);
      }

   }

   /**
    * The handler is passed to GetCertTask twice, once as the result handler and once as a further
    * argument.
    */
   public void getCert(String comNo, String pin, long timeout, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new GetCertTask(this, handler, comNo, pin, timeout, flags, handler));
   }

   public boolean isDestroyed() {
      return this.worker.closed;
   }

   /**
    * Same as the five-argument getCert with flags 0.
    */
   public void getCert(String comNo, String pin, long timeout, ResultHandler handler) {
      this.getCert(comNo, pin, timeout, 0L, handler);
   }

   public void makeCSREx(@NonNull FragmentActivity activity, Fragment fragment, int keyLengthInBits, String webComName, String deviceName, String keyPassword, int flag, String csrName, ResultHandler handler) {
      this.worker.runOnQueue(new MakeCsrTask2(this, handler, keyLengthInBits, webComName, deviceName, keyPassword, flag, csrName, activity, fragment));
   }

   /**
    * ClientHolder receives the arguments in the order subject, keyId, flags, keyUsage, data, then
    * the handler again and the context.
    */
   public void selectSignerEx(Context appContext, String subject, String data, String keyId, long flags, long keyUsage, ResultHandler handler) {
      this.worker.runOnQueue(new ClientHolder(this, handler, subject, keyId, flags, keyUsage, data, handler, appContext));
   }

   /**
    * Passes a null context and key usage 0; in selectSigner, a key usage of 0 skips the key-usage
    * filter.
    */
   public void selectSignerEx(String subject, String data, String keyId, long flags, ResultHandler handler) {
      this.selectSignerEx(null, subject, data, keyId, flags, 0L, handler);
   }

   /**
    * Passes null for both activity and fragment to the five-argument form.
    */
   public void signPkcs1(String content, long flags, ResultHandler handler) {
      this.signPkcs1(null, null, content, flags, handler);
   }

   public void signPkcs1(@NonNull FragmentActivity activity, Fragment fragment, String content, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new SignPkcs1Task2(this, handler, content, flags, activity, fragment));
   }

   public void signPkcs7(String content, long flags, ResultHandler handler) {
      this.signPkcs7(null, null, content, flags, handler);
   }

   public void signPkcs7(@NonNull FragmentActivity activity, Fragment fragment, String content, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new SignPkcs7Task(this, handler, content, flags, activity, fragment));
   }

   public void symEncrypt(String content, String sid, String extraData, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new SymEncryptTask(this, handler, content, extraData, sid));
   }

   public void symDecrypt(String content, String sid, String extraData, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new SymDecryptTask(this, handler, content, extraData, sid));
   }

   public void certEncryptPkcs7(String content, String sid, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new CertEncryptPkcs7Task(this, handler, content, sid));
   }

   public void hash(String content, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new HashTask(this, handler, flags, content));
   }

   public void changePin(String comNo, String uid, String oldPin, String newPin, ResultHandler handler) {
      this.worker.runOnQueue(new CheckKeyPasswordTask(this, handler, comNo, uid, oldPin, newPin, handler));
   }

   public void resetKey(ResultHandler handler) {
      this.worker.runOnQueue(new ResetKeyTask2(this, handler));
   }

   public void queryDeviceID(Context appContext, String comNo, String uid, ResultHandler handler) {
      this.worker.runOnQueue(new QueryDeviceIdTask(this, handler, comNo, uid, appContext));
   }

   public void getData(ResultHandler handler) {
      this.worker.runOnQueue(new SharedDataTask(this, handler));
   }

   public void setData(String sid, ResultHandler handler) {
      this.worker.runOnQueue(new SetSharedDataTask(this, handler, sid));
   }

   public void getVersion(ResultHandler handler) {
      this.worker.runOnQueue(new GetVersionTask(this, handler));
   }

   /**
    * The string is forwarded as the task's digest, which SignPkcs1FromHashTask decodes from hex
    * and signs with the selected signer.
    */
   public void signPkcs1FromHash(String keyIdentifier, ResultHandler handler) {
      this.worker.runOnQueue(new SignPkcs1FromHashTask(this, handler, keyIdentifier));
   }

   /**
    * ImportCertTask2 receives the password before certB64, the reverse of this method's parameter
    * order.
    */
   public void importCert(Context appContext, String comNo, String uid, String certB64, String password, ResultHandler handler) {
      this.worker.runOnQueue(new ImportCertTask2(this, handler, comNo, uid, password, certB64));
   }

   public void deleteCert(String comNo, String uid, ResultHandler handler) {
      this.worker.runOnQueue(new DeleteCertTask(this, handler, comNo, uid));
   }

   public void loadItemByBio(FragmentActivity activity, String uniqueId, ResultHandler handler) {
      this.worker.runOnQueue(new BiometricLoginTask(this, handler, uniqueId, activity));
   }

   public void saveItemByBio(FragmentActivity activity, String uniqueId, String data, ResultHandler handler) {
      this.worker.runOnQueue(new SaveBiometricKeyTask(this, handler, uniqueId, data, activity));
   }

   public void signPkcs1Batch(List<String> contents, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new SignPkcs1BatchTask(this, handler, flags, contents));
   }

   public void signPkcs1FromHashBatch(List<String> keyIdentifiers, ResultHandler handler) {
      this.worker.runOnQueue(new SignPkcs1BatchTask2(this, handler, keyIdentifiers));
   }

   public void signPkcs7Batch(List<String> contents, long flags, ResultHandler handler) {
      this.worker.runOnQueue(new SignPkcs7BatchTask(this, handler, flags, contents));
   }

   public void webCAQueryState(String comNo, String uid, ResultHandler handler) {
      this.worker.runOnQueue(new QueryCertStateTask(this, handler, comNo, uid, handler));
   }

   /**
    * Returns an ErrorResult holding either an error code or an array of three items: a Boolean
    * that is true when the selection callback picked the cert, the cert id, and its label.
    * Unparseable date or filter text gives INVALID_PARAM, and no matching cert gives
    * CERT_NOT_FOUND.
    */
   public static ErrorResult selectSigner(TwidCrypto crypto, String filters, String validTo, long flags, long keyUsage, ResultListCallback selectionCallback) {
      String filterStr = normalizeString(filters);
      String validToStr = normalizeString(validTo);
      Date validToDate;
      // validTo is optional. When present it must match the 14-digit pattern of year, month, day,
      // hour, minute and second, and it is read in the Asia/Taipei time zone.
      if (!TextUtils.isEmpty(validToStr)) {
         try {
            DateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss", Locale.TAIWAN);
            ft.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Taipei"));
            validToDate = ft.parse(validToStr);
         } catch (ParseException e) {
            log.warn("selectSignerEx parse date error: ", e);
            return new ErrorResult(ErrorCode.INVALID_PARAM);
         }
      } else {
         validToDate = null;
      }

      // Filters are separated by "//" and empty pieces are skipped, so "(cn=A)//(o=B)//" yields
      // two LdapFilter objects; one unparseable piece fails the whole call.
      ArrayList<LdapFilter> filterList = new ArrayList<>();
      if (!TextUtils.isEmpty(filterStr)) {
         try {
            for (String value : filterStr.split("//")) {
               if (value.length() > 0) {
                  LdapFilter filter = new LdapFilter(value);
                  filterList.add(filter);
               }
            }
         } catch (ParseException e) {
            log.warn("SelectSignerEx parse filter error: ", e);
            return new ErrorResult(ErrorCode.INVALID_PARAM);
         }
      }

      CertService certService = crypto.certManager;
      Logger2 serviceLog = CertService.log;
      if (serviceLog.isDebugEnabled()) {
         serviceLog.debugTriple("selectCertsByFilters, validTo: {}, flags: {}, keyusage: {}", validToDate, Long.toHexString(flags), keyUsage);
      }
      // Bit 4 is passed straight to the query, while bit 8 set turns the query's second argument
      // false. Bit 0x40 or 0x80 sets orderByNta, and bit 0x20 or 0x80 sets orderAsc for
      // CertOrderComparator. For example, flags 0x80 sets both, and 0x40 gives orderByNta with
      // orderAsc false.
      boolean hasFlag4 = (flags & 4L) == 4L;
      boolean hasFlag8 = (flags & 8L) == 8L;
      boolean orderByNta = (flags & 0xc0L) > 0L;
      boolean orderAsc = (flags & 0xa0L) > 0L;

      List<CertBase> certs;
      try {
         ArrayList<CertBase> found = certService.db.getCertInfos(filterList, !hasFlag8, validToDate, hasFlag4);
         certs = found;
         serviceLog.debugTriple("selectCertsByFilters, count: {}, orderByNta: {}, orderAsc: {}", found.size(), orderByNta, orderAsc);
         Collections.sort(certs, new CertOrderComparator(orderByNta, orderAsc));
      } catch (DataException e) {
         CertService.log.error("selectCertsByFilters error", e);
         // A database failure is logged and treated as an empty result, so the caller sees
         // CERT_NOT_FOUND rather than a data error.
         certs = Collections.emptyList();
      }

      int countOri = certs.size();
      // A key usage of 0 skips this filter and keeps every cert.
      if (keyUsage != 0L) {
         CertService.log.debugValue(keyUsage, "execute keyusage filter, request: {}");
         Iterator<CertBase> iterator = certs.listIterator();
         while (iterator.hasNext()) {
            CertBase cert = iterator.next();
            // a cert stays when any key usage bit among 0x01..0x80 and 0x8000 is both requested and present
            boolean matched = (keyUsage & cert.keyUsage & 0x80FFL) != 0L;
            // For example, a request of 0x80 keeps a cert with key usage 0x81, while a request of
            // 0x100 is masked to 0 and removes every cert.
            if (!matched) {
               iterator.remove();
            }
            CertService.log.debugPair("execute keyusage filter, info: {}, result: {}", cert.keyUsage, matched);
         }
         CertService.log.debugPair("keyusage filter complete, countOri: {}, countAfterFilter: {}", countOri, certs.size());
      }

      ErrorResult outcome;
      if (certs.size() == 0) {
         outcome = new ErrorResult(ErrorCode.CERT_NOT_FOUND);
      } else {
         // Each remaining cert is registered by id so later calls can find it.
         SessionCache session = (SessionCache)crypto.sessionCache;
         // bound keeps the sorted order, so an index returned by the selection callback refers to
         // this list.
         ArrayList<CertBase> bound = new ArrayList<>();
         for (CertBase cert : certs) {
            session.certsById.put(cert.id, cert);
            bound.add(cert);
         }

         // bits 1 and 2 of the flags force or suppress asking the user; both set keeps the default
         boolean askUser = bound.size() > 1;
         // For example, flags 3 keeps the default of asking only when more than one cert remains,
         // flags 2 never asks, and flags 1 asks even for a single cert.
         if ((flags & 3L) != 3L) {
            if ((flags & 2L) == 2L) {
               askUser = false;
            } else if ((flags & 1L) == 1L) {
               askUser = true;
            }
         }

         // Without a selection callback, no question is asked and the first cert is taken.
         if (askUser && selectionCallback != null) {
            log.debug("call handler for cert selection");
            // invokeAndWait returns the callback's answer, either an error or an Integer index
            // into bound; the candidates are handed over as a read-only view.
            TaskResult result = crypto.worker.invokeAndWait(java.util.Collections.unmodifiableList(bound), new ListResultInvoker(selectionCallback), 0);
            ResultError error = result.error;
            if (error != null) {
               outcome = new ErrorResult((ErrorCode)error);
            } else if (((Integer)result.value).intValue() >= 0 && ((Integer)result.value).intValue() < bound.size()) {
               CertBase cert = bound.get((Integer)result.value);
               outcome = new ErrorResult(new Object[]{Boolean.TRUE, cert.id, cert.getLabel()});
            } else {
               outcome = new ErrorResult(ErrorCode.ERROR);
            }
         } else {
            // certs and bound hold the same certs in the same order here, so this is the first
            // cert after sorting; FALSE marks that no callback chose it.
            CertBase cert = certs.get(0);
            log.debug("cert selected");
            outcome = new ErrorResult(new Object[]{Boolean.FALSE, cert.id, cert.getLabel()});
         }
      }
      return outcome;
   }

   /**
    * Returns BIOMETRIC_DEVICE_CHECK below API level 24, and BIOMETRIC_DEVICE_AUTH_NOT_ENABLE when
    * the device has no secure lock screen. With requireBiometric, strong biometrics must be
    * usable; otherwise the device-credential branch decides the result.
    */
   public static ErrorCode biometricCheck(TwidCrypto crypto, Context context, boolean requireBiometric) {
      ErrorCode result;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         if (!((KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure()) {
            result = ErrorCode.BIOMETRIC_DEVICE_AUTH_NOT_ENABLE;
         } else {
            BiometricManager manager = BiometricManager.from(context);
            if (requireBiometric) {
               // Any answer but BIOMETRIC_SUCCESS fails the check.
               int canAuthenticate = manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
               if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
                  if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                     log.info("biometricCheck result: error hw unavailable.");
                  } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                     log.info("biometricCheck result: error none enrolled.");
                  } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                     log.info("biometricCheck result: error no hardware.");
                  } else {
                     log.infoValue(canAuthenticate, "default. {}");
                  }
                  // Each failing answer is logged with its own reason, but all of them give the
                  // same error code.
                  return ErrorCode.BIOMETRIC_DEVICE_BIO_NOT_ENABLE;
               }
               log.info("biometricCheck result: success.");
            } else {
               // Here the answer is only logged, and the method returns OK whatever it is.
               int canAuthenticate = manager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL);
               if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                  log.info("biometricCheck result: success.");
               } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                  log.info("biometricCheck result: error hw unavailable.");
               } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                  log.info("biometricCheck result: error none enrolled.");
               } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                  log.info("biometricCheck result: error no hardware.");
               } else {
                  log.infoValue(canAuthenticate, "default. {}");
               }
            }
            result = ErrorCode.OK;
         }
      } else {
         result = ErrorCode.BIOMETRIC_DEVICE_CHECK;
      }
      return result;
   }

   /**
    * Quits the worker thread only on the first call and marks the worker closed, so later calls do
    * nothing and isDestroyed returns true.
    */
   public void destroy() {
      HandlerThreadQueue worker = this.worker;
      if (!worker.closed) {
         worker.thread.quit();
         worker.closed = true;
      }
   }

   /**
    * Implementations supply the map overload, and the object overload is routed through
    * ResultHandlerDefaults.onResult.
    */
   public interface ResultHandler extends ResultCallback2 {
      /** A result given as a plain object is a string map. */
      @Override
      default void onResult(String code, String message, Object result) {
         ResultHandlerDefaults.onResult(this, code, message, result);
      }

      void onResult(String code, String message, Map<String, String> result);
   }

   public interface OnRequestPermissionListener {
      /**
       * The callback is meant to receive whether the named permission was granted.
       */
      void onRequestPermission(String permission, ValueCallback<Boolean> callback);
   }
}
