/*
 * Receives a DetectionResult or an Exception; each handler answers with a boolean.
 */
package ixravio;

public interface ResultCallback8 {
    boolean handleResult(DetectionResult result);

    boolean handleException(Exception e);
}
