/*
 * Builds a Runnable for a given argument object.
 */
package unnamed;

public interface RunnableFactory {
    Runnable createRunnable(Object argument);
}
