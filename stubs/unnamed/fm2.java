// Stand-in for the obfuscated helper fm2 (its library is not known): C(state) is what DelegatedAction id 23 returns
// for a BadgeHost's state; nothing shows what it computes, so it returns null.
package unnamed;

public final class fm2 {
    private fm2() {
    }

    public static Object C(Object state) {
        return null;
    }
}
