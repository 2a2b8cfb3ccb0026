/*
 * Concrete license session that hands its AllowLicense to LicenseSessionBase unchanged.
 */
package ixravio;

import com.miterio.cgimagerecognitioncore.control.license.AllowLicense;

public final class LicensedSession extends LicenseSessionBase {
    public LicensedSession(AllowLicense allowLicense) {
        super(allowLicense);
    }
}
