/*
 * Adapts a platform back-invoked callback to one of two targets chosen by callbackType: type 0
 * passes the target to OnBackPressedDispatcher.Api33Impl.a as a ValueSupplier, and any other type
 * runs it as a Runnable, so the target's class must match the type.
 */
package ixravio;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback
{
    public final int callbackType;
    public final Object target;

    public BackInvokedCallbackAdapter(final Object target, int callbackType)
    {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public final void onBackInvoked( )
    {
        switch( this.callbackType )
        {
            case 0:
                OnBackPressedDispatcher.Api33Impl.a( ( ValueSupplier ) this.target );
                return;
            default:
                (( Runnable ) this.target ).run();
                return;
        }
    }
}
