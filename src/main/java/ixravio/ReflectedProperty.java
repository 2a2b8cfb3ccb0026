/*
 * ReflectedCallable that also reports whether the property is const or lateinit.
 */
package ixravio;

public interface ReflectedProperty
extends ReflectedCallable {
    public boolean isConst();

    public boolean isLateinit();
}
