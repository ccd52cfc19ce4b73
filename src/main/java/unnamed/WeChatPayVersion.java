/*
 * An enum whose only constant is WeChatPayV1; it has no fields and no behavior.
 */
package unnamed;

public enum WeChatPayVersion {
    WeChatPayV1;

    private WeChatPayVersion() {
    }
}
