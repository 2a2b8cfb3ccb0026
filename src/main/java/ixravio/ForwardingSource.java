/*
 * Wraps a ByteSource and passes close, read and timeout straight through to it, so a subclass can
 * override only the calls it needs to watch or change. Both delegate accessors return the same
 * object. toString gives the subclass name followed by the delegate, as in "Foo(inner)".
 */
package ixravio;

import java.io.IOException;

public abstract class ForwardingSource implements ByteSource {
  private final ByteSource delegate;

  public ForwardingSource(ByteSource delegate) {
    VerifyUtilsKt.checkParameterNotNull(delegate, "delegate");
    this.delegate = delegate;
  }

  public final ByteSource _deprecated_delegate() {
    return this.delegate;
  }

  public void close() throws IOException {
    this.delegate.close();
  }

  public final ByteSource delegate() {
    return this.delegate;
  }

  public long read(SourceBuffer sink, long byteCount) {
    VerifyUtilsKt.checkParameterNotNull(sink, "sink");
    return this.delegate.read(sink, byteCount);
  }

  public TimeoutConfig2 timeout() {
    return this.delegate.timeout();
  }

  public String toString() {
    String simpleName = this.getClass().getSimpleName();
    return simpleName + '(' + this.delegate + ')';
  }
}
