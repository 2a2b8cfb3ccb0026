/*
 * Orders SizedResultPoint values with one of two rules, chosen by the kind given at construction.
 * Kind 0 sorts by count and breaks ties by how close moduleSize is to the target. Any other kind
 * sorts only on moduleSize distance, farthest first.
 */
package ixravio;

import java.io.Serializable;
import java.util.Comparator;

public final class DistanceComparator implements Serializable, Comparator {
    /**
     * Kind 0 selects the count-first rule, and every other value selects the distance-only rule.
     */
    public final int kind;
    public final float target;

    public DistanceComparator(float f, int i) {
        kind = i;
        target = f;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                SizedResultPoint a = (SizedResultPoint) obj;
                SizedResultPoint b = (SizedResultPoint) obj2;
                // Returns b.count minus a.count, so points with a higher count sort first.
                int i = b.count;
                int i2 = a.count;
                // Tie example with target 2.0, a.moduleSize 3.0 and b.moduleSize 2.5: b's distance
                // of 0.5 is less than a's 1.0, so the result is 1 and b, the closer point, comes
                // first.
                if (i == i2) {
                    float f = b.moduleSize;
                    float f2 = target;
                    float abs = Math.abs(f - f2);
                    float abs2 = Math.abs(a.moduleSize - f2);
                    return abs < abs2 ? 1 : abs == abs2 ? 0 : -1;
                } else {
                    return i - i2;
                }
            // Example with target 2.0, a at 5.0 (distance 3) and b at 2.5 (distance 0.5): b is
            // closer, so the result is -1 and a, the farther point, sorts first.
            default:
                SizedResultPoint a2 = (SizedResultPoint) obj;
                float f3 = ((SizedResultPoint) obj2).moduleSize;
                float f4 = target;
                float abs3 = Math.abs(f3 - f4);
                float abs4 = Math.abs(a2.moduleSize - f4);
                return abs3 < abs4 ? -1 : abs3 == abs4 ? 0 : 1;
        }
    }
}
