/*
 * Subclass of BaseContinuation that only forwards its constructor arguments.
 */
package ixravio;

public class ProxyPresenter extends BaseContinuation implements BitmapSourceContract {

    public ProxyPresenter(ot coroutineContext, boolean z) {
        super(coroutineContext, z);
    }


}
