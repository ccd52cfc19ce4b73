// Stand-in written for CaseDispatchFunction1: PatternMatch
package unnamed;

public interface PatternMatch {
    kotlin.ranges.IntRange range();
}
