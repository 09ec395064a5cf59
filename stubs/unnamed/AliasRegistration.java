// Plain stand-in for the component registry of a bundled library (obfuscated): a registration under an alias.
package unnamed;

public class AliasRegistration extends Registration {
    public String alias;
}
