// Plain stand-in for ZXing's GenericGF, renamed into the unnamed package (ZXing's is not on the build's class path): the field's log table only, filled by nothing here.
package unnamed;

public final class GaloisField {
    public int[] logTable;
}
