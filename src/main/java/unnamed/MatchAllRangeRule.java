package unnamed;

public final class MatchAllRangeRule extends RangeRule {

	/**
	 * Shared rule with minimum length 1, maximum Integer.MAX_VALUE and the pattern ".*".
	 */
	public static final MatchAllRangeRule MATCH_ALL = new MatchAllRangeRule(
			1, Integer.MAX_VALUE, new RegexSpec(".*"));

	public MatchAllRangeRule(int minLength, int maxLength, RegexSpec regexSpec) {
		super(minLength, maxLength, regexSpec);
	}

}
