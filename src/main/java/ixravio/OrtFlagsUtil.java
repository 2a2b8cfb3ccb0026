/*
 * Folds a set of ONNX Runtime OrtFlags into one int by ORing together the getValue() of each flag;
 * an empty set gives 0.
 */
package ixravio;

import ai.onnxruntime.OrtFlags;

import java.util.EnumSet;
import java.util.Iterator;

public abstract class OrtFlagsUtil {
    public static int toBitmask(EnumSet flags) {
        int res = 0;
        Iterator it = flags.iterator();
        while (it.hasNext()) {
            OrtFlags flag = (OrtFlags) it.next();
            res |= flag.getValue();
        }
        return res;
    }
}
