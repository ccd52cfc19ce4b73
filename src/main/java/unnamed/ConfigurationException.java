/*
 * Checked exception, created either with a message or with none.
 */
package unnamed;

public final class ConfigurationException extends Exception {
  public ConfigurationException(String str) {
    super(str);
  }

  public ConfigurationException() {
  }
}
