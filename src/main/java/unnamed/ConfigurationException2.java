/*
 * An unchecked exception that carries only a message and no cause.
 */
package unnamed;

public final class ConfigurationException2 extends RuntimeException {
    public ConfigurationException2(String message) {
        super(message);
    }
}
