package unnamed;

/** Confirm/cancel answer of a dialog. */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
