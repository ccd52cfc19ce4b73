// Stand-in written for CaseDispatchFunction1: OutlineHolder
package unnamed;

public class OutlineHolder {
    public androidx.compose.ui.graphics.Outline outline;
}
