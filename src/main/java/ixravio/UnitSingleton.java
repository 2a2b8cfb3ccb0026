/*
 * One shared instance whose toString always returns a fixed text.
 */
package ixravio;

public final class UnitSingleton {
    public static final UnitSingleton INSTANCE = new UnitSingleton();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
