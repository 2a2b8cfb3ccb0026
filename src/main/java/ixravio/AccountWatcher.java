package ixravio;

/**
 * A listener handed on with the object it acts for; kind says which screen made it. The customs
 * list (kind 7) gives it to CustomsAdapter, whose row clicks reach the screen through target.
 */
public final class AccountWatcher {
    public final Object target;
    public final int kind;

    public AccountWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
