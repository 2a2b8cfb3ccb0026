package ixravio;

import android.graphics.Typeface;

/**
 * Receives the outcome of a typeface request.
 */
public abstract class TypefaceCallback {

   public abstract void onTypefaceRetrieved(Typeface typeface, boolean isFallback);

   /**
    * reason is an integer code chosen by the caller.
    */
   public abstract void onTypefaceRequestFailed(int reason);
}
