package unnamed;

import kotlin.time.Instant;

/** A parsed date-time that can be turned into an Instant (the stdlib's package-private InstantParseResult role). */
public interface ParsedInstant {
    Instant toInstant();
}
