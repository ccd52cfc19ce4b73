/*
 * Type adapter factory that returns a z45 built with the stored policy only for the exact type
 * Object, and null for any other type.
 */
package unnamed;

public final class NumberPolicyFactory implements rw7 {
    public final int policy;

    public NumberPolicyFactory(int i) {
        policy = i;
    }

    @Override
    public final qw7 a(z93 gson, yw7 typeToken) {
        if (typeToken.a == Object.class) {
            return new z45(gson, policy);
        }
        return null;
    }
}
