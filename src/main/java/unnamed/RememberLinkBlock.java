package unnamed;

/**
 * Modifier factory that pairs an indication with a clickable element. Both share one remembered
 * key.
 */
public final class RememberLinkBlock implements TriFunction {

    public final boolean $enabled;
    public final ClickRole $role;
    public final IndicationSource $source;
    public final NoArgFunction $callback;

    public RememberLinkBlock(IndicationSource source, boolean enabled, ClickRole role, NoArgFunction callback) {
        $source = source;
        $enabled = enabled;
        $role = role;
        $callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierSource modifierSource = (ModifierSource) obj;
        ComposeContext composer = (ComposeContext) obj2;
        ((Number) obj3).intValue();
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // The group key must stay constant so the remembered NodeKey is found again on
        // recomposition.
        composerImpl.startGroup(-1525724089);
        Object spec = composerImpl.rememberedValue();
        // A NodeKey is created only while the slot still holds the SPEC sentinel. Later
        // recompositions reuse it, keeping the indication and the click handling tied to the same
        // key.
        if (spec == SharedValues.SPEC) {
            spec = new NodeKey();
            composerImpl.updateRememberedValue(spec);
        }
        NodeKey key = (NodeKey) spec;
        ModifierSource then = IndicationModifiers.indication(key, $source).then(new ClickableElement(key, null, false, $enabled, null, $role, $callback));
        composerImpl.endGroup(false);
        return then;
    }
}
