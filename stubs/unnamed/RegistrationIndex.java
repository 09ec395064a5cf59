// Plain stand-in for the component registry of a bundled library (obfuscated): the index of registrations by type and alias.
package unnamed;

public class RegistrationIndex {
    public final java.util.ArrayList<TypeRegistration> types = new java.util.ArrayList<TypeRegistration>();
    public final java.util.ArrayList<String> aliases = new java.util.ArrayList<String>();

    public void addType(TypeRegistration registration) {
        types.add(registration);
    }

    public void addAlias(String alias) {
        aliases.add(alias);
    }
}
