// Plain stand-in for an ad SDK's display DisplayCallback type (of IAdDisplayHandler), renamed into the unnamed package (not served as a jar); no member of it is named, so it has none.
package unnamed;

public interface DisplayCallback {
}
