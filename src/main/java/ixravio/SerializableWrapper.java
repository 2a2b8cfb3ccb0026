/*
 * A final PlatformSupport subclass that only adds the Serializable marker.
 */
package ixravio;

import java.io.Serializable;

public final class SerializableWrapper extends PlatformSupport implements Serializable {

}
