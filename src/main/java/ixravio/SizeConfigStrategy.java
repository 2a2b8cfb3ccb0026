/*
 * Bitmap pool strategy that keys stored bitmaps by byte size and config, and can hand out a larger
 * stored bitmap than requested. put files a bitmap under its exact allocation size in an
 * LRU-ordered grouped map and counts that size in sortedSizes. getBitmap finds the smallest
 * acceptable size in sortedSizes, takes a bitmap from that group, uncounts it and reconfigures it
 * to the requested dimensions. sortedSizes must mirror the grouped map, one count per stored
 * bitmap.
 */
package ixravio;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

public final class SizeConfigStrategy implements PoolStrategy {
    public static final Bitmap.Config[] ALPHA_8_CONFIGS = {Bitmap.Config.ALPHA_8};
    public static final Bitmap.Config[] ARGB_4444_CONFIGS = {Bitmap.Config.ARGB_4444};
    /**
     * The null entry lets an ARGB_8888 request reuse bitmaps whose getConfig returned null; it is
     * checked only after real ARGB_8888 sizes.
     */
    public static final Bitmap.Config[] ARGB_8888_CONFIGS = {Bitmap.Config.ARGB_8888, null};
    /**
     * Circular list of groups through a head node, plus a HashMap from key to group; head.next is
     * the most recently requested group.
     */
    public final GaloisPoly groupedMap = new GaloisPoly(27);
    public final KeyPool pool = new KeyPool(2);
    /**
     * Maps each config to a sorted map from byte size to the number of pooled bitmaps of that
     * size.
     */
    public final HashMap sortedSizes = new HashMap();
    public static final Bitmap.Config[] RGB_565_CONFIGS = {Bitmap.Config.RGB_565};

    /**
     * For example, formatKey(4096, ARGB_8888) gives "[4096](ARGB_8888)".
     */
    public static String formatKey(int i, Bitmap.Config config) {
        return "[" + i + "](" + config + ")";
    }

    /**
     * Precondition: the size must already be counted for this config, or unboxing the missing
     * count throws. A count of 1 drops the size, so ceilingKey no longer finds it.
     */
    public final void removeSize(Integer num, Bitmap.Config config) {
        Map sizesForConfig = getSizesForConfig(config);
        Integer num2 = (Integer) sizesForConfig.get(num);
        if (num2.intValue() == 1) {
            sizesForConfig.remove(num);
        } else {
            sizesForConfig.put(num, Integer.valueOf(num2.intValue() - 1));
        }
    }

