/*
 * Subclasses TypeToken so that getType returns the full CredentialsConfig<MrzBackSetting> type to
 * Gson.
 */
package com.dalverix.mobile.recognition.model;

import com.google.gson.reflect.TypeToken;

import ixravio.MrzBackSetting;

public final class IdentityDetectionConfig$setMRZBackConfig$type$1 extends TypeToken<CredentialsConfig<MrzBackSetting>> {
	
}
