/*
 * A drag-helper callback shared by two sheet types: kind 0 casts sheet to BottomSheetBehavior and
 * every other kind casts it to SideSheetBehavior. The one exception is getHorizontalDragRange,
 * which checks for exactly 1. The capture checks decide which view may be dragged. The clamp and
 * range methods bound movement along the sheet's own axis and pin the other axis. Position changes
 * are passed back to the behavior. On release, velocity plus the child's edge pick a numeric
 * target state, which goes to the behavior's F or u call with true.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SheetDragCallback extends DragCallback {
    /**
     * 0 selects bottom-sheet logic; any other value selects side-sheet logic, except in
     * getHorizontalDragRange, which uses the side-sheet sum only for 1.
     */
    public final int kind;
    /**
     * Cast again on every call, so a behavior that does not match kind throws ClassCastException.
     */
    public final SheetHost sheet;

    public SheetDragCallback(SheetHost sheet, int kind) {
        super();
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public int getVerticalDragRange() {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                return behavior.I ? behavior.V : behavior.G;

            default:
                return super.getVerticalDragRange();
        }
    }

    @Override
    public final int clampHorizontal(int i, View view) {
        switch (this.kind) {
            case 0:
                return view.getLeft();
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.sheet;
                SideSheetState sideSheetState = behavior.a;
                // The side-sheet lower bound is -l when the state's kind is 0 and expandedOffset()
                // otherwise; the upper bound is o or m.
                int min = switch (sideSheetState.kind) {
                    case 0 -> -sideSheetState.behavior.l;
                    default -> sideSheetState.expandedOffset();
                };
                SideSheetState sideSheetState2 = behavior.a;
                int max = switch (sideSheetState2.kind) {
                    case 0 -> sideSheetState2.behavior.o;
                    default -> sideSheetState2.behavior.m;
                };
                // Example for state kind 0 with l 300 and o 0: a proposed left of -350 goes to
                // clamp with bounds -300 and 0.
                return Exceptions.clamp(i, min, max);
        }
    }

    @Override
    public final int clampVertical(int i, View view) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                // The proposed top goes to clamp with y() as the lower bound and the vertical drag
                // range as the upper bound; side sheets keep their current top.
                return Exceptions.clamp(i, behavior.y(), getVerticalDragRange());
            default:
                return view.getTop();
        }
    }

    @Override
    public final void onReleased(View releasedChild, float xvel, float yvel) {
        int targetState;
        switch (this.kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                // On an upward fling the target is 3 when b is set; otherwise it is 3 when the top
                // is at or above E and 6 below it, so top 350 with E 400 gives 3.
                if (yvel < 0.0F) {
                    if (behavior.b) {
                        targetState = 3;
                    } else {
                        int currentTop = releasedChild.getTop();
                        SystemClock.uptimeMillis();
                        targetState = currentTop <= behavior.E ? 3 : 6;
                    }
                } else if (behavior.I && behavior.E(releasedChild, yvel)) {
                    if (Math.abs(xvel) < Math.abs(yvel) && yvel > behavior.d) {
                        targetState = 5;
                    } else if (releasedChild.getTop() <= (behavior.y() + behavior.V) / 2) {
                        // A top at or above the midpoint of y() and V gives 3 when b is set or the
                        // top is nearer y() than E, and 6 otherwise. Example: y() 0, V 1000, E
                        // 400, top 150 gives 150 ≤ 500 and 150 < 250, so 3.
                        targetState = (behavior.b || Math.abs(releasedChild.getTop() - behavior.y()) < Math.abs(releasedChild.getTop() - behavior.E)) ? 3 : 6;
                    } else {
                        targetState = 5;
                    }
                } else {
                    // For a downward fling that xvel does not outweigh, the target is 4 when b is
                    // set or the top is at least as far from E as from G, and 6 otherwise.
                    if (yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
                        int currentTop2 = releasedChild.getTop();
                        targetState = (behavior.b || Math.abs(currentTop2 - behavior.E) >= Math.abs(currentTop2 - behavior.G)) ? 4 : 6;
                    } else {
                        int currentTop3 = releasedChild.getTop();
                        // With no vertical fling, or a mostly horizontal one, and b set, whichever
                        // of D (3) or G (4) is nearer the top wins.
                        if (behavior.b) {
                            targetState = Math.abs(currentTop3 - behavior.D) < Math.abs(currentTop3 - behavior.G) ? 3 : 4;
                        } else {
                            int i = behavior.E;
                            // Without b, a top above E is compared by its own value against its
                            // distance to G: top 100 with G 800 gives 100 < 700, so 3.
                            if (currentTop3 < i) {
                                targetState = currentTop3 < Math.abs(currentTop3 - behavior.G) ? 3 : 6;
                            } else {
                                // At or below E, whichever of E (6) or G (4) is nearer wins: top
                                // 500, E 400, G 800 gives 100 < 300, so 6.
                                targetState = Math.abs(currentTop3 - i) < Math.abs(currentTop3 - behavior.G) ? 6 : 4;
                            }
                        }
                    }
                }
                behavior.F(releasedChild, targetState, true);
                break;
            default:
                SideSheetBehavior behavior2 = (SideSheetBehavior) this.sheet;
                // A side-sheet fling in the direction set by the state's kind, positive xvel for
                // kind 0 and negative otherwise, targets 3 at once.
                boolean z2 = switch (behavior2.a.kind) {
                    case 0 -> xvel > 0.0f;
                    default -> xvel < 0.0f;
                };
                if (z2) {
                    targetState = 3;
                } else {
                    SideSheetState sideSheetState = behavior2.a;
                    float f = switch (sideSheetState.kind) {
                        case 0 -> releasedChild.getLeft();
                        default -> releasedChild.getRight();
                    };
                    // The leading edge is left for kind 0 and right otherwise; it is projected by
                    // k times xvel and compared with 0.5, e.g. k 0.1, xvel -600, left -200 gives
                    // |-260| > 0.5.
                    boolean z = Math.abs((sideSheetState.behavior.k * xvel) + f) > 0.5f;
                    if (z) {
                        SideSheetState sideSheetState2 = behavior2.a;
                        boolean z4 = switch (sideSheetState2.kind) {
                            // Both kinds apply the same test: xvel outweighs yvel and its
                            // magnitude is above 500, which gives 5.
                            case 0 -> Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500;
                            default -> Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500;
                        };
                        if (z4) {
                            targetState = 5;
                        } else {
                            SideSheetState sideSheetState3 = behavior2.a;
                            boolean z5 = switch (sideSheetState3.kind) {
                                // Otherwise the edge is checked against a halfway point: for kind
                                // 0 the right edge against half of expandedOffset() minus
                                // hiddenOffset(), and otherwise the left edge against half of
                                // expandedOffset() plus m.
                                case 0 -> releasedChild.getRight() < (sideSheetState3.expandedOffset() - sideSheetState3.hiddenOffset()) / 2;
                                default -> releasedChild.getLeft() > (sideSheetState3.expandedOffset() + sideSheetState3.behavior.m) / 2;
                            };
                            targetState = z5 ? 5 : 3;
                        }
                    } else if (xvel == 0.0f || !(Math.abs(xvel) > Math.abs(yvel))) {
                        // With a small projection and no dominant horizontal fling, whichever of
                        // expandedOffset() (3) or hiddenOffset() (5) is nearer the left edge wins.
                        int left = releasedChild.getLeft();
                        targetState = Math.abs(left - behavior2.a.expandedOffset()) < Math.abs(left - behavior2.a.hiddenOffset()) ? 3 : 5;
                    } else {
                        targetState = 5;
                    }

                }
                behavior2.u(releasedChild, targetState, true);
                break;
        }
    }

    @Override
    public final boolean tryCapture(int i, View view) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                // The bottom sheet refuses capture while N is 1 or c0 is set.
                if (behavior.N == 1 || behavior.c0) {
                    return false;
                }
                // When N is 3 and pointer i matches a0, a view in X that can still scroll upward
                // blocks capture.
                if (behavior.N == 3 && behavior.a0 == i) {
                    Reference<View> weakReference = behavior.X;
                    View view2 = weakReference != null ? weakReference.get() : null;
                    if (view2 != null && view2.canScrollVertically(-1)) {
                        return false;
                    }
                }
                SystemClock.uptimeMillis();
                Reference<View> weakReference2 = behavior.W;
                // Otherwise capture succeeds only for the view that W holds, and it fails once
                // that reference is null or cleared.
                return weakReference2 != null && weakReference2.get() == view;
            default:
                SideSheetBehavior behavior2 = (SideSheetBehavior) this.sheet;
                // The side sheet refuses capture when h is 1; otherwise it accepts only the view
                // that p holds.
                if (behavior2.h == 1) {
                    return false;
                }
                Reference<View> weakReference3 = behavior2.p;
                return weakReference3 != null && weakReference3.get() == view;
        }
    }

    @Override
    public final void onPositionChanged(View view, int i, int i2) {
        switch (this.kind) {
            case 0:
                ((BottomSheetBehavior) this.sheet).v(i2);
                break;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.sheet;
                Reference<View> weakReference = behavior.q;
                View view2 = weakReference != null ? weakReference.get() : null;
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        SideSheetState sideSheetState = behavior.a;
                        int left = view.getLeft();
                        int right = view.getRight();
                        switch (sideSheetState.kind) {
                            case 0:
                                // While left is at most m, kind 0 sets the q view's leftMargin to
                                // the sheet's right edge, and other kinds set rightMargin to m
                                // minus left, e.g. m 1080 and left 880 give 200.
                                if (left <= sideSheetState.behavior.m) {
                                    marginLayoutParams.leftMargin = right;
                                    break;
                                }
                                break;
                            default:
                                if (left <= sideSheetState.behavior.m) {
                                    marginLayoutParams.rightMargin = sideSheetState.behavior.m - left;
                                    break;
                                }
                                break;

                        }
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = behavior.u;
                if (!set.isEmpty()) {
                    SideSheetState sideSheetState2 = behavior.a;
                    switch (sideSheetState2.kind) {
                        case 0:
                            sideSheetState2.hiddenOffset();
                            sideSheetState2.expandedOffset();
                            break;
                        default: {
                            int m = sideSheetState2.behavior.m;
                            sideSheetState2.expandedOffset();
                            break;
                        }
                    }
                    Iterator iterator = set.iterator();
                    if (iterator.hasNext()) {
                        throw IteratorErrors.fromNext(iterator);
                    }
                }
                break;

        }
    }

    @Override
    public int getHorizontalDragRange(View view) {
        switch (this.kind) {
            case 1:
                SideSheetBehavior behavior = (SideSheetBehavior) this.sheet;
                // Equals the span between the clampHorizontal bounds for state kind 0, which are
                // -l and o.
                return behavior.l + behavior.o;
            default:
                return super.getHorizontalDragRange(view);
        }
    }

    @Override
    public final void onDragStateChanged(int i) {
        switch (this.kind) {
            case 0:
                // Drag state 1 calls D(1) on a bottom sheet when K is set, or s(1) on a side sheet
                // when g is set; other states do nothing.
                if (i == 1) {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                    if (behavior.K) {
                        behavior.D(1);
                    }
                    break;
                }
                break;
            default:
                if (i == 1) {
                    SideSheetBehavior behavior2 = (SideSheetBehavior) this.sheet;
                    if (behavior2.g) {
                        behavior2.s(1);
                    }
                    break;
                }
                break;
        }
    }
}
