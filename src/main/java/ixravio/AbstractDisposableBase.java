package ixravio;

import io.reactivex.disposables.Disposable;

/** A simple abstract class implementing {@link Disposable}. */
public abstract class AbstractDisposableBase implements Disposable {}
