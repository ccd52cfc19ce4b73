/*
 * Two run modes, each holding a fixed int value: Production 1, Test 3.
 */
package unnamed;

public enum RunMode {
    Production(1),
    Test(3);

    public final int value;

    private RunMode(int value) {
        this.value = value;
    }
}
