// Plain stand-in for Firebase Messaging's token deletion callback, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class TokenCallback {
}
