// Stand-in written for CaseDispatchFunction1: LaunchDefaults
package unnamed;

public final class LaunchDefaults {
}
