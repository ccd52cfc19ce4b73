// Stand-in written for CaseDispatchFunction1: PlatformFontLoader
package unnamed;

public class PlatformFontLoader {
    public android.content.Context context;
}
