// Stand-in written for CaseDispatchFunction1: FontFamilySpec
package unnamed;

public abstract class FontFamilySpec {
}
