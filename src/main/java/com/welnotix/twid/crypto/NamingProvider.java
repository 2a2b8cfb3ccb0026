/*
 * Wraps a TWCANamingMembers whose native library is loaded on construction, and returns its M2
 * value as the secret value used in key derivation.
 */
package com.welnotix.twid.crypto;

import com.welnotix.TWCANamingMembers;

public final class NamingProvider {
    public final TWCANamingMembers namingMembers;

    public NamingProvider() {
        namingMembers = new TWCANamingMembers();
        namingMembers.loadNativeLibrary();
    }

    public String getSecretValue() {
        if (namingMembers != null) {
            return namingMembers.getM2();
        } else {
            throw new IllegalStateException("lib 未初始化");
        }
    }
}
