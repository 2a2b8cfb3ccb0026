/*
 * Signs a text string with the selected signer's key and returns the signature together with the
 * signer's certificate fields. run1 normalizes and checks the input, encodes it according to the
 * flags, then branches on the signer's keyStore value. Value 1 uses a hardware key behind a
 * biometric prompt posted to the main thread, and SignAuthCallback delivers that result later. Any
 * other value signs in software with TwcaCrypto and dispatches at once. Both paths need
 * crypto.selectedSigner to be set beforehand.
 */
package com.welnotix.twid.client;

import android.os.Build;
import androidx.biometric.BiometricManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;
import androidx.core.os.HandlerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.security.Signature;
import java.util.Arrays;
import java.util.HashMap;

import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.crypto.SignOptions;
import com.welnotix.twid.crypto.TwcaCrypto;
import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;
import com.welnotix.twid.util.KeyStoreManager;

import ixravio.HexUtils;
import ixravio.CryptoUtils;
import com.welnotix.twid.TwidException;

public final class SignPkcs1Task2
extends CryptoTask {

	public final TwidCrypto crypto;
	public final String data;
	public final long flags;
	public final FragmentActivity activity;
	public final Fragment fragment;
	
	public SignPkcs1Task2(final TwidCrypto crypto,
			final TwidCrypto.ResultHandler handler,
			final String data,
			final long flags,
			final FragmentActivity activity,
			final Fragment fragment) {
		super(crypto, handler);
		this.crypto = crypto;
		this.data = data;
		this.flags = flags;
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public final void run1() {

		TwidCrypto.log.debugValue(data, "signPkcs1: {}");

		// Input that normalizes to null or empty fails with INVALID_PARAM before the signer is
		// checked.
		final String normalized = TwidCrypto.normalizeString(data);
		if (TextUtils.isEmpty(normalized)) {
			error(ErrorCode.INVALID_PARAM);
			return;
		}

		String signValue = null;

		if (crypto.selectedSigner == null) {
			error(ErrorCode.SIGNER_NOT_SELECTED);
			return;
		}

		byte[] bytes2Sign;
		// Bit 1 (UTF-8) takes priority over bit 2 (Big5), so flags 3 still picks UTF-8; with
		// neither bit set the text becomes UTF-16LE.
		if ((flags & 1L) == 1L) {
			bytes2Sign = HexUtils.toUtf8Bytes(normalized); 
		}
		else if ((flags & 2L) == 2L) {
			bytes2Sign = HexUtils.toBig5Bytes(normalized);
		}
		else {
			bytes2Sign = HexUtils.toUtf16LeBytes(normalized);
		}

		final CertEntity signer = crypto.selectedSigner;
		int keyType = signer.keyStore;
		
		if (keyType == 1) {
			try {
				// The activity is needed for the biometric check, and it hosts the prompt when no
				// fragment is given.
				if (activity == null) {
					error(ErrorCode.INVALID_PARAM);
					return;
				}
				
				// -------- 硬體 ---------
				
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					// Hardware signing is refused below Android N with BIOMETRIC_DEVICE_CHECK.
					error(ErrorCode.BIOMETRIC_DEVICE_CHECK);
					return;
				}
				
				// The returned map's signature entry is the Signature to use, and its
				// isUserAuthenticationRequired entry decides which kind of prompt follows.
				final HashMap hw = KeyStoreManager.getInstance().prepareSignature(signer.keyLabel, flags);
				final Signature sig = (Signature)hw.get("signature");
				final boolean useUserAuth = (Boolean)hw.get("isUserAuthenticationRequired");

				final ErrorCode result = TwidCrypto.biometricCheck(crypto, activity, useUserAuth);
				if (ErrorCode.OK != result) {
					error(result);
					return;
				}

				final SignAuthCallback authCallback = new SignAuthCallback(this, useUserAuth, bytes2Sign, sig);

				final BiometricPrompt bioPrompt;
				// A fragment, when one is given, hosts the prompt in place of the activity.
				if (fragment != null) {
					bioPrompt = new BiometricPrompt(fragment, authCallback);
				}
				else {
					bioPrompt = new BiometricPrompt(activity, authCallback);
				}

				// The prompt with CryptoObject allows strong biometrics only and needs a negative
				// button; one that allows the device credential must have none.
				if (useUserAuth) {
					final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
							.setTitle("確認您的身分以進行憑證作業")
							.setNegativeButtonText("取消").setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG).build();

					// The prompt is started from the main looper, and BiometricSignRunnable also
					// receives the prepared Signature.
					HandlerCompat.createAsync(Looper.getMainLooper()).post(new BiometricSignRunnable(this, bioPrompt, promptInfo, sig));
				}
				else {
					// DEVICE_CREDENTIAL on its own is accepted only from Android R on, so earlier
					// versions pair it with BIOMETRIC_WEAK.
					final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
							.setTitle("確認您的身分以進行憑證作業")
							.setAllowedAuthenticators(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? BiometricManager.Authenticators.DEVICE_CREDENTIAL : BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL).build();

					HandlerCompat.createAsync(Looper.getMainLooper()).post(new BiometricAuthenticateRunnable(this, bioPrompt, promptInfo));
				}
				// Nothing is dispatched here on success; SignAuthCallback reports the result or
				// the error once the prompt ends.
				return;
			}
			catch (TwidException | IllegalArgumentException e) {
				// A TwidException's message is read as an error code; an IllegalArgumentException
				// falls through to the SIGN_ERROR below.
				TwidCrypto.log.error("MakeCsr.GenKeyStep error: ", e);
				if ((e instanceof TwidException)) {
					error(ErrorCode.fromCode(e.getMessage()));
					return;
				}
			}
			error(ErrorCode.SIGN_ERROR);
			return;
		}

		// -------- 軟體 ---------
		
		if (CertService.log.isTraceEnabled()) {
			CertService.log.traceFormat("signPkcs1, cert: {}, flags: {}", signer, Long.toHexString(flags));
		}
		// Bit 0x400 reverses the signature bytes; bit 0x100 clear gives hex output and set gives
		// Base64. For flags 0x500 the bytes are reversed and Base64-encoded; for flags 0 they stay
		// in order and come out as hex.
		final boolean littleEndian = (flags & 1024L) == 1024L;
		final boolean outputHex = (flags & 0x100) != 256;
		
		SignOptions signOptions = new SignOptions();
		// Bit 0x2000 selects hash algorithm 1; without it the algorithm is 0.
		signOptions.hashAlgorithm = (((flags & 0x2000L) == 8192L) ? 1 : 0);

		try {
			// The input goes in as a one-item list, and the first element returned is taken as the
			// signature bytes.
			byte[] signedBytes = (byte[]) TwcaCrypto.signPkcs1(signer.key, signer.encryptedPwd, Arrays.asList(new byte[][] { bytes2Sign }), signOptions).get(0);
			CertService.log.debug("signPkcs1: signPkcs1 ok");

			if ((littleEndian) || (outputHex)) {
				CertService.log.infoFormat("littleEndian: {}, outputHex: {}", littleEndian, outputHex);
				
				if (littleEndian) {
					signedBytes = org.bouncycastle.util.Arrays.reverse(signedBytes);
				}
				if (outputHex) {
					signValue = HexUtils.bytesToHex(signedBytes);
				}
				else {
					signValue = Base64.encodeToString(signedBytes, Base64.NO_WRAP);
				}
			}
			else {
				signValue = Base64.encodeToString(signedBytes, Base64.NO_WRAP);
			}
		}
		catch (TwidException e) {
			CertService.log.error("signPkcs1: ", e);
			// A TwidException leaves signValue null, which the check below turns into SIGN_ERROR;
			// other exceptions are not caught here.
			signValue = null;
		}

		if (signValue == null) {
			error(ErrorCode.SIGN_ERROR);
			return;
		}
		
		// A hash failure leaves certfinger null without failing the signature.
		String thumbprint = null;
		try {
			thumbprint = HexUtils.bytesToHex(CryptoUtils.sha1(crypto.selectedSigner.cert));
		}
		catch (TwidException e) {
			TwidCrypto.log.error("signPkcs1 calculate cert hash error: ", e);
		}
		
		// These keys match the ones SignAuthCallback sends, so callers get the same fields from
		// the hardware and software paths; state is sent as a decimal string.
		final HashMap resultMap = new HashMap();
		resultMap.put("signature", signValue);
		
		resultMap.put("state", String.valueOf(crypto.selectedSigner.state));
		resultMap.put("sn", crypto.selectedSigner.sn);
		resultMap.put("cn", crypto.selectedSigner.cn);
		resultMap.put("issdn", crypto.selectedSigner.issuer);
		resultMap.put("subdn", crypto.selectedSigner.subject);
		resultMap.put("ntb", CpuUtil.formatDate(crypto.selectedSigner.notBefore));
		resultMap.put("nta", CpuUtil.formatDate(crypto.selectedSigner.notAfter));

		resultMap.put("certb64", Base64.encodeToString(crypto.selectedSigner.cert, Base64.NO_WRAP));
		resultMap.put("certname", crypto.selectedSigner.certName);
		resultMap.put("certfinger", thumbprint);

		ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, resultMap);
	}
}
