/*
 * Builds a text string from an 84-bit CompactBitSet. It appends two fields through base-class
 * helpers, then a 16-bit number headed by label as three zero-padded parts, unless that number is
 * the absent marker.
 */
package ixravio;

public final class DateCodeFormatter extends PaddedIntField {
    public final String label;
    public final String prefix;

    public DateCodeFormatter(CompactBitSet compactBitSet, String string2, String string3) {
        super(compactBitSet);
        this.label = string3;
        this.prefix = string2;
    }

    @Override
    public final void appendPrefix(int n, StringBuilder stringBuilder) {
        // Writes "(" + prefix + the part of n above five digits + ")", e.g. n = 312345 gives
        // "(<prefix>3)"; computeCheckValue keeps the remaining 12345.
        stringBuilder.append('(');
        stringBuilder.append(this.prefix);
        stringBuilder.append(n / 100000);
        stringBuilder.append(')');
    }

    @Override
    public final int computeCheckValue(int n) {
        return n % 100000;
    }

    @Override
    public final String parseInformation() throws NotFoundException {
        CompactBitSet compactBitSet = (CompactBitSet)this.information;
        int n = 0;
        // Any size other than 84 bits is rejected with the shared NotFoundException instance.
        if (compactBitSet.size != 84) {
            throw NotFoundException.INSTANCE;
        }
        StringBuilder stringBuilder = new StringBuilder();
        this.appendCompressedGtin(8, stringBuilder);
        this.appendCompressedWeight(stringBuilder, 48, 20);
        int n2 = ByteBufferKey.extractNumber(68, 16, (CompactBitSet)((ByteBufferKey)this.decoder).bits);
        // 38400 marks an absent date
        if (n2 != 38400) {
            stringBuilder.append('(');
            stringBuilder.append(this.label);
            stringBuilder.append(')');
            // Splits the number as base 32, then 12. For example, 1000 gives 1000 % 32 = 8, then
            // 31 % 12 + 1 = 8 and 31 / 12 = 2, appended as "020808".
            int n3 = n2 % 32;
            n2 /= 32;
            int n4 = n2 % 12 + 1;
            n2 /= 12;
            if (n2 / 10 == 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(n2);
            // n is 0, so n2 is 1 only for values below 10, which adds one leading zero.
            n2 = n;
            if (n4 / 10 == 0) {
                n2 = 1;
            }
            if (n2 != 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(n4);
            n2 = n;
            if (n3 / 10 == 0) {
                n2 = 1;
            }
            if (n2 != 0) {
                stringBuilder.append('0');
            }
            stringBuilder.append(n3);
        }
        return stringBuilder.toString();
    }
}
