/*
 * Plays one of several roles chosen by kind, using four untyped slots whose meaning depends on
 * that role. As a view binding (kind 15, built by bindView) it holds a root view and three child
 * views and returns the root. As the register verify callback (kind 17) it either stores the
 * verified identity in the activity's secure values and continues registration, or reopens the
 * screen in a retry or failure state. As a passkey provider (kind 4) it picks a stored credential
 * that the request allows, builds the data to sign, and signs it after biometric unlock, resuming
 * the suspended caller with the result or a failure.
 */
package ixravio;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A class of many roles; kind picks the role. The view-binding role is in the build; the other roles
 * (SizedImageLoader, KeyDerivationParams, ResultCallback4, ComponentLookup and the rest, which the
 * class then implements too) wait in ComponentHolder.2.java until their parts are in the build. Kind 17
 * is the register verify screen's ResultCallback4; kind 4 answers a passkey request (getCredential).
 */
public final class ComponentHolder implements ViewBinding, ResultCallback4 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static ComponentHolder instance = null;
    public static ComponentHolder sharedInstance = null;
    public static String currentText = "";

    // Selects which role this instance plays.
    public int kind;
    /**
     * Slot meanings by kind: for 15 they are the root, check box, layout and text view; for 17 the
     * phone, activity, ID number and name; for 4 the activity, request, archive store and
     * biometric helper.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Each lookup must succeed before the next one runs, and i always holds the ID of the last
     * lookup. The exception therefore names the first missing view: if the check box is found but
     * the layout is not, the message names layout_check_account_agree.
     */
    public static ComponentHolder bindView(View view) {
        int i = ViewIds2.check_account_agree;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = ViewIds2.layout_check_account_agree;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds2.text_account_agree;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ComponentHolder(view, checkBox, linearLayout, textView, 15);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Both branches return the same first slot. Kinds 5 to 9 and 14 cast it to
        // ConstraintLayout, and every other kind, including 15 from bindView, returns it as a
        // plain View.
        switch (this.kind) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
                return (ConstraintLayout) this.first;
            default:
                return (View) this.first;
        }
    }

    /**
     * Sets only kind, and z is ignored. All four slots stay null until the caller fills them.
     */
    public ComponentHolder(int kind, boolean z) {
        this.kind = kind;
    }

    public ComponentHolder(View first, View second, View third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Kind 17: the answer of a telecom verification for the register verify screen (phone, ID number, name). */
    public ComponentHolder(RegisterVerifyActivity registerVerifyActivity, String phone, String idNumber, String name) {
        this.kind = 17;
        this.second = registerVerifyActivity;
        this.first = phone;
        this.third = idNumber;
        this.fourth = name;
    }

    /**
     * Kind 17. Verified: the phone, ID number, name and app verify id are kept and registration goes
     * on (an account update returns to its settings). Not verified: the screen opens again on its
     * retry state (1), or on its failure state (2) after a retry, with the message.
     */
    @Override
    public void onLoginResult(String msg, String appid, boolean success) {
        // resetUi runs before either branch, so the UI is reset whether verification passed or
        // failed.
        RegisterVerifyActivity activity = (RegisterVerifyActivity) this.second;
        activity.resetUi();
        if (success) {
            activity.putSecureValue("verifyFlag", "Y");
            activity.putSecureValue("verifyType", "C");
            activity.putSecureValue("verifyStatus", "W");
            activity.putSecureValue("appverifyid", appid);
            activity.putSecureValue("phone", (String) this.first);
            activity.putSecureValue("idNumber", (String) this.third);
            activity.putSecureValue("name", (String) this.fourth);
            // An account update returns here, before ensureAppReadyThenRegister, so only a new
            // registration goes on to register.
            if (activity.isUpdateAccount()) {
                RegisterVerifyActivity.navigateBackWithCancel(activity, true);
                return;
            }
            activity.ensureAppReadyThenRegister();
        } else {
            // Writes back the stored verifyStatus, or an empty string when none is stored.
            activity.putSecureValue("verifyStatus", activity.getSecureValue("verifyStatus", ""));
            if (!activity.isVerified()) {
                Intent intent = activity.getIntent();
                intent.putExtra("verifyState", 1);
                activity.getIntent().putExtra("failMessage", msg);
            } else {
                Intent intent = activity.getIntent();
                intent.putExtra("verifyState", 2);
                activity.getIntent().putExtra("failMessage", msg);
            }
            // The activity finishes and then starts its own intent again. The verifyState and
            // failMessage extras set above are therefore carried into the new instance.
            activity.finish();
            Intent intent = activity.getIntent();
            activity.startActivityWithAnim(intent);
        }
    }

    /** Kind 17: status T, a new client token is fetched and the verification is sent again. */
    @Override
    public void onDismissed() {
        RegisterVerifyActivity activity = (RegisterVerifyActivity) this.second;
        // The resend is inside the token callback, so sendVerifyRequest runs only once
        // requestAuthToken calls back with the refreshed token.
        activity.requestAuthToken(TokenRequestType.REFRESH, () -> {
            RegisterVerifyActivity.sendVerifyRequest(activity);
            return Unit.INSTANCE;
        });
    }

    /** Kind 4: the passkey answer to a get-credential request, from the archives and this device's key store. */
    public ComponentHolder(FragmentActivity fragmentActivity, GetCredentialRequest getCredentialRequest, ArchiveStore archiveStore) {
        this.kind = 4;
        // The biometric helper is created once per holder and shared by every getCredential call
        // on it.
        BiometricHelper biometricHelper = new BiometricHelper(fragmentActivity);
        this.first = fragmentActivity;
        this.second = getCredentialRequest;
        this.third = archiveStore;
        this.fourth = biometricHelper;
    }

    /** Kind 4: builds a WebAuthn assertion for the first stored passkey that the request allows (the Kotlin caller suspends on it). */
    public Object getCredential(Continuation suspendContinuation2) throws IOException, GeneralSecurityException, JSONException {
        // All outcomes go through this one continuation. Each failure below resumes it at most
        // once along its path, and the success path hands it to PasskeyAssertionCallback.
        CancellableContinuationImpl pendingContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(suspendContinuation2), 1);
        pendingContinuation.initCancellability();
        // Only the first credential option is read. If that option is not a public-key option, the
        // request fails, even if a later option is one. Kotlin's first throws on an empty option
        // list.
        Object objFirst = CollectionsKt.first(((GetCredentialRequest) this.second).getCredentialOptions());
        GetPublicKeyCredentialOption getPublicKeyCredentialOption;
        if (objFirst instanceof GetPublicKeyCredentialOption) {
            getPublicKeyCredentialOption = (GetPublicKeyCredentialOption) objFirst;
        } else {
            getPublicKeyCredentialOption = null;
        }
        Pair valuePair;
        if (getPublicKeyCredentialOption == null) {
            pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new GetCredentialUnknownException("Error: GetPublicKeyCredentialOption is null.")));
            valuePair = null;
        } else {
            try {
                // The request JSON is parsed with Gson into the challenge. Malformed JSON resumes
                // with a failure instead of throwing.
                AuthenticationChallenge parsedChallenge = new Gson().fromJson(getPublicKeyCredentialOption.getRequestJson(), AuthenticationChallenge.class);
                valuePair = new Pair(getPublicKeyCredentialOption, parsedChallenge);
            } catch (JsonSyntaxException unused) {
                pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new GetCredentialUnknownException("Error: JSON Syntax")));
                valuePair = null;
            }
        }
        // A null pair means the continuation has already been resumed with a failure, so the
        // assertion steps are skipped.
        if (valuePair != null) {
            GetPublicKeyCredentialOption requestOption = (GetPublicKeyCredentialOption) valuePair.getFirst();
            AuthenticationChallenge authenticationChallenge = (AuthenticationChallenge) valuePair.getSecond();
            Iterable allowCredentials = authenticationChallenge.getAllowCredentials();
            List allowedIds;
            if (allowCredentials != null) {
                // The allowed credential IDs are collected in request order. With no allow list,
                // the list stays empty, and an empty list means any stored credential is accepted.
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(allowCredentials, 10));
                for (Object allowCredential : allowCredentials) {
                    ids.add(((AllowCredential) allowCredential).getId());
                }
                allowedIds = ids;
            } else {
                allowedIds = Collections.emptyList();
            }
            List archives = ((ArchiveStore) this.third).getArchives();
            CredentialData credentialData = null;
            if (archives != null && !archives.isEmpty()) {
                if (!allowedIds.isEmpty()) {
                    // The outer loop walks the allowed IDs in request order, so the request's
                    // order wins over the archive order. For allowed IDs [a, b] and archives
                    // holding b then a, the archive for a is picked.
                    search:
                    for (Object allowedId : allowedIds) {
                        String id = (String) allowedId;
                        for (Object archive : archives) {
                            if (Objects.equals(((CredentialData) archive).getCredential(), id)) {
                                credentialData = (CredentialData) archive;
                                break search;
                            }
                        }
                    }
                } else {
                    // An empty allow list takes the first archive, whatever its credential ID.
                    credentialData = (CredentialData) CollectionsKt.first(archives);
                }
                if (credentialData == null) {
                    pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new NoCredentialException("Mismatch credential.")));
                }
            } else {
                pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new NoCredentialException("No credentials available.")));
            }
            if (credentialData != null) {
                // The credential's user ID is the key store alias. Without a key pair under that
                // alias, the request fails with no credentials.
                String keyAlias = credentialData.getUserId();
                BiometricHelper biometricHelper = (BiometricHelper) this.fourth;
                SignerBase keyStore = (SignerBase) biometricHelper.keyStoreLazy.getValue();
                if (keyStore.getKeyPair(keyAlias) != null) {
                    String rpId = authenticationChallenge.getRpId();
                    String origin = "https://".concat(rpId);
                    String challenge = authenticationChallenge.getChallenge();
                    String packageName = ((FragmentActivity) this.first).getPackageName();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("type", "webauthn.get");
                    jSONObject.put("challenge", challenge);
                    jSONObject.put("origin", origin);
                    jSONObject.put("androidPackageName", packageName);
                    // A client data hash supplied by the caller is used as given. The JSON built
                    // above is hashed with SHA-256 only when no hash is supplied.
                    byte[] clientDataHash = requestOption.getClientDataHash();
                    MessageDigest clientDataDigest = MessageDigest.getInstance("SHA-256");
                    if (clientDataHash == null) {
                        byte[] clientDataBytes = jSONObject.toString().getBytes(StandardCharsets.UTF_8);
                        clientDataHash = clientDataDigest.digest(clientDataBytes);
                    }
                    MessageDigest rpIdDigest = MessageDigest.getInstance("SHA-256");
                    byte[] rpIdBytes = rpId.getBytes(StandardCharsets.UTF_8);
                    byte[] rpIdHash = rpIdDigest.digest(rpIdBytes);
                    // Authenticator data: rpId hash, flags, zero sign counter.
                    byte[] authenticatorData = ArraysKt.plus(ArraysKt.plus(rpIdHash, new byte[]{(byte) 29}), new byte[]{0, 0, 0, 0});
                    byte[] dataToSign = ArraysKt.plus(authenticatorData, clientDataHash);
                    // The callback receives the allowed IDs, the chosen credential, the request
                    // option, the origin and the continuation, which it needs to finish the
                    // assertion.
                    PasskeyAssertionCallback passkeyAssertionCallback = new PasskeyAssertionCallback(allowedIds, this, credentialData, requestOption, origin, pendingContinuation);
                    // A biometric error is reported through the callback without showing a prompt.
                    DataError.Biometric biometricError = biometricHelper.getBiometricError();
                    if (biometricError != null) {
                        passkeyAssertionCallback.onAuthResult(new AuthResult.Fail<>(biometricError));
                    } else {
                        Signature signature = ((SignerBase) biometricHelper.keyStoreLazy.getValue()).initSignature(keyAlias);
                        // A null signature for the alias is reported as NONE_ENROLLED, and no
                        // prompt is shown.
                        if (signature == null) {
                            passkeyAssertionCallback.onAuthResult(new AuthResult.Fail<>(DataError.Authentication.NONE_ENROLLED));
                        } else {
                            BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
                            // The signature goes inside a CryptoObject so the prompt can unlock
                            // it. CryptoAuthCallback then gets the unlocked object together with
                            // dataToSign and the assertion callback.
                            biometricHelper.authenticate(cryptoObject, new CryptoAuthCallback(cryptoObject, biometricHelper, dataToSign, passkeyAssertionCallback));
                        }
                    }
                } else {
                    pendingContinuation.resumeWith(kotlin.ResultKt.createFailure(new NoCredentialException("No credentials available.")));
                }
            }
        }
        // If a failure was already resumed above, that failure is reported at once. Otherwise the
        // Kotlin caller stays suspended until the callbacks resume the continuation.
        Object result = pendingContinuation.getResult();
        return result;
    }

}
