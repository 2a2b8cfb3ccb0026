/*
 * Defines DEFAULT as 0. Loading the class also compiles a comma regex.
 */
package ixravio;

import java.util.regex.Pattern;

public abstract class CommaPattern {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Pattern.compile(",");
    }
}
