/*
 * Creates a key pair and a certificate signing request for a user and company id, in one of two
 * ways chosen by the parsed options. With useBiometric, the key lives under a label in
 * KeyStoreManager, and run1 only starts a BiometricPrompt on the main looper, leaving the result
 * to SignCsrCallback and the posted runnables. Otherwise a software key is generated along with
 * the CSR and protected by a value from the DeviceKeyProvider. It is saved as a TempKey, and the
 * CSR is sent to the handler. Parameter, option, key and storage failures each end in their own
 * ErrorCode.
 */
package com.welnotix.twid.client;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welnotix.mid.core.EnumCodes;
import com.welnotix.twid.crypto.CsrResult;
import com.welnotix.twid.crypto.DeviceKeyProvider;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.TempKey;
import com.welnotix.twid.util.KeyStoreManager;

import java.security.PublicKey;
import java.security.Signature;
import java.util.HashMap;

import com.welnotix.twid.TwidException;

import org.json.JSONException;

public final class MakeCsrTask2 extends CryptoTask {
    public final TwidCrypto crypto;
    public final Context context;
    public final int keySize;
    public final String userName;
    public final String userId;
    public final String password;
    public final int keyType;
    public final String options;
    public final Fragment fragment;

    public MakeCsrTask2(TwidCrypto crypto, TwidCrypto.ResultHandler handler,
                 int keySize, String userName, String userId, String password, int keyType, String options,
                 Context context, Fragment fragment) {
        super(crypto, handler);
        this.crypto = crypto;
        this.keySize = keySize;
        this.userName = userName;
        this.userId = userId;
        this.password = password;
        this.keyType = keyType;
        this.options = options;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void run1() {
        TwidCrypto.log.trace("MakeCSR: {}, {}, {}, {}, {}, {}", this.keySize, this.userName, this.userId, "***", this.keyType, this.options);

        // maps the caller's key type to the stored key-version code; 0 means no key password
        int ktype;
        // keyType 1 gives 3, 2 gives 2 and 3 gives 0, while 0 or any other value gives 1, so only
        // keyType 3 runs without a password.
        switch (this.keyType) {
            case 1: ktype = 3; break;
            case 2: ktype = 2; break;
            case 3: ktype = 0; break;
            default: ktype = 1; break;
        }
        String ubn = this.crypto.normalizeString(this.userName);
        String compno = this.crypto.normalizeString(this.userId);
        // When ktype is 0 the password is dropped, not just left unchecked, so that key gets
        // pwdSet false and a null keyName.
        String keyPassword = (ktype != 0) ? this.crypto.normalizeString(this.password) : null;
        String jsonString = this.crypto.normalizeString(this.options);

        boolean requireAuth = false;

        // keySize is only checked for nonzero here; the 1024-multiple rule below applies to
        // software keys alone.
        if (!TextUtils.isEmpty(ubn) && !TextUtils.isEmpty(compno) && this.keySize != 0) {
            BrowserOptions options = null;
            // Empty options fall back to a default BrowserOptions, and malformed JSON stops the
            // task with INVALID_PARAM.
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    options = BrowserOptions.parse(jsonString);
                } catch (JSONException e) {
                    TwidCrypto.log.warn("MakeCsr options parsing error", e);
                    this.error(ErrorCode.INVALID_PARAM);
                    return;
                }
            } else {
                options = new BrowserOptions();
            }

            // A failed device id reset is logged, and the CSR is still made.
            try {
                if (options.resetDeviceId) {
                    this.crypto.dataStore.resetComUserDeviceId(ubn, compno);
                }
            } catch (Exception e) {
                TwidCrypto.log.error("MakeCsr resetComUserDeviceId error", e);
            }

            if (options.useBiometric) {
                // The context must be a FragmentActivity here, which makes the cast when building
                // the prompt below hold whenever no fragment is given.
                if (!(this.context instanceof FragmentActivity)) {
                    this.error(ErrorCode.INVALID_PARAM);
                    return;
                }
                requireAuth = options.requireAuth;
                ErrorCode error = TwidCrypto.biometricCheck(this.crypto, this.context, requireAuth);
                if (ErrorCode.OK != error) {
                    this.error(error);
                    return;
                }
                if (TextUtils.isEmpty(options.keyLabel)) {
                    this.error(ErrorCode.INVALID_PARAM);
                    return;
                }
            } else {
                // Software keys need a size that is a whole multiple of 1024, e.g. 2048 passes,
                // while 1500 leaves 476 and gets INVALID_KEY_BITS.
                if (this.keySize % 1024 != 0) {
                    this.error(ErrorCode.INVALID_KEY_BITS);
                    return;
                }
                if (ktype != 0 && TextUtils.isEmpty(keyPassword)) {
                    this.error(ErrorCode.PASSWORD_INVALID);
                    return;
                }
            }

            // sn defaults to 1 when no certificate is selected, the same default the import task
            // uses when it looks this key up.
            TempKey newKey = new TempKey();
            newKey.sn = crypto.selectedCertInfo != null ? crypto.selectedCertInfo.sn : 1;
            newKey.ubn = ubn;
            newKey.userId = compno;
            if (options.keyIndex != null) newKey.keyIndex = options.keyIndex;
            newKey.usable = options.usable;
            // A nonzero useCount later makes the software path protect the key with
            // encryptWithDeviceKey rather than the raw key.
            newKey.useCount = options.countUse ? 2 : 0;
            newKey.note = options.note;
            newKey.keyVersion = ktype != 0 ? EnumCodes.ordinal(ktype) : 0;
            // 1: key kept by KeyStoreManager behind a device prompt, 0: software key generated with the CSR
            newKey.keyStore = options.useBiometric ? 1 : 0;
            newKey.keyLabel = options.keyLabel;
            // Only a software key with a password is marked pwdSet, the flag the import task reads
            // to demand a password.
            newKey.pwdSet = newKey.keyStore == 0 && keyPassword != null;
            newKey.keyName = keyPassword;
            Throwable error = null;

            if (newKey.keyStore == 1) {
                try {
                    PublicKey publicKey = null;
                    if (options.useHardwareKey) {
                        // useHardwareKey reuses a key already under keyLabel and reads its public
                        // key; otherwise a new ECC key is created under that label, bound to
                        // requireAuth.
                        publicKey = KeyStoreManager.getInstance().getCertPublicKey(newKey.keyLabel);
                    } else {
                        publicKey = KeyStoreManager.getInstance().generateEccCertKey(newKey.keyLabel, options.requireAuth);
                    }

                    TwidCrypto.log.debug("MakeCsr.GenKeyStep: ok");
                    // The prompt path needs Android N or later; on older devices the key step has
                    // already run, and the task then ends with BIOMETRIC_DEVICE_CHECK.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HashMap<String, Object> integrityInfo = KeyStoreManager.getInstance().prepareSignature(newKey.keyLabel, 8192L);

                        Signature signature = (Signature) integrityInfo.get("signature");
                        Boolean isUserAuthenticationRequired = (Boolean) integrityInfo.get("isUserAuthenticationRequired");
                        // The key's own isUserAuthenticationRequired replaces the option value, so
                        // the choice of prompt follows how the key was actually created.
                        requireAuth = isUserAuthenticationRequired.booleanValue();
                        TwidCrypto.log.debugPair("MakeCsr.PrepareSignature. signature: {}, isUserAuthenticationRequired: {}", (signature != null), isUserAuthenticationRequired);

                        BiometricPrompt prompt;
						if (this.fragment != null) {
							prompt = new BiometricPrompt(this.fragment, new SignCsrCallback(this, newKey, publicKey, requireAuth, signature));
						} else {
							prompt = new BiometricPrompt(((FragmentActivity) this.context), new SignCsrCallback(this, newKey, publicKey, requireAuth, signature));
						}
                        // With authentication required, the prompt allows strong biometrics only,
                        // has a cancel button, and the runnable authenticates with the signature.
                        // Otherwise it allows device credential, which the biometric library
                        // accepts only without a negative button and, before Android R, only when
                        // combined with a weak biometric.
                        if (requireAuth) {
                            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                    .setTitle("確認您的身分以進行憑證申請")
                                    .setNegativeButtonText("取消")
                                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                                    .build();
                            // BiometricPrompt must be driven from the main thread, so showing it
                            // is posted to the main looper, and run1 returns without dispatching a
                            // result.
                            Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                            handler.post(new BiometricSignRunnable(this, prompt, promptInfo, signature));
                        } else {
                            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                    .setTitle("確認您的身分以進行憑證申請")
                                    .setAllowedAuthenticators(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? BiometricManager.Authenticators.DEVICE_CREDENTIAL : BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                                    .build();
                            Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                            handler.post(new BiometricAuthenticateRunnable(this, prompt, promptInfo));
                        }
                        return;
                    }
                    this.error(ErrorCode.BIOMETRIC_DEVICE_CHECK);
                    return;
                }
                catch (TwidException e) {
                    TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
                    error = e;
                } catch (IllegalArgumentException e) {
                    TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
                    error = e;
                }
                // A TwidException whose message is a known error code is reported as that code;
                // any other key failure becomes GEN_KEY_IN_HARDWARE_ERROR.
                if (error != null) {
                    if (error instanceof TwidException) {
                        ErrorCode twidError = ErrorCode.fromCode(error.getMessage());
                        if (twidError != null) {
                            this.error(twidError);
                            return;
                        }
                    }
                    this.error(ErrorCode.GEN_KEY_IN_HARDWARE_ERROR);
                    return;
                }

            } else {
                String keyOwner = null;
                try {
                    // Four cases pick keyOwner. A password with a useCount gives
                    // encryptWithDeviceKey(password, count), and a password alone gives
                    // encryptWithRawKey. A useCount alone gives encryptWithDeviceKey(null, count),
                    // and with neither, rawKeyBase64 is used as is.
                    if (keyPassword != null) {
                        if (newKey.useCount > 0) {
                            keyOwner = ((DeviceKeyProvider) this.crypto.cryptoService).encryptWithDeviceKey(keyPassword, newKey.useCount);
                        } else {
                            keyOwner = ((DeviceKeyProvider) this.crypto.cryptoService).encryptWithRawKey(keyPassword);
                        }
                    } else {
                        if (newKey.useCount > 0) {
                            keyOwner = ((DeviceKeyProvider) this.crypto.cryptoService).encryptWithDeviceKey(null, newKey.useCount);
                        } else {
                            keyOwner = ((DeviceKeyProvider) this.crypto.cryptoService).rawKeyBase64;
                        }
                    }
                    newKey.keyOwner = keyOwner;
                    CsrResult csrResult;
                    // The CSR is made for keyNameOverride when one is given, otherwise for the
                    // normalized user id, using keySize and keyOwner.
                    if (options.keyNameOverride != null) {
                        csrResult = TwcaCrypto.makeCsr(options.keyNameOverride, this.keySize, keyOwner);
                    } else {
                        csrResult = TwcaCrypto.makeCsr(newKey.userId, this.keySize, keyOwner);
                    }
                    String csr = csrResult.csr;
                    if (csr == null)
                        throw new TwidException("make csr fail.");

                    // keyHash is derived from the decoded CSR; a malformed CSR string makes
                    // Base64.decode throw IllegalArgumentException, which is reported as
                    // GEN_KEY_ERROR.
                    newKey.keyHash = TwcaCrypto.getCsrBase64(Base64.decode(csr, Base64.DEFAULT));
                    newKey.keyValue = csrResult.keySet;

                    TwidCrypto.log.debug("MakeCsr.GenKeyStep: ok");
                    TwidCrypto.log.traceValue(csr, "csr: {}");

                    // The temp key is stored only after the CSR exists, so a failed generation
                    // leaves no record; a storage failure returns STORE_KEY_ERROR, and the CSR is
                    // not sent.
                    try {
                        this.crypto.dataStore.insertTempKey(newKey);
                    } catch (DataException e) {
                        TwidCrypto.log.error("MakeCsr.StoreKeyStep error: ", e);
                        this.error(ErrorCode.STORE_KEY_ERROR);
                        return;
                    }
                    TwidCrypto.log.debug("MakeCsr.StoreKeyStep: ok");

                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("csr", csr);
                    ResultDispatcher.instance.dispatch(this.handler, ErrorCode.OK, params);
                    return;
                } catch (SecurityException e) {
                    TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
                    error = e;
                } catch (TwidException e) {
                    TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
                    error = e;
                } catch (IllegalArgumentException e) {
                    TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
                    error = e;
                }
                if (error != null) {
                    // A SecurityException is reported as PHONE_PERMISSION_NOT_GRANTED. A
                    // TwidException, including the null-CSR case, or an IllegalArgumentException
                    // gives GEN_KEY_ERROR.
                    if (error instanceof SecurityException) {
                        this.error(ErrorCode.PHONE_PERMISSION_NOT_GRANTED);
                        return;
                    }
                    this.error(ErrorCode.GEN_KEY_ERROR);
                    return;
                }
            }
        } else {
            this.error(ErrorCode.INVALID_PARAM);
        }
    }
}
