/*
 * Ordinal 3 gets label 1, ordinal 2 gets label 2, and every other ordinal stays 0, which a switch
 * treats as its default branch.
 */
package ixravio;

public abstract class VersionSwitchMap {
    public static final int[] $SwitchMap$ixravio$Lookup;

    // Maps Lookup ordinals to switch case labels
    static {
        int[] mapping = new int[Lookup.values().length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixravio$Lookup = mapping;
    }
}
