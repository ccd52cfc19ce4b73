package unnamed;

import java.util.regex.MatchResult;

/** A regex match result (Kotlin's MatcherMatchResult role); a is the platform match. */
public final class MatchResultHolder {
    public final MatchResult a;

    public MatchResultHolder(MatchResult a) {
        this.a = a;
    }
}
