/*
 * Abstract credential option whose constructor passes nulls and false to the
 * GetCustomCredentialOption constructor.
 */
package ixravio;

import androidx.credentials.GetCustomCredentialOption;

public abstract class CustomCredentialOptionBase extends GetCustomCredentialOption {
    protected CustomCredentialOptionBase() {
        super(null, null, null, false);
    }
}
