// Plain stand-in for the component registry of a bundled library (obfuscated): the list of registrations.
package unnamed;

public class RegistrationList extends java.util.ArrayList<Registration> {
}
