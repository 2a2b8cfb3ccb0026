/*
 * Encrypts data with a biometric-bound key and stores the result on a certificate record. run1
 * checks that both inputs are non-empty and runs the biometric check. On Android N or later it
 * then parses keyId as the certificate handle, encrypts the UTF-8 bytes through KeyStoreManager
 * and writes them to the data store. Every outcome ends in a single call to result() or error().
 */
package com.welnotix.twid.client;

import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.nio.charset.StandardCharsets;

import com.welnotix.twid.data.DataException;
import com.welnotix.twid.util.KeyStoreManager;

public final class SaveBiometricKeyTask
extends CryptoTask {

	public final TwidCrypto crypto;
	public final String keyId, data;
	public final FragmentActivity activity;
	
	public SaveBiometricKeyTask(final TwidCrypto crypto,
			final TwidCrypto.ResultHandler handler,
			final String keyId,
			final String data,
			final FragmentActivity activity) {
		super(crypto, handler);
		this.crypto = crypto;
		this.keyId = keyId;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public final void run1() {
		if (TextUtils.isEmpty(keyId) || TextUtils.isEmpty(data)) {
			error(ErrorCode.INVALID_PARAM);
			return;
		}

		final ErrorCode checkResult = TwidCrypto.biometricCheck(crypto, activity, true);
		if (ErrorCode.OK != checkResult) {
			error(checkResult);
			return;
		}

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// A keyId that is not a decimal long throws NumberFormatException, and the generic
				// catch maps that to BIOMETRIC_SAVE_FAIL.
				final long keyHandle = Long.valueOf(keyId);
				
				// Null is written first, so if encryption or the later write fails, the record
				// holds null rather than the value it had before.
				crypto.dataStore.updateCertBioItem(crypto.dataStore.getCert(keyHandle, false).id, null);
				
				final byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
				final KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
				final byte[] result = KeyStoreManager.encryptWithBioKey(keyHandle, dataBytes);
				
				if (crypto.dataStore.updateCertBioItem(keyHandle, result)) {
					result();
				}
				else {
					error(ErrorCode.BIOMETRIC_SAVE_FAIL);
				}
			}
			else {
				error(ErrorCode.BIOMETRIC_SAVE_FAIL);
			}
		}
		catch (DataException e) {
			TwidCrypto.log.error("", e);
			// A DataException from any data-store call in the block maps to CERT_NOT_FOUND instead
			// of the generic failure.
			error(ErrorCode.CERT_NOT_FOUND);
		}
		catch (Exception e) {
			TwidCrypto.log.error("", e);
			error(ErrorCode.BIOMETRIC_SAVE_FAIL);
		}
	}
}
