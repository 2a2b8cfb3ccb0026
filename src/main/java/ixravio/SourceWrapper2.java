/*
 * Holds a single ValueProvider3 reference, set at construction and exposed as a final field.
 */
package ixravio;

public final class SourceWrapper2 {
    public final ValueProvider3 source;

    public SourceWrapper2(ValueProvider3 onBackPressedLiveData) {
        this.source = onBackPressedLiveData;
    }
}
