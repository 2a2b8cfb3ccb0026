/*
 * Single Observer class that forwards each LiveData value to one of five static BiometricFragment
 * methods. The mode given at construction picks the method, and the value is cast to the type that
 * method takes.
 */
package ixravio;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.Observer;

public final class FragmentObserver implements Observer {
    public final int mode;
    public final BiometricFragment fragment;

    public FragmentObserver(BiometricFragment biometricFragment, int i) {
        this.mode = i;
        this.fragment = biometricFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Mode 0 expects an AuthenticationResult and mode 1 a CharSequence. Modes 2, 3 and every
        // other value expect a Boolean, so a value of the wrong type fails with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                BiometricFragment.g(this.fragment, (BiometricPrompt.AuthenticationResult) obj);
                return;
            case 1:
                BiometricFragment.i(this.fragment, (CharSequence) obj);
                return;
            case 2:
                BiometricFragment.k(this.fragment, (Boolean) obj);
                return;
            case 3:
                BiometricFragment.h(this.fragment, (Boolean) obj);
                return;
            default:
                BiometricFragment.e(this.fragment, (Boolean) obj);
                return;
        }
    }
}
