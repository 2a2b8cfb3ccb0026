/*
 * Gson type token for a ResultWrapper holding a RecognitionModel.
 */
package ixravio;

import com.google.gson.reflect.TypeToken;

public final class WrappedResponseToken extends TypeToken<ResultWrapper<RecognitionModel>> {
}
