/*
 * Gson type token that keeps CredentialsConfig parameterized with LineDetectionParams available at
 * runtime.
 */
package ixravio;

import com.dalverix.mobile.recognition.model.CredentialsConfig;
import com.google.gson.reflect.TypeToken;

public final class ResponseTypeToken2 extends TypeToken<CredentialsConfig<LineDetectionParams>> {
}
