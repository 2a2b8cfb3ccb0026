/*
 * Parses a comma-separated list of KEY=value pairs that must start with S_ or I_. It fills the S_
 * and I_ condition sets and at most one surname and one commonName. When the constructor finishes,
 * valid says whether anything was found and no single-value key repeated. sTotalLength and
 * iTotalLength give the length of each set joined with one separator per gap.
 */
package com.welnotix.twid.data;

import java.text.ParseException;
import java.util.HashSet;
import java.util.regex.Pattern;

public final class LdapFilter {

    /**
     * Splits on commas not preceded by a backslash and eats spaces around them; an escaped comma
     * stays in the value with its backslash.
     */
    public static final Pattern COMMA_PATTERN = Pattern.compile("\\s*(?<!\\\\),\\s*");
    public static final Pattern EQUALS_PATTERN = Pattern.compile("\\s*(?<!\\\\)=\\s*");

    public final String filter;
    public final HashSet<String> sConditions;
    public final HashSet<String> iConditions;

    public String surname;
    public String commonName;

    public int sTotalLength;
    public int iTotalLength;
    public boolean valid;

    public LdapFilter(String str) throws ParseException {
        this.filter= str;
        this.sConditions = new HashSet();
        this.iConditions = new HashSet();
        this.sTotalLength = 0;
        this.iTotalLength = 0;
        this.valid = true;

        str = str.trim();
        // Only the trimmed text's start is checked; the filter field keeps the untrimmed input.
        if (!str.startsWith("S_") && !str.startsWith("I_")) {
            throw new ParseException("invalid filter", 0);
        }

        String[] toks = COMMA_PATTERN.split(str);
        for (String tok : toks) {
            // Limit 2 keeps later '=' in the value, so S_CN=a=b gives key S_CN and value a=b.
            // Tokens without '=' and unknown keys are skipped.
            String[] keyValue = EQUALS_PATTERN.split(tok, 2);
            if (keyValue.length >= 2) {
                switch (keyValue[0]) {
                    case "S_C":
                    case "S_O":
                    case "S_OU":
                    case "S_CN":
                     {
                        // Drops the two-character prefix, so S_CN=Alice stores CN=Alice and adds 8
                        // to the total.
                        String condition = keyValue[0].substring(2) + "=" + keyValue[1];
                        this.sConditions.add(condition);
                        this.sTotalLength += condition.length();
                        break;
                    }
                    case "I_C":
                    case "I_O":
                    case "I_OU":
                    case "I_CN":
                    {
                        String condition = keyValue[0].substring(2) + "=" + keyValue[1];
                        this.iConditions.add(condition);
                        this.iTotalLength += condition.length();
                        break;
                    }

                    case "S_SN":
                        if (this.surname == null) {
                            this.surname = keyValue[1];
                        } else {
                            // A second S_SN marks the filter invalid and stops parsing at once,
                            // skipping the separator step below.
                            this.valid = false;
                            return;
                        }
                        break;
                    case "S_CL":
                        if (this.commonName == null) {
                            this.commonName = keyValue[1];
                        } else {
                            this.valid = false;
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        if (sConditions.size() == 0 && iConditions.size() == 0 && surname == null && commonName == null) {
            valid = false;
        } else {
            // Adds one separator per gap. For example, {CN=Alice, O=Acme} gives 8 + 6 + 1 = 15,
            // the length of CN=Alice,O=Acme. A side with no conditions ends at 0 + 0 - 1 = -1.
            sTotalLength += sConditions.size() - 1;
            iTotalLength += iConditions.size() - 1;
        }
    }
}
