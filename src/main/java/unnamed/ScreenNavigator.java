// Navigator between the embedded payment element's screens.
package unnamed;

public interface ScreenNavigator {
}
