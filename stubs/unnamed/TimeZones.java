// Plain stand-in for okhttp's Util.UTC, renamed into the unnamed package (not served under this name): the GMT time zone of HTTP dates.
package unnamed;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");
}
