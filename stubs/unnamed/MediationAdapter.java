// Plain stand-in for an ad SDK's mediation adapter, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class MediationAdapter {
    public String name;
    public String version;
}
