// Plain stand-in for the component registry of a bundled library (obfuscated): a component, with nothing in it.
package unnamed;

public class Component {
}
