/*
 * Subclasses TypeToken so that getType returns the full CredentialsConfig<IdNoBackSetting> type to
 * Gson.
 */
package com.dalverix.mobile.recognition.model;

import com.google.gson.reflect.TypeToken;

import ixravio.IdNoBackSetting;

public final class IdentityDetectionConfig$setIdNoBackConfig$type$1 extends TypeToken<CredentialsConfig<IdNoBackSetting>> {
	
}
