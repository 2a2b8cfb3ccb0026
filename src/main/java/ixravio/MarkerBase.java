/*
 * Abstract Disposable with no members, so concrete subclasses supply dispose and isDisposed.
 */
package ixravio;

import io.reactivex.disposables.Disposable;

public abstract class MarkerBase implements Disposable {

    public MarkerBase() {
    }
}
