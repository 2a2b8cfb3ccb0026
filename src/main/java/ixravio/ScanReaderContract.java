/*
 * Interface that declares nothing itself and only inherits Encoder2's members.
 */
package ixravio;

public interface ScanReaderContract extends Encoder2 {
}
