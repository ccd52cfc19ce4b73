/*
 * Exposes a shared instance in INSTANCE, created at class load; the class declares no other
 * members.
 */
package unnamed;

public final class Singleton {

    public static final Singleton INSTANCE = new Singleton();
}
