/*
 * Holds one decoded scan result: its text, raw bytes, result points, format and an optional
 * metadata map that stays null until the first attribute is added.
 */
package ixravio;

import java.util.EnumMap;
import java.util.Map;

public final class Record {

    public final String name;
    public final byte[] data;
    public ScanPoint[] items;
    public final CodeFormat options;
    public Map<MetadataKey,Object> attributes;

    public Record(String text,
                   byte[] rawBytes,
                   ScanPoint[] resultPoints,
                   CodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    public Record(String text,
                   byte[] rawBytes,
                   ScanPoint[] resultPoints,
                   CodeFormat format,
                   int reserved) {
        this.name = text;
        this.data = rawBytes;
        this.items = resultPoints;
        this.options = format;
        this.attributes = null;
    }

    /**
     * Creates an EnumMap keyed by MetadataKey on first use, and a repeated key replaces the
     * earlier value.
     */
    public final void putAttribute(MetadataKey key, Object value) {
        if (attributes == null) {
            attributes = new EnumMap<>(MetadataKey.class);
        }
        attributes.put(key, value);
    }

    @Override
    public final String toString() {
        // Only the decoded text is returned, so bytes, points and attributes never appear.
        return name;
    }
}
