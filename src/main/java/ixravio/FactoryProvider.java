/*
 * Lazy factory whose get builds one of three objects from the two stored values, chosen by
 * classId: a registry lookup, a HeartbeatInfo or a FirebaseSettings. The casts in get fix what
 * first and second must hold for each classId.
 */
package ixravio;

import android.content.Context;

public final class FactoryProvider implements ValueProvider3 {

    /** Selects which object this provider creates. */
    public final int classId;
    public final Object first;
    public final Object second;

    public FactoryProvider(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // ixravio.ValueProvider3
    public final Object get() {
        switch (this.classId) {
            case 0:
                FactoryKey factoryKey = (FactoryKey) this.first;
                // getClass() here only makes a null key throw before the registry is touched.
                factoryKey.getClass();
                ComponentRegistry componentRegistry = (ComponentRegistry) this.second;
                return componentRegistry.provider.getObject(new ComponentHolder(componentRegistry, factoryKey));
            case 1:
                return new HeartbeatInfo((Context) this.first, (String) this.second);
            default:
                FirebaseApp firebaseApp = (FirebaseApp) this.first;
                String name = firebaseApp.e();
                ComponentType componentType = (ComponentType) firebaseApp.d.get(ComponentType.class);
                return new FirebaseSettings((Context) this.second, name);
        }
    }
}
