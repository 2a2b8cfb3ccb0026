/*
 * Rethrows a failed incoming result, then picks one of four raw resources from the card type's
 * ordinal and returns that resource's full contents as bytes, closing the stream afterwards. Both
 * the card type and the context are read from the shared holder at call time, and a null card type
 * throws on ordinal().
 */
package ixravio;

import com.dalverix.mobile.recognition.model.DetectType;

import java.io.InputStream;

/**
 * Suspend block that reads the raw resource matching the holder's card type and returns its bytes.
 */
public final class RawResourceLoader {

    public final LoaderState holder;

    /**
     * cont is accepted but not stored.
     */
    public RawResourceLoader(LoaderState holder, Object cont) {
        this.holder = holder;
    }

    public final Object invokeSuspend(Object result) {
        byte[] bytes;
        kotlin.ResultKt.throwOnFailure(result);

        LoaderState liveData = holder;
        DetectType cardType = liveData.cardType;

        android.content.Context context = liveData.context;
        // Ordinal plus one maps the first constant to case 1. An enum with more than four
        // constants reaches the default and throws NoWhenBranchMatchedException.
        switch (cardType.ordinal() + 1) {
            case 1: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mfi_v2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "context.resources.openRawResource(R.raw.mfi_v2)");
                bytes = readAndClose(stream);
                break;
            }
            case 2: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mbi_v2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "context.resources.openRawResource(R.raw.mbi_v2)");
                bytes = readAndClose(stream);
                break;
            }
            case 3: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mfm_v3);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "context.resources.openRawResource(R.raw.mfm_v3)");
                bytes = readAndClose(stream);
                break;
            }
            case 4: {
                InputStream stream = context.getResources().openRawResource(LibraryResIds.mbm_v2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "context.resources.openRawResource(R.raw.mbm_v2)");
                bytes = readAndClose(stream);
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return bytes;
    }

    /**
     * Reads to the end of the stream, then closes it in finally, so the stream is closed even when
     * reading throws.
     */
    private static byte[] readAndClose(InputStream stream) {
        try {
            return kotlin.io.ByteStreamsKt.readBytes(stream);
        } finally {
            // A failure while closing is ignored, so it cannot replace the bytes already read or
            // the read's own exception.
            try {
                stream.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }
}