    public final Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        Bitmap.Config[] configArr;
        int bitmapByteSize = AndroidUtils.bitmapByteSize(i, i2, config);
        KeyPool keyPool = this.pool;
        SizeKey sizeKey = (SizeKey) keyPool.queue.poll();
        if (sizeKey == null) {
            sizeKey = keyPool.create();
        }
        sizeKey.size = bitmapByteSize;
        sizeKey.config = config;
        switch (config) {
            case ARGB_8888:
                configArr = ARGB_8888_CONFIGS;
                break;
            case RGB_565:
                configArr = RGB_565_CONFIGS;
                break;
            case ARGB_4444:
                configArr = ARGB_4444_CONFIGS;
                break;
            case ALPHA_8:
                configArr = ALPHA_8_CONFIGS;
                break;
            default:
                configArr = new Bitmap.Config[]{config};
                break;
        }
        // Pick the smallest stored size that fits, allowing up to eight times the requested size
        for (Bitmap.Config config2 : configArr) {
            // Example: a request of 40,000 bytes accepts stored sizes from 40,000 to 320,000. With
            // 50,000 and 400,000 stored it picks 50,000; with only 400,000 stored it moves on to
            // the next config.
            Integer num = (Integer) getSizesForConfig(config2).ceilingKey(Integer.valueOf(bitmapByteSize));
            if (num != null && num.intValue() <= bitmapByteSize * 8) {
                // An exact size and config match keeps the request key; otherwise the key goes
                // back to the pool and a new key describes the stored group to fetch.
                if (num.intValue() != bitmapByteSize || config2 == null || !config2.equals(config)) {
                    keyPool.offer(sizeKey);
                    sizeKey = (SizeKey) keyPool.queue.poll();
                    if (sizeKey == null) {
                        sizeKey = keyPool.create();
                    }
                    sizeKey.size = num.intValue();
                    sizeKey.config = config2;
                }
                // Stops at the first config with an acceptable size, so the order of the config
                // array decides the match.
                break;
            }
        }
        GaloisPoly galoisPoly = this.groupedMap;
        HashMap hashMap = (HashMap) galoisPoly.nodes;
        LruNode lruNode = (LruNode) hashMap.get(sizeKey);
        // A missing group is still created and moved to the front; its empty list then makes the
        // result null.
        if (lruNode == null) {
            lruNode = new LruNode(sizeKey);
            hashMap.put(sizeKey, lruNode);
        } else {
            sizeKey.reset();
        }
        // Unlink the node and move it to the front of the list
        LruNode lruNode2 = lruNode.next;
        lruNode2.prev = lruNode.prev;
        lruNode.prev.next = lruNode2;
        LruNode lruNode3 = (LruNode) galoisPoly.head;
        lruNode.prev = lruNode3;
        LruNode lruNode4 = lruNode3.next;
        lruNode.next = lruNode4;
        lruNode4.prev = lruNode;
        lruNode.prev.next = lruNode;
        ArrayList arrayList = lruNode.list;
        int size = arrayList != null ? arrayList.size() : 0;
        Bitmap bitmap = (Bitmap) (size > 0 ? lruNode.list.remove(size - 1) : null);
        if (bitmap != null) {
            // Uncounts the bitmap's own allocation size, which is the size put counted it under.
            removeSize(Integer.valueOf(AndroidUtils.allocationByteCount(bitmap)), bitmap.getConfig());
            bitmap.reconfigure(i, i2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    /**
     * Creates and stores an empty TreeMap on first use, so callers always get a map; a null config
     * is a valid key here.
     */
    public final NavigableMap getSizesForConfig(Bitmap.Config config) {
        HashMap hashMap = this.sortedSizes;
        NavigableMap navigableMap = (NavigableMap) hashMap.get(config);
        if (navigableMap != null) {
            return navigableMap;
        }
        TreeMap treeMap = new TreeMap();
        hashMap.put(config, treeMap);
        return treeMap;
    }

    public final void put(Bitmap bitmap) {
        int allocationByteCount = AndroidUtils.allocationByteCount(bitmap);
        Bitmap.Config config = bitmap.getConfig();
        KeyPool keyPool = this.pool;
        SizeKey sizeKey = (SizeKey) keyPool.queue.poll();
        if (sizeKey == null) {
            sizeKey = keyPool.create();
        }
        sizeKey.size = allocationByteCount;
        sizeKey.config = config;
        GaloisPoly galoisPoly = this.groupedMap;
        HashMap hashMap = (HashMap) galoisPoly.nodes;
        LruNode lruNode = (LruNode) hashMap.get(sizeKey);
        // A new group starts at the end, the least recently requested position, until getBitmap
        // moves it forward.
        if (lruNode == null) {
            lruNode = new LruNode(sizeKey);
            // Append the new node at the end of the list
            LruNode lruNode2 = (LruNode) galoisPoly.head;
            lruNode.prev = lruNode2.prev;
            lruNode.next = lruNode2;
            LruNode lruNode3 = lruNode2.prev;
            lruNode3.next = lruNode;
            lruNode.next.prev = lruNode;
            hashMap.put(sizeKey, lruNode);
        } else {
            sizeKey.reset();
        }
        if (lruNode.list == null) {
            lruNode.list = new ArrayList();
        }
        lruNode.list.add(bitmap);
        Map sizesForConfig = getSizesForConfig(bitmap.getConfig());
        Integer num = (Integer) sizesForConfig.get(sizeKey.size);
        Integer valueOf = Integer.valueOf(sizeKey.size);
        int i = 1;
        if (num != null) {
            i = 1 + num.intValue();
        }
        // Example: putting two 40,000-byte ARGB_8888 bitmaps leaves {ARGB_8888={40000=2}} in
        // sortedSizes.
        sizesForConfig.put(valueOf, Integer.valueOf(i));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{groupedMap=");
        sb.append(this.groupedMap);
        sb.append(", sortedSizes=(");
        for (Map.Entry entry : (Set<Map.Entry>) this.sortedSizes.entrySet()) {
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append("], ");
        }
        if (!this.sortedSizes.isEmpty()) {
            // Drops the trailing ", " left by the last entry; skipped when empty so nothing real
            // is cut.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        sb.append(")}");
        return sb.toString();
    }
}
