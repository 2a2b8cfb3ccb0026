/*
 * The TypeToken subclass keeps the argument, so getType yields CredentialsConfig<IdNoFrontSetting>
 * for Gson parsing.
 */
package com.dalverix.mobile.recognition.model;

import com.google.gson.reflect.TypeToken;

import ixravio.IdNoFrontSetting;

public final class IdentityDetectionConfig$setIdNoFrontConfig$type$1 extends TypeToken<CredentialsConfig<IdNoFrontSetting>> {
	
}
