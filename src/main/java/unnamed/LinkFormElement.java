/*
 * A form element keyed as link_form that draws its content through CharClassifier.a. From e() it
 * returns ViewBindings.l applied to an empty list. The constructor rejects a null controller,
 * configuration, account or change callback, while the user input and enabled flag may be null.
 * Each render passes the stored fields, the hidden flag and an optional modifier to
 * CharClassifier.a. It then stores a ComposeLambdaWrapper holding the same arguments in the
 * composer's scope.
 */
package unnamed;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.ui.inline.UserInput;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.stripe.android.uicore.elements.IdentifierSpec;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.StateFlow;

public final class LinkFormElement extends f96 {
    public final gc4 controller;

    public final LinkConfiguration configuration;

    public final com.stripe.android.link.r account;

    public final UserInput userInput;

    public final Function1 onChange;

    public final Boolean enabled;

    public LinkFormElement(gc4 controller, LinkConfiguration configuration, com.stripe.android.link.r account, UserInput userInput, Function1 onChange, Boolean enabled) {
        super(x03.a("link_form"), true);
        controller.getClass();
        configuration.getClass();
        account.getClass();
        onChange.getClass();
        IdentifierSpec.Companion.getClass();
        this.controller = controller;
        this.configuration = configuration;
        this.account = account;
        this.userInput = userInput;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public final StateFlow e() {
        EmptyList emptyItems = EmptyList.INSTANCE;
        return ViewBindings.l(emptyItems);
    }

    @Override
    public final void g(boolean hidden, Set nonce, IdentifierSpec identifierSpec, Composer contextHash, int i) {
        nonce.getClass();
        ComposerImpl composer = (ComposerImpl) contextHash;
        composer.Y(1902888252);
        // If the caller's bits 1–2 are clear, they are filled from composer.g(hidden) (4 or 2);
        // bits 10–11 are filled the same way from composer.h(this) (2048 or 1024).
        int fallback = (i & 6) == 0 ? i | (composer.g(hidden) ? 4 : 2) : i;
        if ((i & 3072) == 0) {
            fallback |= composer.h(this) ? 2048 : 1024;
        }
        // The second argument is false only when the masked bits equal 1026. For example, i = 0
        // with neither value changed gives fallback 1026, so composer.R runs instead of the body.
        if (composer.O(fallback & 1, (fallback & 1027) != 1026)) {
            composer.X(-980452221);
            Object obj = composer.j(ComponentDefaults.f);
            Modifier modifier = EmptyModifier.INSTANCE;
            // The empty modifier is replaced by LinkBrandResolver.Y's result only when the value
            // read through ComponentDefaults.f is null.
            if (obj == null) {
                modifier = LinkBrandResolver.Y(modifier, 0.0f, 6, 1);
            }
            composer.p(false);
            // Shifting by 12 and masking with 57344 moves fallback's bits 1–3 to bits 13–15; for
            // example, 4 becomes 16384.
            CharClassifier.a(this.userInput, this.account, this.configuration, this.controller, hidden, this.onChange, modifier, this.enabled, composer, (fallback << 12) & 57344);
        } else {
            composer.R();
        }
        ViewHolderBinding scope = composer.r();
        // When the composer returns a scope, its operation receives a wrapper holding this element
        // and the same hidden, nonce, identifierSpec and i.
        if (scope != null) {
            scope.operation = new ComposeLambdaWrapper(this, hidden, nonce, identifierSpec, i, 6);
        }
    }
}
