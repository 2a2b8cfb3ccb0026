package ixravio;

import java.util.ArrayList;

/**
 * The rules a new password must pass (the change-password screen): at least 8 characters, an
 * upper-case letter, a lower-case letter, a digit, and letters and digits only. checkRules lists
 * the rules the password breaks, in that order; an empty list means it passes.
 */
public final class SecretAllowValidator {
    public enum Rule { LENGTH, UPPERCASE, LOWERCASE, DIGIT, SPECIAL_CHAR }

    private SecretAllowValidator() {
    }

    public static ArrayList<Rule> checkRules(String password) {
        ArrayList<Rule> broken = new ArrayList<>();
        if (password.length() < 8) broken.add(Rule.LENGTH);
        if (!password.matches(".*[A-Z].*")) broken.add(Rule.UPPERCASE);
        if (!password.matches(".*[a-z].*")) broken.add(Rule.LOWERCASE);
        if (!password.matches(".*[0-9].*")) broken.add(Rule.DIGIT);
        if (!password.matches("[A-Za-z0-9]*")) broken.add(Rule.SPECIAL_CHAR);
        return broken;
    }
}
