/*
 * Single-method callback that receives one boolean value, named enabled.
 */
package unnamed;

public interface BooleanCallback {
    void onEnabledChanged(boolean enabled);
}
