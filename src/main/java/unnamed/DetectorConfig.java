package unnamed;

/**
 * Immutable bundle of detector tuning values. equals and hashCode cover all seven fields, so two
 * default-constructed instances compare equal and hash alike.
 */
public final class DetectorConfig {
  public final StepRange dimensionsRange;
  public final int maxOffsetPx;
  public final int maxSampleSizePx;
  public final StepRange sampleStepRange;
  public final float detectorAlphaThreshold;
  public final float detectorTolerance;
  public final float detectorBrightnessThreshold;

  public DetectorConfig() {
    StepRange dimensions = new StepRange(200, 512, 1);
    StepRange sampleSteps = new StepRange(1, 8, 1);
    this.dimensionsRange = dimensions;
    this.maxOffsetPx = 5;
    this.maxSampleSizePx = 25;
    this.sampleStepRange = sampleSteps;
    this.detectorAlphaThreshold = 0.01f;
    this.detectorTolerance = 0.02f;
    this.detectorBrightnessThreshold = 0.04f;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DetectorConfig)) {
      return false;
    }
    DetectorConfig detectorConfig = (DetectorConfig) other;
    // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This
    // matches the bit-based hashing in hashCode.
    return UiUtils.areEqual(this.dimensionsRange, detectorConfig.dimensionsRange)
        && this.maxOffsetPx == detectorConfig.maxOffsetPx
        && this.maxSampleSizePx == detectorConfig.maxSampleSizePx
        && UiUtils.areEqual(this.sampleStepRange, detectorConfig.sampleStepRange)
        && Float.compare(this.detectorAlphaThreshold, detectorConfig.detectorAlphaThreshold) == 0
        && Float.compare(this.detectorTolerance, detectorConfig.detectorTolerance) == 0
        && Float.compare(this.detectorBrightnessThreshold, detectorConfig.detectorBrightnessThreshold) == 0;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in with multiplier 31. A field added to equals must also be added here, or
    // equal configs could hash differently.
    return Float.floatToIntBits(this.detectorBrightnessThreshold)
        + StringUtils2.hashFloat(this.detectorTolerance,
        StringUtils2.hashFloat(this.detectorAlphaThreshold,
            (this.sampleStepRange.hashCode() + ((((this.dimensionsRange.hashCode() * 31)
                + this.maxOffsetPx) * 31) + this.maxSampleSizePx) * 31) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Config(dimensionsRangePx=");
    sb.append(this.dimensionsRange);
    sb.append(", maxOffsetPx=");
    sb.append(this.maxOffsetPx);
    sb.append(", maxSampleSizePx=");
    sb.append(this.maxSampleSizePx);
    sb.append(", sampleStepRangePx=");
    sb.append(this.sampleStepRange);
    sb.append(", detectorAlphaThreshold=");
    sb.append(this.detectorAlphaThreshold);
    sb.append(", detectorTolerance=");
    sb.append(this.detectorTolerance);
    sb.append(", detectorBrightnessThreshold=");
    // The last value and the closing parenthesis are written together.
    return StringBuilders.appendAndClose(sb, this.detectorBrightnessThreshold, ')');
  }
}
