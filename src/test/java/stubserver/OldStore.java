package stubserver;

/** The stand-in server's store as the tests move its clock and read what a job left (it is package-private). */
public final class OldStore {
    /** Past the life of the device tokens handed out so far. */
    public static void expireDeviceTokens(StubServer server) {
        synchronized (server.store) {
            server.store.skewMillis += server.store.clientTtl + Store.MINUTE;
        }
    }

    /** Past the life of the login tokens handed out so far, while a renewal (status O) is still given. */
    public static void expireLogins(StubServer server) {
        synchronized (server.store) {
            server.store.skewMillis += server.store.loginTtl + Store.MINUTE;
        }
    }

    /** The first record of a collection with that value, as JSON text ("null" when there is none). */
    public static String find(StubServer server, String collection, String key, String value) {
        synchronized (server.store) {
            return String.valueOf(server.store.find(collection, key, value));
        }
    }

    /** Drops the first record of a collection with that value (a partner then no longer knows that ad). */
    public static void forget(StubServer server, String collection, String key, String value) {
        synchronized (server.store) {
            server.store.remove(collection, server.store.find(collection, key, value));
        }
    }

    /** The clock that many days on (a password older than the settings' passwordDays reads expired). */
    public static void moveClockDays(StubServer server, int days) {
        synchronized (server.store) {
            server.store.skewMillis += days * 24 * 60 * Store.MINUTE;
        }
    }
}
