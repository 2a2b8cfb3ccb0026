/*
 * Static wrappers over android.app.slice builders and items for credential-provider slices.
 * Builder methods pass a null subtype. The InPlace variants drop the returned builder, while the
 * others return it for chaining. Each hint check tests one fixed androidx.credentials hint string
 * on a SliceItem.
 */
package ixravio;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.net.Uri;

import java.util.List;

public abstract class SliceCompat {
    public static void addActionInPlace(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        builder.addAction(pendingIntent, slice, (String)null);
    }

    public static Slice.Builder addText(Slice.Builder builder, CharSequence charSequence, List list) {
        return builder.addText(charSequence, null, list);
    }

    public static void addTextInPlace(Slice.Builder builder, CharSequence charSequence, List list) {
        builder.addText(charSequence, null, list);
    }

    public static SliceSpec authActionSpec() {
        // Both specs use revision 0; only the type string differs between authentication actions
        // and plain actions.
        return new SliceSpec("AuthenticationAction", 0);
    }

    public static SliceSpec actionSpec() {
        return new SliceSpec("Action", 0);
    }

    public static Slice.Builder copyBuilder(Slice.Builder builder) {
        // Passes the existing builder to the Slice.Builder constructor that takes a parent
        // builder.
        return new Slice.Builder(builder);
    }

    public static boolean isActionSubtextHint(SliceItem sliceItem) {
        // Each hint check returns true only when the item carries that exact hint string; action
        // and authentication-action hints are distinct keys.
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }

    public static boolean isAuthTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    public static void noOp() {
    }

    /**
     * Starting point for a new slice: pair the URI with a spec such as those from authActionSpec
     * or actionSpec.
     */
    public static Slice.Builder newBuilderForUri(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }

    public static Slice.Builder addAction(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        return builder.addAction(pendingIntent, slice, (String)null);
    }

    public static boolean isActionTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }

    public static boolean isPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }

    public static boolean isAuthPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }
}
