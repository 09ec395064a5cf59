/*
 * ThreadLocal whose initial value per thread depends on kind: 0 gives a strict US-locale date
 * formatter for the HTTP date pattern in UTC, 1 a Random, and any other kind a new empty
 * ArrayList. Each thread builds its own instance on its first get, which keeps a SimpleDateFormat
 * from being shared across threads, since that class is not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch(kind) {
            case 0:
                SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Not lenient, so parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                fmt.setLenient(false);
                fmt.setTimeZone(TimeZones.UTC);
                return fmt;
            case 1:
                return new Random();
            case 2:
                return new ArrayList<>();
            case 3:
                return new ArrayList<>();
            case 4:
                return new ArrayList<>();
            case 5:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }
}
