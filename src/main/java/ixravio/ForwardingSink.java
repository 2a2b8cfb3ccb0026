/*
 * Base for sinks that pass calls on to a wrapped DataSink: write, flush, close and timeout go
 * straight to the delegate, so a subclass overrides only the calls it changes. The delegate is
 * checked for null at construction and, being final, is never replaced.
 */
package ixravio;

public abstract class ForwardingSink implements DataSink {
    private final DataSink delegate;

    public ForwardingSink(DataSink dataSink) {
        VerifyUtilsKt.checkParameterNotNull(dataSink, "delegate");
        this.delegate = dataSink;
    }

    public final DataSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final DataSink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public TimeoutConfig2 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Prints the runtime subclass name with the delegate's own text inside parentheses.
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(SourceBuffer sourceBuffer, long j) {
        VerifyUtilsKt.checkParameterNotNull(sourceBuffer, "source");
        this.delegate.write(sourceBuffer, j);
    }
}
