// Plain stand-in for AndroidSVG's SVG.Length, renamed into the unnamed package (not served as a jar): a value and the ordinal of its unit.
package unnamed;

public final class FontSize {
    public final float value;
    public final int unit;

    public FontSize(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
