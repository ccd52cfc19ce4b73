/*
 * Re-runs one of two composables when Compose restarts this scope. The first constructor sets kind
 * 0, and invoke then calls CornerRadiusOps.draw with a text, a modifier, a value-change callback,
 * an input config and input handlers. The second constructor sets kind 1, and invoke then calls
 * FieldLayout.layout with three composable slots, an interaction source and field options. The
 * Object-typed fields hold whichever arguments the constructor received, and invoke casts them
 * back by kind, so a field's real type depends on kind. The label, content, appearance, flags,
 * shape and close handler pass through unchanged in both cases.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateScope implements Function2
{
    /**
     * Holds the text String for kind 0 or the first composable slot for kind 1.
     */
    public final Object textOrSlot;
    /**
     * Holds the Modifier for kind 0 or the second composable slot for kind 1.
     */
    public final Object modifierOrSlot;
    /**
     * Holds the value-change Function1 for kind 0 or the third composable slot for kind 1.
     */
    public final kotlin.Function callbackOrSlot;
    public final String label;
    public final FieldAppearance appearance;
    /**
     * Set to 0 or 1 by the constructors. Any value other than 0 takes the default branch in
     * invoke, which is the kind 1 path.
     */
    public final int kind;
    public final Function2 content;
    public final boolean primaryFlag;
    /**
     * Holds an InputConfig for kind 0 or a MutableInteractionSource for kind 1.
     */
    public final Object optionsOrKey;
    /**
     * Holds InputHandlers for kind 0 or FieldOptions for kind 1.
     */
    public final Object actionsOrOptions;
    /**
     * Changed bitmask captured from the original call. invoke sets its lowest bit before
     * normalising it with updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second bitmask. Kind 1 normalises it with updateChangedFlags, while kind 0 passes it on as
     * stored.
     */
    public final int extraFlags;
    public final boolean secondaryFlag;
    public final Shape shape;
    public final CloseHandler onCloseCallback;
    
    /**
     * Stores the kind 0 arguments. The text, modifier and callback go into the shared slot fields.
     */
    public ComposeUpdateScope(final String label, final String text, final Modifier modifier, final Function1 onValueChange, final Function2 content, final boolean primaryFlag, final boolean secondaryFlag, final FieldAppearance appearance, final InputConfig inputConfig, final InputHandlers inputHandlers, final Shape shape, final CloseHandler onCloseCallback, final int changedFlags, final int extraFlags) {
        this.kind = 0;
        this.label = label;
        this.textOrSlot = text;
        this.modifierOrSlot = modifier;
        this.callbackOrSlot = onValueChange;
        this.content = content;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.appearance = appearance;
        this.optionsOrKey = inputConfig;
        this.actionsOrOptions = inputHandlers;
        this.shape = shape;
        this.onCloseCallback = onCloseCallback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
    
    /**
     * Stores the kind 1 arguments. The three composable slots reuse the fields that kind 0 uses
     * for text, modifier and callback.
     */
    public ComposeUpdateScope(final String label, final Function2 content, final FieldAppearance appearance, final Function2 firstSlot, final Function2 secondSlot, final Function2 thirdSlot, final boolean primaryFlag, final boolean secondaryFlag, final MutableInteractionSource key, final FieldOptions fieldOptions, final Shape shape, final CloseHandler onCloseCallback, final int changedFlags, final int extraFlags) {
        this.kind = 1;
        this.label = label;
        this.content = content;
        this.appearance = appearance;
        this.textOrSlot = firstSlot;
        this.modifierOrSlot = secondSlot;
        this.callbackOrSlot = thirdSlot;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.optionsOrKey = key;
        this.actionsOrOptions = fieldOptions;
        this.shape = shape;
        this.onCloseCallback = onCloseCallback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer)composerObj;
        final Integer changed = (Integer)changedObj;
        switch (this.kind) {
            default: {
                Function2 firstSlot = (Function2)this.textOrSlot;
                Function2 secondSlot = (Function2)this.modifierOrSlot;
                Function2 thirdSlot = (Function2)this.callbackOrSlot;
                MutableInteractionSource key = (MutableInteractionSource)this.optionsOrKey;
                FieldOptions fieldOptions = (FieldOptions)this.actionsOrOptions;
                changed.intValue();
                // Both branches OR 0x1 into the captured mask before normalising it, so the
                // composable is re-entered with that bit set.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final int extra = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                FieldLayout.layout(this.label, this.content, this.appearance, firstSlot, secondSlot, thirdSlot, this.primaryFlag, this.secondaryFlag, key, fieldOptions, this.shape, this.onCloseCallback, composer, flags, extra);
                break;
            }
            case 0: {
                String text = (String)this.textOrSlot;
                Modifier modifierSource = (Modifier)this.modifierOrSlot;
                Function1 function1 = (Function1)this.callbackOrSlot;
                InputConfig inputConfig = (InputConfig)this.optionsOrKey;
                InputHandlers inputHandlers = (InputHandlers)this.actionsOrOptions;
                changed.intValue();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // The kind 0 path hands extraFlags over without calling updateChangedFlags, unlike
                // the kind 1 path.
                CornerRadiusOps.draw(this.label, text, modifierSource, function1, this.content, this.primaryFlag, this.secondaryFlag, this.appearance, inputConfig, inputHandlers, this.shape, this.onCloseCallback, composer, flags, this.extraFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
