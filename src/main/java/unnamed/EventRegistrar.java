/*
 * Runs one of two fixed actions, picked by which constructor made it. Kind 0 only checks that its
 * owner is not null. Kind 1 checks the owner and then registers sixteen feature flags, each paired
 * with a FeatureInitializer built from a kind number.
 */
package unnamed;

public final class EventRegistrar implements Runnable {
    public final int kind;
    public final EventOwner owner;

    /**
     * The marker argument only selects this overload, which sets kind 1, the registering path.
     */
    public EventRegistrar(EventOwner owner, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        this.kind = 1;
        this.owner = owner;
    }

    public EventRegistrar(EventOwner owner) {
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return;
            default:
                EventOwner eventOwner = this.owner;
                eventOwner.getClass();
                // Registration follows this order, with initializer kinds 17 to 19 placed between
                // 4 and 5; reordering changes the order in which FeatureRegistry receives them.
                FeatureRegistry.register(new FeatureInitializer(4), FeatureFlag.AAM);
                FeatureRegistry.register(new FeatureInitializer(17), FeatureFlag.RestrictiveDataFiltering);
                FeatureRegistry.register(new FeatureInitializer(18), FeatureFlag.PrivacyProtection);
                FeatureRegistry.register(new FeatureInitializer(19), FeatureFlag.EventDeactivation);
                FeatureRegistry.register(new FeatureInitializer(5), FeatureFlag.BannedParamFiltering);
                FeatureRegistry.register(new FeatureInitializer(6), FeatureFlag.IapLogging);
                FeatureRegistry.register(new FeatureInitializer(7), FeatureFlag.StdParamEnforcement);
                FeatureRegistry.register(new FeatureInitializer(8), FeatureFlag.ProtectedMode);
                FeatureRegistry.register(new FeatureInitializer(9), FeatureFlag.MACARuleMatching);
                FeatureRegistry.register(new FeatureInitializer(10), FeatureFlag.BlocklistEvents);
                FeatureRegistry.register(new FeatureInitializer(11), FeatureFlag.FilterRedactedEvents);
                FeatureRegistry.register(new FeatureInitializer(12), FeatureFlag.FilterSensitiveParams);
                FeatureRegistry.register(new FeatureInitializer(13), FeatureFlag.CloudBridge);
                FeatureRegistry.register(new FeatureInitializer(14), FeatureFlag.GPSARATriggers);
                FeatureRegistry.register(new FeatureInitializer(15), FeatureFlag.GPSPACAProcessing);
                FeatureRegistry.register(new FeatureInitializer(16), FeatureFlag.GPSTopicsObservation);
                return;
        }
    }
}
