package ixravio;

/**
 * A listener whose kind picks the screen or part it serves; target is that screen. Kind 17 is the
 * goods list of QueryGoodsActivity, whose row taps (ClickDispatcher2 kind 10) read the screen
 * from target. The other kinds come with their screens.
 */
public final class AppointClickListener {
    public final Object target;
    public final int kind;

    public AppointClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
