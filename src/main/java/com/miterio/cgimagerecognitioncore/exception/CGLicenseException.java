/*
 * License-specific CGException whose constructors pass their arguments straight to CGException.
 */
package com.miterio.cgimagerecognitioncore.exception;

public class CGLicenseException extends CGException {

    public CGLicenseException() {
    }

    public CGLicenseException(int code, String message) {
        super(code, message);
    }

    public CGLicenseException(Throwable throwable) {
        super(throwable);
    }

}
