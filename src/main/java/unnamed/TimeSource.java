/*
 * Clock abstraction with a single method reporting elapsed time in milliseconds.
 */
package unnamed;

public interface TimeSource {
    long elapsedMillis();
}
