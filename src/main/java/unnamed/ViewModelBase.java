/*
 * Abstract class that only extends FontFamily2 and adds no members.
 */
package unnamed;

public abstract class ViewModelBase extends FontFamily2 {
}
