/*
 * Two distinct marker instances that carry no data and differ only by identity.
 */
package unnamed;

public final class SentinelKind extends SentinelBase {
    public static final SentinelKind FIRST = new SentinelKind();
    public static final SentinelKind SECOND = new SentinelKind();
}
