/*
 * Represents a Java wildcard type with one upper bound and at most one lower bound. The
 * constructor checks the bounds, canonicalizes the one in use and stores it, and a lower bound is
 * always paired with Object as the upper. The getters build fresh arrays from the two fields,
 * while equality, hashing and text form depend on which field is set.
 */
package unnamed;

import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType, Serializable {
  public final Type lowerBound;
  public final Type upperBound;
  private static final long serialVersionUID = 0;

  /**
   * The checked conditions are at most one lower bound, exactly one upper bound, and Object as the
   * upper when a lower bound is given. For example, upper {Number.class} with no lower prints as
   * "? extends Number", and upper {Object.class} with lower {Integer.class} prints as "? super
   * Integer".
   */
  public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
    boolean hasLowerBound = lowerBounds.length == 1;
    CornerRadiusOps.check(lowerBounds.length <= 1);
    CornerRadiusOps.check(upperBounds.length == 1);
    if (hasLowerBound) {
      Objects.requireNonNull(lowerBounds[0]);
      ReflectTypes.checkNotPrimitive(lowerBounds[0]);
      CornerRadiusOps.check(upperBounds[0] == Object.class);
      this.lowerBound = ReflectTypes.canonicalize(lowerBounds[0]);
      this.upperBound = Object.class;
    } else {
      Objects.requireNonNull(upperBounds[0]);
      ReflectTypes.checkNotPrimitive(upperBounds[0]);
      this.lowerBound = null;
      this.upperBound = ReflectTypes.canonicalize(upperBounds[0]);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Equality is decided by ReflectTypes.equalsWildcard against any WildcardType, not just this
    // class.
    return other instanceof WildcardType && ReflectTypes.equalsWildcard(this, (WildcardType) other);
  }

  @Override
  public Type[] getUpperBounds() {
    return new Type[] {this.upperBound};
  }

  @Override
  public Type[] getLowerBounds() {
    // With no lower bound, the shared EMPTY_TYPES array is returned.
    return this.lowerBound != null ? new Type[] {this.lowerBound} : ReflectTypes.EMPTY_TYPES;
  }

  @Override
  public int hashCode() {
    // Addition binds before XOR, so the value is (the lowerBound hash + 31, or 1 when there is
    // none) XOR (the upperBound hash + 31).
    return (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1) ^ this.upperBound.hashCode() + 31;
  }

  @Override
  public String toString() {
    if (this.lowerBound != null) {
      return "? super " + ReflectTypes.typeToString(this.lowerBound);
    } else {
      // An Object upper bound with no lower bound prints as a bare "?".
      return this.upperBound == Object.class ? "?" : "? extends " + ReflectTypes.typeToString(this.upperBound);
    }
  }
}
