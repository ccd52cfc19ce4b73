/*
 * Packs the arguments for one of three composable renderers so the call can be made later through
 * the Function2 interface. The constructor used fixes kind. invoke then casts the stored content
 * and modifier back to that renderer's types and calls ContentSection, ConditionalContent or
 * ToggleContent with the same enabled and visible values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * 0 for the Function2-content constructor, 1 for the ContentSlot constructor, 2 for the
     * ToggleSpec constructor; no other value is ever set.
     */
    public final int kind;
    public final Object content;
    public final boolean enabled;
    /**
     * Holds a Modifier for kinds 0 and 1 but a ToggleSpec for kind 2, which is why it is typed
     * Object.
     */
    public final Object modifier;
    public final boolean visible;
    public final int changedBits;

    public ComposeContentLambda(ContentSlot content, boolean enabled, Modifier modifier, boolean visible, int changedBits) {
        this.kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.visible = visible;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Modifier modifierValue = (Modifier) this.modifier;
                    Function2 contentValue = (Function2) this.content;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The changed argument is only checked for null by the unboxing getClass. The
                    // flags passed on come from the stored bits with the low bit forced on, so 6
                    // becomes 7 before merging.
                    int flags = BookUtils.mergeChangedFlags(this.changedBits | 1);
                    ContentSection.render(this.enabled, modifierValue, this.visible, contentValue, composerValue, flags);
                    break;
                }
            case 1:
                {
                    ContentSlot contentValue = (ContentSlot) this.content;
                    Modifier modifierValue = (Modifier) this.modifier;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    int flags = BookUtils.mergeChangedFlags(this.changedBits | 1);
                    ConditionalContent.render(contentValue, this.enabled, modifierValue, this.visible, composerValue, flags);
                    break;
                }
            // Reached for kind 2, the only other value the constructors set.
            default:
                {
                    ToggleSpec spec = (ToggleSpec) this.modifier;
                    Function1 contentValue = (Function1) this.content;
                    Composer composerValue = (Composer) composer;
                    ((Integer) changed).getClass();
                    int flags = BookUtils.mergeChangedFlags(this.changedBits | 1);
                    ToggleContent.render(spec, this.enabled, contentValue, this.visible, composerValue, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComposeContentLambda(boolean enabled, Modifier modifier, boolean visible, Function2 content, int changedBits) {
        this.kind = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.visible = visible;
        this.content = content;
        this.changedBits = changedBits;
    }

    public ComposeContentLambda(ToggleSpec spec, boolean enabled, Function1 content, boolean visible, int changedBits) {
        this.kind = 2;
        this.modifier = spec;
        this.enabled = enabled;
        this.content = content;
        this.visible = visible;
        this.changedBits = changedBits;
    }
}
