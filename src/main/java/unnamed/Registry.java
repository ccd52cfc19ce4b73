// Shared default registry UiDefaults makes with kind 0; nothing in the tree reads UiDefaults.DEFAULT or calls a member,
// so it only keeps its kind.
package unnamed;

public final class Registry {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }
}
