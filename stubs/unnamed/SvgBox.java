// Plain stand-in for AndroidSVG's SVG.Box, renamed into the unnamed package (not served as a jar): a rectangle that can be copied.
package unnamed;

public class SvgBox {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public SvgBox(SvgBox other) {
        this.minX = other.minX;
        this.minY = other.minY;
        this.width = other.width;
        this.height = other.height;
    }
}
