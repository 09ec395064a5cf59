/*
 * Declares a final subclass that adds no members of its own.
 */
package unnamed;

public final class ExtensionHolder extends com.explorestack.protobuf.e5 {}
