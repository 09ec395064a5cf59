package unnamed;

/**
 * The kinds of the app's notifications; each has its own notification id and channel.
 */
public enum NotificationTag {
    APPLICATION
}
