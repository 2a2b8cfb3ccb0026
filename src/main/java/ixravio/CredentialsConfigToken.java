/*
 * Gson type token that keeps the full generic type CredentialsConfig<ThresholdModel> at runtime.
 */
package ixravio;

import com.dalverix.mobile.recognition.model.CredentialsConfig;
import com.google.gson.reflect.TypeToken;

public final class CredentialsConfigToken extends TypeToken<CredentialsConfig<ThresholdModel>> {
}
