package unnamed;

/**
 * Stands for the Facebook SDK's privacy-sandbox trigger registration (GPS ARA triggers manager), which the served
 * Facebook SDK 17 lacks: it only keeps the state its enabling sets; no trigger is ever registered.
 */
public final class TriggerRegistrar {
    public static final TriggerRegistrar INSTANCE = new TriggerRegistrar();
    public static boolean enabled;
    public static TriggerClient client;
    public static String endpoint;

    private TriggerRegistrar() {
    }
}
