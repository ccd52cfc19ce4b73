/*
 * Gives Parcelable creators a shared abstract base type that adds no members of its own.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelCreator implements Parcelable.Creator {
}
