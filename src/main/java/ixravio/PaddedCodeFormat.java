/*
 * Formats a 60-bit field into a bracket-prefixed code string. The variant picks the prefix text
 * and decides whether 10000 is taken off the value before it is written.
 */
package ixravio;

public final class PaddedCodeFormat extends PaddedIntField {
    public final int variant;

    public PaddedCodeFormat(CompactBitSet bits, int variant) {
        super(bits);
        this.variant = variant;
    }

    @Override // ixravio.PaddedIntField
    public final int computeCheckValue(int value) {
        switch (this.variant) {
            case 0:
                return value;
            default:
                return value >= 10000 ? value - 10000 : value;
        }
    }

    @Override // ixravio.PaddedIntField
    public final void appendPrefix(int checkValue, StringBuilder sb) {
        switch (this.variant) {
            case 0:
                sb.append("(3103)");
                return;
            default:
                // Any nonzero variant picks "(3202)" below 10000 and "(3203)" from 10000 up.
                if (checkValue < 10000) {
                    sb.append("(3202)");
                    return;
                } else {
                    sb.append("(3203)");
                    return;
                }
        }
    }

    @Override // ixravio.PaddedIntField
    public final String buildCode() throws FormatNotFoundException {
        // Any bit length other than exactly 60 is rejected before anything is appended.
        if (((CompactBitSet) this.bits).size != 60) {
            throw FormatNotFoundException.INSTANCE;
        }
        StringBuilder sb = new StringBuilder();
        appendField(5, sb);
        appendPaddedField(sb, 45, 15);
        return sb.toString();
    }
}
