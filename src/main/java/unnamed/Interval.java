/*
 * Immutable pair of int indices whose constructor checks two rules: start is non-negative, and end
 * is not below start, so an empty interval with start equal to end passes.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;

        // Fields are assigned before the checks, which hand any violation to Checks.fail:
        // Interval(-1, 0) trips the first check and Interval(3, 2) the second.
        if (!(start >= 0)) {
            Checks.fail("negative start index");
        }
        if (!(end >= start)) {
            Checks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * start + end, so Interval(1, 2) hashes to 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return StringBuilders.finishWithChar(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
