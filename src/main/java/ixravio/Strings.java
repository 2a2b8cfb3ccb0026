package ixravio;

/**
 * String joins the code calls by one name. A String followed by a String joins in that order; any
 * other value is put after the text that follows it, as in concat(5, "version: ") giving
 * "version: 5".
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** A builder that already holds first then second. */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** The name followed by the index: (3, "accessibility_teach") gives "accessibility_teach3". */
    public static String concatIndex(int index, String name) {
        return name + index;
    }

    // --- setting ---

    /** The text of an input field as a String (the change-password and register forms read theirs this way). */
    public static String textOf(android.widget.EditText editText) {
        return editText.getText().toString();
    }

    // --- regcountry ---

    /** Adds the text of the string resource resId to messages (the register form's error list). */
    public static void addStringRes(android.content.Context context, int resId, java.util.List<String> messages) {
        messages.add(context.getString(resId));
    }
}
