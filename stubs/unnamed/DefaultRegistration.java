// Plain stand-in for the component registry of a bundled library (obfuscated): the default registration.
package unnamed;

public class DefaultRegistration extends Registration {
}
