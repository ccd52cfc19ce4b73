// Address-autocomplete prediction selector of newer Stripe (absent in Stripe 20.47.3): the callbacks DelegatedAction
// invokes and the popup ElementCallbacks shows or hides. Nothing in this build constructs it.
package unnamed;

public final class PredictionSelector {
    public final Autocomplete autocomplete;
    public final Owner owner;

    public PredictionSelector(Autocomplete autocomplete, Owner owner) {
        this.autocomplete = autocomplete;
        this.owner = owner;
    }

    public static final class Autocomplete {
        public final Callbacks callbacks;

        public Autocomplete(Callbacks callbacks) {
            this.callbacks = callbacks;
        }
    }

    public interface Callbacks {
        void onSearchActivated();

        void onEnterManually();

        void onPredictionsDismissed();
    }

    public static final class Owner {
        public final Popup popup;

        public Owner(Popup popup) {
            this.popup = popup;
        }
    }

    public interface Popup {
        void show();

        void hide();
    }
}
