/*
 * Supplier that opens the encrypted SharedPreferences file named TimeoutPref. invoke first builds
 * an AES256-GCM master key under the default alias. It then creates EncryptedSharedPreferences
 * with AES256-SIV for keys and AES256-GCM for values, and returns the result as an Object.
 */
package ixravio;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class EncryptedPrefsProvider extends LambdaBase implements ValueSupplier {
    public final Context context;

    public EncryptedPrefsProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        SharedPreferences sharedPreferences;
        Context context = this.context;
        try {
            // MasterKey.Builder creates the key in the Android Keystore on first use, and later
            // calls get the same key back through the same alias.
            MasterKey build = new MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            Checks.checkNotNullNamed(build, "build(...)");
            // Any failure building the master key or opening "TimeoutPref" returns null, so
            // callers must handle a null result.
            sharedPreferences = EncryptedSharedPreferences.create(context, "TimeoutPref", build, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            sharedPreferences = null;
        }
        return sharedPreferences;
    }
}
