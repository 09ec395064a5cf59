/*
 * Single-method sink that accepts one string message per call.
 */
package unnamed;

public interface Logger3 {
    void log(String message);
}
