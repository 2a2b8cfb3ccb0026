/*
 * Finishes a hardware-key signature once the biometric prompt started by SignPkcs1Task2 reports
 * back. An authentication error ends the task through its error method. A success signs the stored
 * bytes, computes the certificate's hex thumbprint, and reports a Response2. Its data carries the
 * signature and the selected signer's fields, using the same keys the software path of
 * SignPkcs1Task2 dispatches.
 */
package com.welnotix.twid.client;

import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import java.security.Signature;

import com.welnotix.twid.data.entity.CertEntity;
import com.welnotix.twid.util.CpuUtil;

import ixravio.HexUtils;
import ixravio.CryptoUtils;
import com.welnotix.twid.TwidException;

public final class SignAuthCallback
extends BiometricPrompt.AuthenticationCallback
{
	public final SignPkcs1Task2 task;
	public final boolean useUserAuth;
	public final byte[] data;
	/**
	 * Used only when useUserAuth is false; otherwise the Signature comes from the authentication
	 * result.
	 */
	public final Signature signature;

	public SignAuthCallback(SignPkcs1Task2 signPkcs1Task2, boolean useUserAuth, byte[] data, Signature sig)
	{
		task = signPkcs1Task2;
		this.useUserAuth = useUserAuth;
		this.data = data;
		this.signature = sig;
	}

	@Override
	public final void onAuthenticationError(int errorCode, CharSequence errString)
	{
		super.onAuthenticationError(errorCode, errString);
		TwidCrypto.log.infoFormat("onAuthenticationError. errorCode: {}, errString: {}", errorCode, errString);

		// A user cancel or the negative button reports OPERATION_CANCELED; every other code
		// reports SIGN_ERROR.
		task.error((errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) || (errorCode == BiometricPrompt.ERROR_USER_CANCELED) ? ErrorCode.OPERATION_CANCELED : ErrorCode.SIGN_ERROR);
	}

	/**
	 * A rejected attempt leaves the prompt open, so the task gets no result here; a later success
	 * or error completes it.
	 */
	@Override
	public final void onAuthenticationFailed()
	{
		super.onAuthenticationFailed();
		TwidCrypto.log.infoMessage("onAuthenticationFailed.");
	}

	@Override
	public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
	{
		super.onAuthenticationSucceeded(result);

		String signValue = null;
		try {
			// When useUserAuth is true, the Signature carried in the result's CryptoObject, the
			// one the authentication applies to, is used instead of the prepared one.
			if (useUserAuth) {
				signValue = task.crypto.certManager.signPkcs1Hw(result.getCryptoObject().getSignature(), data, task.flags);
			}
			else {
				signValue = task.crypto.certManager.signPkcs1Hw(signature, data, task.flags);
			}
			TwidCrypto.log.debugValue(signValue, "sig_b64: {}");
		}
		catch (Exception e) {
			TwidCrypto.log.error("sign pkcs1 with hardware error: ", e);
			// Any signing failure reports SIGN_ERROR and returns before the response is built.
			task.error(ErrorCode.SIGN_ERROR);
			return;
		}

		CertEntity signer = null;
		String thumbprint;
		try {
			thumbprint = HexUtils.bytesToHex(CryptoUtils.sha1(task.crypto.selectedSigner.cert));
		}
		catch (TwidException e) {
			TwidCrypto.log.error("signPkcs1 calculate cert hash error: ", e);
			// A hash failure leaves certfinger null but does not stop the response.
			thumbprint = null;
		}

		signer = task.crypto.selectedSigner;

		Response2 response = new Response2();
		response.data.put("signature", signValue);
		response.data.put("state", String.valueOf(signer.state));
		response.data.put("sn", signer.sn);

		String commonName = signer.cn;
		response.data.put("cn", commonName);
		response.data.put("issdn", signer.issuer);
		response.data.put("subdn", signer.subject);
		response.data.put("ntb", CpuUtil.formatDate(signer.notBefore));

		response.data.put("nta", CpuUtil.formatDate(signer.notAfter));
		response.data.put("certb64", Base64.encodeToString(signer.cert, Base64.NO_WRAP));
		response.data.put("certname", signer.certName);
		response.data.put("certfinger", thumbprint);

		task.reportResult(response);
	}
}
