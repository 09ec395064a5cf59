// Plain stand-in for the component registry of a bundled library (obfuscated): a registration.
package unnamed;

public class Registration {
}
