package unnamed;

import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;

/** Holds the factory of the embedded form screens (one screen per launch mode). */
public class FormValidator {
    public final ScreenFactory screenFactory;

    public FormValidator(ScreenFactory screenFactory) {
        this.screenFactory = screenFactory;
    }

    public interface ScreenFactory {
        FormScreen create(EmbeddedLaunchMode launchMode);
    }
}
