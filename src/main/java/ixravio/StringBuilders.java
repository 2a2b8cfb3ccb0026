package ixravio;

/**
 * Ends a StringBuilder chain: appends the two parts and gives the text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
