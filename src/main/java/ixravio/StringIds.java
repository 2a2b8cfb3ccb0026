/*
 * Holds one int field, not final, so any code can reassign it.
 */
package ixravio;

public abstract class StringIds {
    public static int mtrl_badge_content_description = 2131689472;
}
