package ixravio;

import com.dalverix.android.forms.BuildConfig;

/**
 * Holds the APIKEY header that HttpApi puts on every request. The key that the maker's server
 * issued is not among the sources; the app names itself by its application id instead.
 */
public final class PaymentHelper {
    public static final String apiKey = BuildConfig.APPLICATION_ID;
}
