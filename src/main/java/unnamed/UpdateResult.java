package unnamed;

/**
 * How a profile update ended: success, whether the profile changed, and the message to show (the
 * server's when it refused a change); showUpdated asks for the standard "updated" text instead.
 */
public final class UpdateResult {
    public boolean success;
    public boolean showUpdated;
    public String message;
    public boolean profileChanged;
}
