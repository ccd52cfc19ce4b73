// Action run once after a delay (ResumableTask kind 16).
package unnamed;

public interface InvokableAction {
    void invoke();
}
