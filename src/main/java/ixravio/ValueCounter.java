/*
 * Counts how often each int value is seen and reports every value tied for the highest count.
 */
package ixravio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ValueCounter {
    public final HashMap counts = new HashMap();

    public final int[] mostFrequent() {
        ArrayList keys = new ArrayList();
        // Starts at -1 so the first entry always beats it, since every stored count is at least 1.
        // An empty map leaves keys empty.
        int i = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            // A higher count discards earlier keys and an equal count appends. For example, counts
            // {2:3, 5:3, 7:1} give 2 and 5 in HashMap iteration order.
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                keys.clear();
                keys.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                keys.add(entry.getKey());
            }
        }
        return ContinuationUtil.toIntArray(keys);
    }

    public final void increment(int i) {
        HashMap hashMap = this.counts;
        Integer num = (Integer) hashMap.get(Integer.valueOf(i));
        // A value seen for the first time starts from 0, so its stored count becomes 1.
        if (num == null) {
            num = 0;
        }
        hashMap.put(Integer.valueOf(i), Integer.valueOf(num.intValue() + 1));
    }
}
