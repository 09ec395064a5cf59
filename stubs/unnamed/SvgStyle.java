// Plain stand-in for AndroidSVG's SVG.Style, renamed into the unnamed package (not served as a jar): a style that can be copied; the default one has no values set.
package unnamed;

public class SvgStyle implements Cloneable {
    public static SvgStyle getDefaultStyle() {
        return new SvgStyle();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
