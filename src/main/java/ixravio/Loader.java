/*
 * A decoder contract: a full decode with hints, a second decode, and reset.
 */
package ixravio;

import java.util.EnumMap;

public interface Loader {
   Record decode(GaloisPoly image, EnumMap hints) throws LightweightException, DecodeException, NotFoundException;

   Record decodeQuick(GaloisPoly image);

   void reset();
}
