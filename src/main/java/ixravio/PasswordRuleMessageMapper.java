/*
 * Maps each broken password rule to its localized error message, one string resource per rule,
 * looked up through the stored context.
 */
package ixravio;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** The message of a broken password rule (SecretAllowValidator.Rule), for the screen's error list. */
public final class PasswordRuleMessageMapper implements Function1<Object, CharSequence> {
    public final Context context;
    public final int kind;

    public PasswordRuleMessageMapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object rule) {
        // The cast throws ClassCastException for an object that is not a Rule, and switching on a
        // null rule throws NullPointerException.
        switch ((SecretAllowValidator.Rule) rule) {
            case LENGTH:
                return context.getString(StringIds2.secret_error_length);
            case UPPERCASE:
                return context.getString(StringIds2.secret_error_uppercase);
            case LOWERCASE:
                return context.getString(StringIds2.secret_error_lowercase);
            case DIGIT:
                return context.getString(StringIds2.secret_error_digit);
            // Any rule other than the four named cases gets the special character message.
            default:
                return context.getString(StringIds2.secret_error_special_char);
        }
    }
}
