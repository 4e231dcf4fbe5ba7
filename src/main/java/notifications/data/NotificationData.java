/*
 * Fields are final and set once in the constructor, so an instance keeps the values it was built
 * with.
 */
package notifications.data;

/**
 * What a restore needs to post a notification again.
 */
public final class NotificationData {
    public final int id;
    public final String channelId;
    public final String title;
    public final String body;

    public NotificationData(int id, String channelId, String title, String body) {
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.body = body;
    }
}
