/*
 * Fixed version 1.9.24: the constructor throws IllegalArgumentException unless gl0(0, 255, 1).a
 * accepts each component, then stores them packed into one int that backs ordering, equality and
 * hashing.
 */
package ixravio;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion CURRENT = new SemanticVersion();
    public final int versionCode;

    public SemanticVersion() {
        if (!new gl0(0, 255, 1).a(1) || !new gl0(0, 255, 1).a(9) || !new gl0(0, 255, 1).a(24)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.24".toString());
        }
        // 1 * 65536 + 9 * 256 + 24 = 67864, one byte per component.
        this.versionCode = 67864;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        VerifyUtilsKt.checkParameterNotNull(semanticVersion, "other");
        // Packed codes stay below 2^24, so the subtraction cannot overflow; since the constructor
        // always stores 67864, any two instances compare as 0.
        return this.versionCode - semanticVersion.versionCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SemanticVersion semanticVersion = obj instanceof SemanticVersion ? (SemanticVersion) obj : null;
        if (semanticVersion != null && this.versionCode == semanticVersion.versionCode) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.versionCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "1.9.24";
    }
}
