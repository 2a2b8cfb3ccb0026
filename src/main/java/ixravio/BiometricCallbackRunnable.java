/*
 * Defers a call into BiometricFragment until this Runnable is run, keeping the fragment, error
 * code and error text in final fields. The action number chosen at construction decides which
 * static fragment method receives them.
 */
package ixravio;

import androidx.biometric.BiometricFragment;

public final class BiometricCallbackRunnable implements Runnable {

    public final BiometricFragment mFragment;
    public final int mErrorCode;
    public final CharSequence mErrString;

    public final int action;

    public BiometricCallbackRunnable(BiometricFragment fragment, int errorCode, CharSequence errString, int action) {
        this.action = action;
        mFragment = fragment;
        mErrorCode = errorCode;
        mErrString = errString;
    }

    @Override
    public final void run() {
        // An action of 0 goes to BiometricFragment.f and any other value goes to
        // BiometricFragment.j, both with the same fragment, code and text.
        switch (action) {
            case 0:
                BiometricFragment.f(mFragment, mErrorCode, mErrString);
                break;
            default:
                BiometricFragment.j(mFragment, mErrorCode, mErrString);
                break;
        }
    }
}
