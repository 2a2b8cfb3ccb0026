/*
 * Wraps a non-null DataError in a Throwable so it can be thrown and caught; a null argument is
 * rejected in the constructor.
 */
package ixravio;

import com.dalverix.mobile.authentication.protocol.DataError;

public final class DataErrorException extends Throwable {
    public final DataError dataError;

    public DataErrorException(DataError dataError) {
        VerifyUtilsKt.checkParameterNotNull(dataError, "dataError");
        this.dataError = dataError;
    }
}
