package unnamed;

/** Conditions a scheduled upload may wait for. */
public enum ConfigFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
