// Plain stand-in for the component registry of a bundled library (obfuscated): a feature switch.
package unnamed;

public interface FeatureFlag {
    boolean isEnabled();
}
