package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Controller of one form field: validity, error and enabled flows, and text input. */
public interface FieldController {
    boolean isValid();

    StateFlow getError();

    StateFlow getEnabled();

    void setEnabled(boolean enabled);

    void setInput(String str);
}
