package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Composable re-entry for two field composables. kind selects which one is called and how the
 * shared slot fields are cast.
 */
public final class ComposeUpdateScope implements SuspendFunction2
{
    public final Object textOrSlot;
    public final Object modifierOrSlot;
    public final BaseFunction callbackOrSlot;
    public final String label;
    public final FieldAppearance appearance;
    public final int kind;
    public final SuspendFunction2 content;
    public final boolean primaryFlag;
    public final Object optionsOrKey;
    public final Object actionsOrOptions;
    public final int changedFlags;
    public final int extraFlags;
    public final boolean secondaryFlag;
    public final Shape shape;
    public final CloseHandler onCloseCallback;
    
    /**
     * kind 0: slots hold the text, modifier source and value-change callback. The option fields
     * hold the input config and handlers.
     */
    public ComposeUpdateScope(final String label, final String text, final ModifierSource modifier, final Function1 onValueChange, final SuspendFunction2 content, final boolean primaryFlag, final boolean secondaryFlag, final FieldAppearance appearance, final InputConfig inputConfig, final InputHandlers inputHandlers, final Shape shape, final CloseHandler onCloseCallback, final int changedFlags, final int extraFlags) {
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
     * kind 1: slots hold three content lambdas. The option fields hold the node key and field
     * options.
     */
    public ComposeUpdateScope(final String label, final SuspendFunction2 content, final FieldAppearance appearance, final SuspendFunction2 firstSlot, final SuspendFunction2 secondSlot, final SuspendFunction2 thirdSlot, final boolean primaryFlag, final boolean secondaryFlag, final NodeKey key, final FieldOptions fieldOptions, final Shape shape, final CloseHandler onCloseCallback, final int changedFlags, final int extraFlags) {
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
        // Each branch casts the shared fields back to the types its constructor stored. Any kind
        // other than 0 takes the default branch.
        switch (this.kind) {
            default: {
                SuspendFunction2 firstSlot = (SuspendFunction2)this.textOrSlot;
                SuspendFunction2 secondSlot = (SuspendFunction2)this.modifierOrSlot;
                SuspendFunction2 thirdSlot = (SuspendFunction2)this.callbackOrSlot;
                NodeKey key = (NodeKey)this.optionsOrKey;
                FieldOptions fieldOptions = (FieldOptions)this.actionsOrOptions;
                // changed is only unboxed, so a null value would throw here.
                changed.intValue();
                // Bit 0 is forced on for changedFlags. Only this branch also passes extraFlags
                // through updateFlags.
                final int flags = ColorValues.updateFlags(this.changedFlags | 0x1);
                final int extra = ColorValues.updateFlags(this.extraFlags);
                FieldLayout.layout(this.label, this.content, this.appearance, firstSlot, secondSlot, thirdSlot, this.primaryFlag, this.secondaryFlag, key, fieldOptions, this.shape, this.onCloseCallback, composer, flags, extra);
                break;
            }
            case 0: {
                String text = (String)this.textOrSlot;
                ModifierSource modifierSource = (ModifierSource)this.modifierOrSlot;
                Function1 function1 = (Function1)this.callbackOrSlot;
                InputConfig inputConfig = (InputConfig)this.optionsOrKey;
                InputHandlers inputHandlers = (InputHandlers)this.actionsOrOptions;
                changed.intValue();
                final int flags = ColorValues.updateFlags(this.changedFlags | 0x1);
                CornerRadiusOps.draw(this.label, text, modifierSource, function1, this.content, this.primaryFlag, this.secondaryFlag, this.appearance, inputConfig, inputHandlers, this.shape, this.onCloseCallback, composer, flags, this.extraFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
