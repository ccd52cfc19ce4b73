package unnamed;

/** Form sheet that can be closed; close() runs the given close action, if any. */
public class FormSheetControllerImpl implements FormSheetController {
    public Runnable onClose;

    public void close() {
        if (onClose != null) {
            onClose.run();
        }
    }
}
