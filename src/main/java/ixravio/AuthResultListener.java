/*
 * Callback interface that hands a single AuthResult object to its implementer.
 */
package ixravio;

import com.dalverix.mobile.authentication.protocol.AuthResult;

public interface AuthResultListener {
    void onAuthResult(AuthResult authResult);
}
