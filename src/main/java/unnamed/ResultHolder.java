/*
 * Keeps one SuspendOperation in a final field for other code to reach.
 */
package unnamed;

public final class ResultHolder {

    public final SuspendOperation delegate;

    public ResultHolder(SuspendOperation operation) {
        delegate = operation;
    }

}
