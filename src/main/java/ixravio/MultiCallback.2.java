// The rest of MultiCallback (MultiCallback.java), not in the build: the interfaces whose targets are not
// compiled yet (screens, the Tink copies). Each goes back into MultiCallback when what it names is in the
// build.

import com.google.firebase.datatransport.TransportRegistrar;
import com.dalverix.android.forms.ui.activity.SignatureActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.welnotix.mid.core.Function;

import java.security.GeneralSecurityException;

public final class MultiCallback implements AuthResultListener, ResultCallback9, ValueProvider, KeyFactory {
    @Override
    public void onResult2(DialogHandle dialog, Sentiment sentiment) {
        int classInit = SignatureActivity.classInitTrigger;
        VerifyUtilsKt.checkParameterNotNull(dialog, "dialog");
        // Every sentiment closes the dialog the same way.
        dialog.dismiss();
    }



    @Override
    public HashUtil createKey(KeyHolder keyHolder) throws GeneralSecurityException {
        Variant variant;
        KeyEntry keyEntry = (KeyEntry) keyHolder;
        // Only the XChaCha20Poly1305 key type URL is accepted, and any other is rejected before
        // parsing.
        if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            KeyValueMessage2 keyValueMessage2 = KeyValueMessage2.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
            // Keys with a non-zero version are rejected.
            if (keyValueMessage2.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            KeyPrefixType prefixType = keyEntry.prefixType;
            // Ordinals 2 and 4 both map to the legacy prefix variant; ordinal 0 and unknown values
            // fail, and the message reports the numeric prefix type.
            switch (prefixType.ordinal()) {
                case 1:
                    variant = Variant.WITH_PREFIX;
                    break;
                case 2:
                    variant = Variant.WITH_LEGACY_PREFIX;
                    break;
                case 3:
                    variant = Variant.WITHOUT_PREFIX;
                    break;
                case 4:
                    variant = Variant.WITH_LEGACY_PREFIX;
                    break;
                default:
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
            }
            return KeyCreator.create(variant, new KeyMaterial(BytesValue.wrap(keyValueMessage2.getKeyValue().toByteArray()), 21), keyEntry.idRequirement);
        } catch (AppException3 e) {
            // The parse failure is rethrown as a GeneralSecurityException without the original
            // exception as its cause.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }


    @Override
    public void onAuthResult(AuthResult authResult) {
        int classInit = SettingBiometricStartActivity.classInitTrigger;
        // Only checks that the result is non-null; nothing else is done with it.
        VerifyUtilsKt.checkParameterNotNull(authResult, "<anonymous parameter 0>");
    }

    @Override
    public Object provide(ComponentHolder holder) {
        return TransportRegistrar.a(holder);
    }
}
