/*
 * A static int table with one slot per DocumentType value, filled once at class load.
 */
package ixravio;

public abstract class DocumentTypeSwitchMap {
    public static final int[] $SwitchMap$ixravio$DocumentType;

    static {
        int[] map = new int[DocumentType.values().length];
        try {
            DocumentType idCard = DocumentType.IDCARD;
            // Only slot 0 is set; it stays 0 if IDCARD is missing.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixravio$DocumentType = map;
    }
}
