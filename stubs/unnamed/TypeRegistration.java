// Plain stand-in for the component registry of a bundled library (obfuscated): a registration by type.
package unnamed;

public class TypeRegistration extends Registration {
}
