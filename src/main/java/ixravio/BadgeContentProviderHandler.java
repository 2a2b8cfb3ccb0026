/*
 * Sets an app's launcher badge count by calling a content-provider method with the count packed
 * into a Bundle, using a provider Uri that is parsed once for each instance.
 */
package ixravio;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class BadgeContentProviderHandler implements tc {
    public final Uri badgeUri;

    public BadgeContentProviderHandler() {
        super();
        this.badgeUri = Uri.parse("content://com.android.badge/badge");
    }

    @Override
    public final List a() {
        // Always returns the same one-element list, built from a constant.
        return Collections.singletonList("");
    }

    @Override
    public final void b(final Context context, final ComponentName componentName, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putInt("app_badge_count", n);
        // The ComponentName is ignored: only the count reaches the provider, under the extras key,
        // with a null String argument next to the method name.
        context.getContentResolver().call(this.badgeUri, "setAppBadgeCount", (String)null, bundle);
    }
}
