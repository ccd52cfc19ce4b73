// Stand-in written for CaseDispatchFunction1: NamedFamily
package unnamed;

public final class NamedFamily extends FontFamilySpec {
    public final String name;
    public NamedFamily(String name) { this.name = name; }
}
