/*
 * A RangeRule preset with the pattern .* and length bounds from 1 to Integer.MAX_VALUE, shared as
 * MATCH_ALL.
 */
package unnamed;

import kotlin.text.Regex;

public final class MatchAllRangeRule extends RangeRule {

	public static final MatchAllRangeRule MATCH_ALL = new MatchAllRangeRule(
			1, Integer.MAX_VALUE, new Regex(".*"));

	public MatchAllRangeRule(int minLength, int maxLength, Regex regexSpec) {
		super(minLength, maxLength, regexSpec);
	}

}
