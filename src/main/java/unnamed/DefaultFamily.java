// Stand-in written for CaseDispatchFunction1: DefaultFamily
package unnamed;

public final class DefaultFamily extends FontFamilySpec {
}
