/*
 * Timeout hook for a socket: when the timeout fires it closes the socket, and it wraps timeout
 * causes in a SocketTimeoutException.
 */
package ixravio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutRegistry {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        VerifyUtilsKt.checkParameterNotNull(socket, "socket");
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // Only AssertionErrors that isBenignError accepts are logged; any other AssertionError
            // propagates, while ordinary exceptions are logged at WARNING and never rethrown.
            if (!UiHelper.isBenignError(e)) {
                throw e;
            }
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (Exception e2) {
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        // The message is always "timeout"; the given IOException, when present, becomes the cause.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
