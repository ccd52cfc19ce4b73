package unnamed;

public final class AppSignalHolder {
    public static SignalGate coordinator;
}
