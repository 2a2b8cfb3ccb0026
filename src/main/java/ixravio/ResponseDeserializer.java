/*
 * Gson deserializer that keeps no state and maps one response element to one of three result
 * objects according to its JSON shape.
 */
package ixravio;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.dalverix.android.forms.network.dataModule.ResponseVerifiedType;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        ReusableBase moduleSuccess;
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(jsonDeserializationContext, "context");
        // A JSON object is read as ResponseVerifiedType through the context and wrapped in
        // SuccessResult3; a null result fails checkNotNull.
        if (json.isJsonObject()) {
            ResponseVerifiedType verifiedType = (ResponseVerifiedType) jsonDeserializationContext.deserialize(json, ResponseVerifiedType.class);
            Intrinsics.checkNotNull(verifiedType);
            moduleSuccess = new SuccessResult3(verifiedType);
        } else if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
            moduleSuccess = EmptyInstanceHolder.instance;
        } else {
            // Only a JSON string reaches here, and its text becomes an InfoMessage.
            String jsonString = json.getAsString();
            Intrinsics.checkNotNullExpressionValue(jsonString, "getAsString(...)");
            moduleSuccess = new InfoMessage(jsonString);
        }
        return moduleSuccess;
    }
}
