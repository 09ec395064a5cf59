package unnamed;

/**
 * Writes a TimeSpan as an ISO duration string, e.g. "PT1H30M" or "-PT1H", and reads the same form
 * back.
 */
public final class DurationSerializer implements Descriptor {
  public static final DurationSerializer INSTANCE = new DurationSerializer();
  public static final PrimitiveDescriptor DESCRIPTOR =
      new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.STRING);

  @Override
  public final Object deserialize(ValueReader decoder) {
    int i = TimeSpan.MARKER;
    String value = decoder.readString();

    long parsed;
    try {
      parsed = DurationParser.parseIso(value);
    } catch (IllegalArgumentException cause) {
      // A parse failure is rethrown with the offending string quoted and the original cause kept.
      throw new IllegalArgumentException(ErrorLogger.concat("Invalid ISO duration string format: '", value, "'."), cause);
    }
    return new TimeSpan(parsed);
  }

  @Override
  public final FieldRef getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public final void serialize(ValueWriter encoder, Object value) {
    long longValue = ((TimeSpan) value).rawValue;
    int i = TimeSpan.MARKER;
    StringBuilder sb = new StringBuilder();
    if (longValue < 0) {
      sb.append('-');
    }
    sb.append("PT");
    // Components are taken from the absolute value because the sign has already been written.
    long absValue = longValue < 0 ? TimeSpan.negate(longValue) : longValue;
    long hours = TimeSpan.toWholeUnits(absValue, TimeUnitKind.HOURS);
    int minutes = TimeSpan.isInfinite(absValue) ? 0 : (int) (TimeSpan.toWholeUnits(absValue, TimeUnitKind.MINUTES) % 60);
    int seconds = TimeSpan.isInfinite(absValue) ? 0 : (int) (TimeSpan.toWholeUnits(absValue, TimeUnitKind.SECONDS) % 60);
    int nanos = TimeSpan.nanosComponent(absValue);
    // Infinite durations are written with a fixed large hour count
    if (TimeSpan.isInfinite(longValue)) {
      hours = 9999999999999L;
    }
    boolean hasHours = hours != 0;
    boolean hasSeconds = (seconds == 0 && nanos == 0) ? false : true;
    // Minutes are forced when both hours and seconds are present, so 1 h 5 s becomes "PT1H0M5S".
    boolean hasMinutes = (minutes != 0 || (hasSeconds && hasHours)) ? true : false;
    if (hasHours) {
      sb.append(hours);
      sb.append('H');
    }
    if (hasMinutes) {
      sb.append(minutes);
      sb.append('M');
    }
    // The seconds part is always written when neither hours nor minutes were, so a zero duration
    // still gets a field.
    if (hasSeconds || (!hasHours && !hasMinutes)) {
      TimeSpan.appendFraction(sb, seconds, nanos, 9, "S", true);
    }
    encoder.writeString(sb.toString());
  }
}
