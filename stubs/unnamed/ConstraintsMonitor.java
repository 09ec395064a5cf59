// Plain stand-in for androidx.work's WorkConstraintsTracker, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class ConstraintsMonitor {
    public ConstraintsMonitor(android.content.Context context, Object taskExecutor, Object callback) {
    }

    public void replace(java.util.Collection workSpecs) {
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return false;
    }
}
