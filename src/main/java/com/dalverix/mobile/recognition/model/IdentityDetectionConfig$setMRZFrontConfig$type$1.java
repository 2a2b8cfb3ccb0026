/*
 * Subclasses TypeToken so that getType returns the full CredentialsConfig<MrzFrontSetting> type to
 * Gson.
 */
package com.dalverix.mobile.recognition.model;

import com.google.gson.reflect.TypeToken;

import ixravio.MrzFrontSetting;

public final class IdentityDetectionConfig$setMRZFrontConfig$type$1 extends TypeToken<CredentialsConfig<MrzFrontSetting>> {
	
}
