package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

import unnamed.PrivateAccess;

/** Reaches the ConstraintSet members that ConstraintSet.load uses (package-private or private). */
public final class ConstraintSetAccess {
    private ConstraintSetAccess() {
    }

    /** ConstraintSet.fillFromAttributeList (private): a Constraint read from the tag's attributes. */
    public static ConstraintSet.Constraint fillFromAttributeList(ConstraintSet set, Context context, AttributeSet attrs, boolean override) {
        return (ConstraintSet.Constraint) PrivateAccess.call(set, "fillFromAttributeList", context, attrs, override);
    }

    public static void fill(ConstraintSet.Layout layout, Context context, AttributeSet attrs) {
        layout.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.PropertySet propertySet, Context context, AttributeSet attrs) {
        propertySet.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Motion motion, Context context, AttributeSet attrs) {
        motion.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Transform transform, Context context, AttributeSet attrs) {
        transform.fillFromAttributeList(context, attrs);
    }

    /** Stores the constraint in the set's mConstraints (private) under its view id. */
    @SuppressWarnings("unchecked")
    public static void put(ConstraintSet set, ConstraintSet.Constraint constraint) {
        ((HashMap<Integer, ConstraintSet.Constraint>) PrivateAccess.get(set, "mConstraints")).put(constraint.mViewId, constraint);
    }
}
