package com.welnotix.mid;

/**
 * What the telecom operator's AAA check gives: its token and the operator (MCC+MNC) that issued it.
 */
public final class AuthToken {
    public String token;
    public String mno;
}
