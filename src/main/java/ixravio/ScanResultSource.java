/*
 * Supplies scan results for a ScanInput, with a reset and a pending check.
 */
package ixravio;

import java.util.ArrayList;

public interface ScanResultSource {
    ArrayList fetchResults(ScanInput request) throws ErrorCodeException;

    void reset();

    boolean hasPending() throws ErrorCodeException;
}
