/*
 * A factory that builds the inline Link model from stored inline arguments, user input and sign-in
 * flag, plus four values pulled from a Link component. The two overloads that take creation extras
 * delegate to MessageFormats helpers with this factory, while create(Class) does the building.
 */
package unnamed;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.ui.inline.UserInput;

import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;

public final class LinkInlineViewModelFactory implements ViewModelFactory {
    public final InlineArgs args;
    public final UserInput userInput;
    public final Boolean isSignedIn;
    public final LinkComponentHolder component;

    /**
     * args and component must be non-null; userInput and isSignedIn may be null and are passed on
     * as they are.
     */
    public LinkInlineViewModelFactory(InlineArgs args, UserInput userInput, Boolean isSignedIn, LinkComponentHolder component) {
        args.getClass();
        component.getClass();
        this.args = args;
        this.userInput = userInput;
        this.isSignedIn = isSignedIn;
        this.component = component;
    }

    @Override
    public final ViewModel create(KClass kClass, CreationParams creationExtras) {
        return MessageFormats.createForKClass(this, kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is only null-checked; the same model type is built whatever class is
        // requested.
        modelClass.getClass();
        LinkComponentHolder holderSource = this.component;
        int i = holderSource.kind;
        LinkComponent componentHolder;
        // Every kind reads owner.component the same way, so the kind value does not change which
        // component is used.
        switch (i) {
            case 0:
                Object holder = holderSource.owner.component;
                componentHolder = (LinkComponent) holder;
                break;
            case 1:
                Object holder2 = holderSource.owner.component;
                componentHolder = (LinkComponent) holder2;
                break;
            case 2:
                Object holder3 = holderSource.owner.component;
                componentHolder = (LinkComponent) holder3;
                break;
            default:
                Object holder4 = holderSource.owner.component;
                componentHolder = (LinkComponent) holder4;
                break;
        }

        TransitionSpec componentImpl = componentHolder.impl;
        // Each of the four providers on the component's impl is asked once per call, supplying the
        // configuration, state, arguments and tracker.
        LinkConfiguration config = (LinkConfiguration) componentImpl.enterAnimation.get();
        LinkState2 state = (LinkState2) componentImpl.exitAnimation.get();
        RequestHolder arguments = (RequestHolder) componentImpl.popEnterAnimation.get();
        LinkTracker tracker = (LinkTracker) componentImpl.popExitAnimation.get();

        UserInput input = this.userInput;
        InlineArgs args = this.args;
        Boolean isSignedIn = this.isSignedIn;
        return new com.stripe.android.link.ui.inline.a(input, args, isSignedIn, config, state, arguments, tracker);
    }

    @Override
    public final ViewModel create(Class modelClass, ExtrasBundle creationExtras) {
        return MessageFormats.createWithExtras(this, modelClass, creationExtras);
    }
}
