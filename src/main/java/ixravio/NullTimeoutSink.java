/*
 * write skips byteCount bytes of the source instead of copying them, and timeout reports NONE.
 * Because close and flush do nothing, writes still work after close.
 */
package ixravio;

/** Sink that discards everything written to it. */
public final class NullTimeoutSink implements DataSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final TimeoutConfig2 timeout() {
        return TimeoutConfig2.NONE;
    }

    @Override
    public final void write(SourceBuffer source, long byteCount) {
        VerifyUtilsKt.checkParameterNotNull(source, "source");
        source.skip(byteCount);
    }
}
