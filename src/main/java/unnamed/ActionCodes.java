package unnamed;

/**
 * The code of a table notification name (NotificationTypes), 0 for another name.
 */
public final class ActionCodes {
    public static int getCode(String name) {
        for (int code = 1; code < NotificationTypes.NAMES.length; code++) {
            if (NotificationTypes.fromCode(code).equals(name)) {
                return code;
            }
        }
        return 0;
    }
}
