/*
 * Handles the profile-refresh answer that follows a biometric registration. A Success answer's
 * data.ezway.tvFIDO value is stored in secure storage, and any answer other than Progress, whether
 * successful or not, ends on the complete screen.
 */
package ixravio;

import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The user's profile read again after a biometric registration: its biometric binding (ezway's
 * tvFIDO) is kept, and the complete screen tells of the registered passkey.
 */
public final class RefreshInfoLambda extends Lambda implements ListInvoker {
    public final SettingBiometricStartActivity activity;

    public RefreshInfoLambda(SettingBiometricStartActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof ServerApiResponse.Progress) {
            return Unit.INSTANCE;
        }
        if (value instanceof ServerApiResponse.Success) {
            // The response is turned into a string and parsed. A body that is not a JSON object
            // makes getAsJsonObject throw, so the value is never stored.
            JsonElement data = JsonParser.parseString(String.valueOf(((ServerApiResponse.Success) value).getResponse())).getAsJsonObject().get("data");
            JsonObject ezway = data != null && data.isJsonObject() ? data.getAsJsonObject().getAsJsonObject("ezway") : null;
            if (ezway != null && ezway.has("tvFIDO")) {
                activity.putSecureValue("com.dalverix.android.forms.bio.state", ezway.get("tvFIDO").getAsString());
            }
        }
        // Reached for Success and for every other non-Progress state, so a failed refresh still
        // opens the complete screen without storing the value.
        activity.resetUi();
        activity.openCompleteScreen(true);
        return Unit.INSTANCE;
    }
}
