package ixravio;

/** A simple abstract class implementing {@link Disposable}. */
public abstract class AbstractDisposableBase implements Disposable {}
