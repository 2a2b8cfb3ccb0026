/*
 * Sink with two modes chosen by kind. Kind 0 forwards close, flush and write to a delegate sink,
 * wrapping each call in enter and exit on a timeout registry and turning a timed-out exit into a
 * timeout exception. Every other kind writes the buffer's segments straight to an OutputStream,
 * checks a timeout before each segment and consumes the bytes it writes. Checked exceptions leave
 * close, flush and write unchecked through sneakyRethrow.
 */
package ixravio;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements DataSink {
    public final int kind;


    /**
     * The roles of the two objects depend on kind: for kind 0 the first is the timeout registry
     * and the second the delegate sink; otherwise the first is the OutputStream and the second its
     * timeout.
     */
    public TimeoutSink(int i, Object source, Object timeout) {
        this.kind = i;
        this.first = source;
        this.delegate = timeout;
    }

    public final Object first;
    public final Object delegate;


    @Override
    public final void close() {
        try {
            switch (this.kind) {

                case 0:
                    TimeoutRegistry asyncTimeout = (TimeoutRegistry) this.first;

                    asyncTimeout.enter();

                    try {
                        try {
                            ((DataSink) this.delegate).close();
                        } catch (IOException exception) {
                            // When exit reports that the deadline passed, an I/O failure becomes a
                            // timeout exception built from it; otherwise the original exception is
                            // rethrown.
                            throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(exception) : exception;
                        }
                    } catch (Throwable throwable) {
                        // Any other throwable also calls exit before propagating, so the registry
                        // is not left entered.
                        asyncTimeout.exit();
                        throw throwable;
                    }
                    // Even a successful call raises a timeout exception if the deadline passed
                    // while it ran.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout._access$newTimeoutException(null);
                    }

                    return;


                default:
                    ((OutputStream) this.first).close();

            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0:


                    TimeoutRegistry asyncTimeout = (TimeoutRegistry) this.first;

                    asyncTimeout.enter();

                    try {
                        try {
                            ((DataSink) this.delegate).flush();
                        } catch (IOException exception) {
                            throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(exception) : exception;
                        }
                    } catch (Throwable throwable) {
                        asyncTimeout.exit();
                        throw throwable;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout._access$newTimeoutException(null);
                    }

                    return;


                default:
                    ((OutputStream) this.first).flush();
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }

    }

    @Override
    public final TimeoutConfig2 timeout() {
        switch (this.kind) {
            case 0:


                // In kind 0 the registry itself serves as the timeout.
                return (TimeoutConfig2) this.first;

            default:

                return (TimeoutConfig2) this.delegate;


        }
    }

    @Override
    public final String toString() {

        switch (this.kind) {
            case 0:


                return "AsyncTimeout.sink(" + (DataSink) this.delegate + ")";
            default:
                return "sink(" + (OutputStream) this.first + ")";
        }
    }

    @Override
    public final void write(SourceBuffer source, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    VerifyUtilsKt.checkParameterNotNull(source, "source");

                    AppUtilsKt.checkOffsetAndCount(source.size, 0L, byteCount);

                    while (true) {
                        long remaining = byteCount;

                        // A zero count returns without touching the delegate.
                        if (byteCount <= 0L) {
                            return;
                        }

                        fm1 head = source.head;
                        VerifyUtilsKt.checkNotNull(head);

                        // Gather whole segments up to 64 KiB, or up to the requested count
                        long toWrite = 0L;
                        // Whole segments are summed until the total reaches 65536 or the remaining
                        // count. With 8192-byte segments and 100000 bytes, the first pass writes
                        // 65536 and the second the last 34464.
                        while (toWrite < 65536L) {
                            toWrite += (long) (head.c - head.b);
                            if (toWrite >= remaining) {
                                toWrite = remaining;
                                break;
                            }

                            head = head.f;
                            VerifyUtilsKt.checkNotNull(head);
                        }

                        // This loop never advances source itself; the next pass re-reads
                        // source.head, so the delegate's write must consume the bytes it was
                        // given.
                        TimeoutRegistry asyncTimeout = (TimeoutRegistry) this.first;

                        asyncTimeout.enter();

                        try {
                            try {
                                ((DataSink) this.delegate).write(source, toWrite);
                            } catch (IOException exception) {
                                throw asyncTimeout.exit() ? asyncTimeout._access$newTimeoutException(exception) : exception;
                            }
                        } catch (Throwable throwable) {
                            asyncTimeout.exit();
                            throw throwable;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout._access$newTimeoutException(null);
                        }

                        byteCount -= toWrite;
                    }
                default:
                    VerifyUtilsKt.checkParameterNotNull(source, "source");
                    AppUtilsKt.checkOffsetAndCount(source.size, 0L, byteCount);

                    // The timeout is checked before each segment, so a reached deadline stops the
                    // copy between segments.
                    while (byteCount > 0L) {

                        ((TimeoutConfig2) this.delegate).throwIfReached();
                        fm1 head = source.head;
                        VerifyUtilsKt.checkNotNull(head);

                        // Each pass copies at most one segment's readable part, c minus b.
                        int toCopy = (int) Math.min(byteCount, (long) (head.c - head.b));
                        ((OutputStream) this.first).write(head.a, head.b, toCopy);
                        head.b += toCopy;
                        byteCount -= toCopy;
                        source.size -= toCopy;
                        // Once a segment is drained, the head is replaced by head.a() and the
                        // drained segment is passed to hm1.a.
                        if (head.b == head.c) {
                            source.head = head.a();
                            hm1.a(head);
                        }
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }


    /**
     * The unchecked cast to T lets a checked exception escape without being declared; the method
     * never returns normally, so the throw at each call site just ends that path.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
