package stubserver;

/** Moves the stand-in server's clock for the older screens' tests (its store is package-private). */
public final class OldClock {
    /** Past the life of the device tokens handed out so far. */
    public static void expireDeviceTokens(StubServer server) {
        server.store.skewMillis += server.store.clientTtl + Store.MINUTE;
    }
}
