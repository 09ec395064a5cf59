// Plain stand-in for Unity Ads' GMA ad error codes, renamed into the unnamed package (not served as a jar): only the code named.
package unnamed;

public enum AdErrorCode {
    AD_NOT_LOADED_ERROR
}
