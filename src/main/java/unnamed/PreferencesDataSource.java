package unnamed;

/**
 * The analytics' stored-event source that PreferencesReader is built with; the reader is given
 * the preferences to read, so nothing is read from here.
 */
public final class PreferencesDataSource {
}
