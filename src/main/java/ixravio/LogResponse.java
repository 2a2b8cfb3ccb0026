/*
 * Holds the wait time read from a JSON log response; equality and hashing use only that value.
 */
package ixravio;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long waitMillis;

  public LogResponse(long ms) {
      this.waitMillis = ms;
  }

  /**
   * Scans the top-level object for nextRequestWaitMillis, skips every other field, and returns on
   * the first match. A quoted "500" and a bare 500 both give 500. The reader is closed on every
   * exit, and an object without the field ends in an IOException.
   */
  public static LogResponse parse(BufferedReader reader) throws IOException {
    JsonReader reader2 = new JsonReader(reader);
    try {
      reader2.beginObject();
      while (reader2.hasNext()) {
        if (reader2.nextName().equals("nextRequestWaitMillis")) {
          if (reader2.peek() == JsonToken.STRING) {
            return new LogResponse(Long.parseLong(reader2.nextString()));
          }

          return new LogResponse(reader2.nextLong());
        }

        reader2.skipValue();
      }
    } finally {
      reader2.close();
    }
    throw new IOException("Response is missing nextRequestWaitMillis field.");
  }

  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LogResponse)) return false;
    long otherMs = ((LogResponse) o).waitMillis;
    if (this.waitMillis != otherMs) return false;
    return true;
  }

  public final int hashCode() {
    long ms = this.waitMillis;
    // Folds the high and low 32 bits of waitMillis together and XORs the result with a fixed
    // constant, which keeps it consistent with equals.
    return 0xF4243 ^ ((int)((ms >>> 32) ^ ms));
  }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        sb.append(waitMillis);
        sb.append("}");
        return sb.toString();
    }
}
