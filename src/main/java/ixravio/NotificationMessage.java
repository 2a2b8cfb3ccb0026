/*
 * An immutable record of one notification message. The constructor takes ten values and sets two
 * more itself: the source platform is always ANDROID and the delivery status is always
 * MESSAGE_DELIVERED.
 */
package ixravio;

public final class NotificationMessage {
    public final MessageEvent deliveryStatus;
    public final String extra;
    public final String payload;
    public final long timestamp;
    public final String subject;
    public final String body;
    public final MessageChannel channel;
    public final OsType sourcePlatform;
    public final String targetAddress;
    public final String sender;
    public final int priority;
    public final String category;

    /**
     * The parameter order differs from the field order, with extra and payload last, so callers
     * must follow this signature.
     */
    public NotificationMessage(long timestamp, String subject, String body, MessageChannel channel, String targetAddress, String sender, int priority, String category, String extra, String payload) {
        OsType platform = OsType.ANDROID;
        MessageEvent status = MessageEvent.MESSAGE_DELIVERED;
        this.timestamp = timestamp;
        this.subject = subject;
        this.body = body;
        this.channel = channel;
        this.sourcePlatform = platform;
        this.targetAddress = targetAddress;
        this.sender = sender;
        this.priority = priority;
        this.category = category;
        this.deliveryStatus = status;
        this.extra = extra;
        this.payload = payload;
    }
}
