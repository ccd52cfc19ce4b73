package unnamed;

/** An owner with two values (SettingActivity with its logout and bind rows, read by SettleAndSyncTask). */
public final class ViewHolderPair {
    public final Object owner;
    public final Object first;
    public final Object second;

    public ViewHolderPair(Object owner, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
