// Stand-in written for CaseDispatchFunction1: FallbackTypefaces
package unnamed;

public interface FallbackTypefaces {
    Object invoke(TypefaceQuery request);
}
