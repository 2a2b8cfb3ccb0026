/*
 * Describes a request target either as a URL object with default headers or as a URL string with
 * given headers. Each constructor sets exactly one of url and urlString. equals, hashCode and
 * toString all go through getUrl, so both forms compare by their URL text.
 */
package ixravio;

import android.text.TextUtils;

import java.net.URL;

public final class HttpRequestSpec {
    public final ParamsProvider headers;
    public String cacheKey;
    public URL redirectUrl;
    public final String urlString;
    public final URL url;

    public HttpRequestSpec(URL url) {
        // This constructor takes no headers argument and always uses ParamsProvider.DEFAULT. The
        // null check on it still runs.
        ParamsImpl defaultHeaders = ParamsProvider.DEFAULT;
        if (url == null) {
            throw new IllegalArgumentException("URL must not be null!");
        }
        if (defaultHeaders == null) {
            throw new IllegalArgumentException("Headers must not be null");
        }
        this.url = url;
        this.urlString = null;
        this.headers = defaultHeaders;
    }

    /**
     * Returns urlString when the spec was built from a string, otherwise url.toString().
     */
    public final String getUrl() {
        String str = this.urlString;
        return str == null ? this.url.toString() : str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof HttpRequestSpec) {
            HttpRequestSpec httpRequestSpec = (HttpRequestSpec) obj;
            // Both the URL text and the headers must match. A URL-built spec and a string-built
            // spec with the same text and equal headers are therefore equal.
            if (getUrl().equals(httpRequestSpec.getUrl()) && this.headers.equals(httpRequestSpec.headers)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // URL text hash times 31 plus the headers hash. This uses the same two inputs as equals,
        // so equal specs hash alike.
        return this.headers.hashCode() + (getUrl().hashCode() * 31);
    }

    public final String toString() {
        return getUrl() + "\n" + this.headers.toString();
    }

    public HttpRequestSpec(String urlString, ParamsImpl headers) {
        // TextUtils.isEmpty rejects both null and empty strings. The message appends the value,
        // which prints as null for null input.
        if (TextUtils.isEmpty(urlString)) {
            throw new IllegalArgumentException("String url must not be empty or null: ".concat(String.valueOf(urlString)));
        }
        if (headers == null) {
            throw new IllegalArgumentException("Headers must not be null");
        }
        this.urlString = urlString;
        this.url = null;
        this.headers = headers;
    }
}
