package ixravio;

import kotlin.jvm.internal.Lambda;

/**
 * One class for several small actions, picked by kind; the types of target and value depend on it.
 * Kind 3: the spoken text of the message center's person tab (target the screen, value the text).
 * The other kinds come in with their screens.
 */
public final class ActionDispatcher extends Lambda<Object> implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionDispatcher(int kind, Object target, Object value) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return (String) value;
        }
    }
}
