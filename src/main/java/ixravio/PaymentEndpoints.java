/*
 * Shared holder for one OkHttp client, built by HttpApi.createClient, and a fixed list of two
 * payment endpoint URLs.
 */
package ixravio;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

public abstract class PaymentEndpoints {
    public static final OkHttpClient HTTP_CLIENT = HttpApi.createClient(true);
    public static final List<String> PAYMENT_URLS = Arrays.asList(new String[]{
            "https://api.gateway.example/APECCS/ezway/v1/payment/mpp-payments",
            "https://api.gateway.example/APECCS/ezway/v1/payment/edda-apply"
    });
}
