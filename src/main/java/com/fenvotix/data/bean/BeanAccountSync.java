/*
 * Carries three sync flags; the no-argument constructor leaves all three false, the other sets
 * local sync, server sync and local only in that order.
 */
package com.fenvotix.data.bean;

public class BeanAccountSync {
    public boolean isLocalSyncEnabled;
    public boolean isServerSyncEnabled;
    public boolean isLocalOnlyEnabled;

    public BeanAccountSync(boolean isLocalSyncEnabled, boolean isServerSyncEnabled, boolean isLocalOnlyEnabled) {
        this.isLocalSyncEnabled = isLocalSyncEnabled;
        this.isServerSyncEnabled = isServerSyncEnabled;
        this.isLocalOnlyEnabled = isLocalOnlyEnabled;
    }

    public BeanAccountSync() {
    }
}
