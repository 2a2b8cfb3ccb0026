/*
 * Returns a per-install identifier kept in shared preferences: a random UUID is generated on the
 * first call and the saved value is reused afterwards. The static block builds a component
 * descriptor with two declared dependencies.
 */
package ixravio;

import android.content.Context;

import java.util.UUID;

public final class MlInstanceIdProvider {
    public static final lr COMPONENT;
    public final Context context;

    static {
        kr builder = lr.a(MlInstanceIdProvider.class);
        builder.a(q30.b(oy0.class));
        builder.a(q30.b(Context.class));
        builder.g = new ComponentFactory3(20);
        COMPONENT = builder.b();
    }

    public MlInstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls on one instance cannot each generate and save a
     * different UUID.
     */
    public final synchronized String getInstanceId() {
        String instanceId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (instanceId != null) {
            return instanceId;
        }
        String newId = UUID.randomUUID().toString();
        // apply writes to disk in the background, but the in-memory preferences return the new
        // value immediately.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", newId).apply();
        return newId;
    }
}
