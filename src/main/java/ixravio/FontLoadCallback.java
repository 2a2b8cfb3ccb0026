/*
 * Clears the pending flag on a FontTarget once a typeface request finishes, unless cancelled has
 * been set. The target is read from the holder at callback time, and both outcomes act only when
 * the target matches. On failure the typeface given at construction is checked; on success the
 * retrieved one is checked.
 */
package ixravio;

import android.graphics.Typeface;

public final class FontLoadCallback extends TypefaceCallback {

    public boolean cancelled;

    public final AccountWatcher holder;

    public final Typeface typeface;

    public FontLoadCallback(final AccountWatcher holder, final Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        if (!this.cancelled) {
            final FontTarget target = (FontTarget) this.holder.value;
            if (target.matches(this.typeface)) {
                target.setPending(false);
            }
        }
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean fromMemoryCache) {
        if (!this.cancelled) {
            final FontTarget target = (FontTarget) this.holder.value;
            if (target.matches(typeface)) {
                target.setPending(false);
            }
        }
    }
}
