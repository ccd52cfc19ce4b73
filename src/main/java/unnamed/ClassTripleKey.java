/*
 * Value key over three classes for use in hash maps. equals compares first and second with equals
 * and third with Objects.equals, and hashCode folds the three in the same order, so equal keys
 * hash alike.
 */
package unnamed;

/**
 * Key made of up to three classes; equal when all three are equal.
 */
public final class ClassTripleKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public ClassTripleKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassTripleKey)) {
            return false;
        }
        ClassTripleKey other = (ClassTripleKey) o;
        return first.equals(other.first) && second.equals(other.second)
                && java.util.Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31, and a null third adds 0; for example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        int result = first.hashCode() * 31 + second.hashCode();
        return result * 31 + (third != null ? third.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
