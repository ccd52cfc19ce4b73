/*
 * Packs many one-argument functions into one Lambda class: each companion constant fixes a
 * switchIndex, and invoke casts p1 to the type that index's branch expects before running it.
 * Branches are node predicates, type checks, side effects returning Unit, and builders of a
 * content transition and color converters; index 29 (IDENTITY_SECOND) has no branch, so else
 * returns p1 unchanged.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color as ColorValue
import kotlin.Unit
import kotlin.Unit as UnitValue

/**
 * Shared one-argument lambdas, told apart by [switchIndex].
 */
class LambdaSwitch(
  arity: Int,
  val switchIndex: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

  /**
   * Side-effect cases return UnitValue. An argument of the wrong type throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?): Any? {
    // One Unit reference is taken once and returned by the side-effect branches.
    val unitValue = UnitValue
    return when (switchIndex) {
      // Case 0 only checks that p1 is an ElementCandidate and then answers true; any other type
      // throws.
      0 -> {
        p1 as ElementCandidate
        true
      }
      1 -> (p1 as SemanticNode).config().props.contains(SemanticKeys.flagKey)
      2 -> {
        // A node with no collapsed config counts as not merging, so null yields false instead of
        // throwing.
        val config = (p1 as TreeNode).collapsedConfig()
        config != null && config.isMerging
      }
      3 -> (p1 as TreeNode).nodeChain.has(8)
      4 -> {
        val config = (p1 as TreeNode).collapsedConfig()
        config != null && config.isMerging && config.props.contains(SemanticKeys.mergedFlagKey)
      }
      5 -> p1 as ResultItem
      6 -> {
        val consumer = p1 as LocalConsumer
        val configurationLocal = AndroidLocals.configuration
        val scope = consumer as androidx.compose.runtime.internal.a
        // Both locals are read through the consumer's scope; only the resources of the Context
        // read second are returned.
        LocalReader.read(scope, configurationLocal)
        (LocalReader.read(scope, AndroidLocals.context) as Context).resources
      }
      // Case 7 performs the same check as case 1.
      7 -> (p1 as SemanticNode).config().props.contains(SemanticKeys.flagKey)
      8 -> {
        (p1 as PropertyReceiver).set(SemanticKeys.markerKey, unitValue)
        unitValue
      }
      // Cases 9 and 26 only require a Number and return Unit; cases 10, 12 and 14 do the same for
      // ScopeEntry, 15 for PropertyReceiver and 16 for View.
      9 -> {
        (p1 as Number).toLong()
        unitValue
      }
      10 -> {
        p1 as ScopeEntry
        unitValue
      }
      11 -> {
        (p1 as PropertyReceiver).set(SemanticKeys.secondMarkerKey, unitValue)
        unitValue
      }
      12 -> {
        p1 as ScopeEntry
        unitValue
      }
      13 -> {
        val view = p1 as HostView
        val handler = view.handler
        val pending = view.pendingCallback
        // The pending callback is posted to the view's handler wrapped in IndexedRunnable, so it
        // runs later rather than inside this call.
        handler.post(IndexedRunnable(pending, 4))
        unitValue
      }
      14 -> {
        p1 as ScopeEntry
        unitValue
      }
      15 -> {
        p1 as PropertyReceiver
        unitValue
      }
      16 -> {
        p1 as View
        unitValue
      }
      17 -> {
        p1 as TransitionScope
        val enter = Transitions.enter(Animations.tween(220, 90, null, 4), 2)
        val scaleAnimation = Animations.tween(220, 90, null, 4)
        val origin = Origins.center
        // The enter spec gets a scale around Origins.center with its own tween added before it is
        // combined with the exit spec.
        ContentTransforms.combine(
          enter.plus(EnterSpec(TransitionData(null, null, ScaleSpec(origin, scaleAnimation), null, 119))),
          Transitions.exit(Animations.tween(90, 0, null, 6), 2),
        )
      }
      18 -> p1
      19 -> {
        // Cases 19 to 21 return the same Boolean; a null or non-Boolean argument throws.
        p1 as Boolean
        p1
      }
      20 -> p1 as Boolean
      21 -> p1 as Boolean
      22 -> {
        NodeUpdates.update(p1 as CompatNode)
        unitValue
      }
      23 -> {
        val node = p1 as CompatNode
        // Detached nodes are skipped; for attached ones, earlier observed reads are cleared before
        // observeReads runs NodeAction for the node with onObserved, and an owner that is not an
        // OwnerView throws ClassCastException.
        if (node.attached) {
          node.observedReads.clear()
          val snapshotObserver = (NodeOwners.requireOwner(node) as OwnerView).snapshotObserver
          val onObserved = CompatNodes.onObserved
          val action = NodeAction(node, 4)
          snapshotObserver.observer.observeReads(node, onObserved, action)
        }
        unitValue
      }
      24 -> {
        val converted = ColorValue.convert((p1 as ColorValue).packed, ColorSpaceSet.workingSpace)
        val red = ColorValue.red(converted)
        val green = ColorValue.green(converted)
        val blue = ColorValue.blue(converted)
        val alpha = ColorValue.alpha(converted)
        // The Vector4 holds alpha first, then red, green and blue, all taken from the color
        // converted into ColorSpaceSet.workingSpace.
        Vector4(alpha, red, green, blue)
      }
      25 -> {
        val colorSpace = p1 as ColorSpaceModel
        val fromVector = CapturingLambda(colorSpace, 9)
        // The converter pairs COLOR_TO_VECTOR, which is case 24, with a CapturingLambda holding
        // this color space.
        VectorConverter(COLOR_TO_VECTOR, fromVector)
      }
      26 -> {
        (p1 as Number).toLong()
        unitValue
      }
      27 -> {
        val applied = p1 as AppliedNode
        val node: TreeNode? = if (applied is TreeNode) applied else null
        var result: UnitValue? = null
        // Only a TreeNode can be deactivated; for one that is, ErrorHelpers.illegalState is called
        // and the branch result stays null, otherwise Unit is returned.
        if (node != null && node.isDeactivated) {
          ErrorHelpers.illegalState(applied, "Apply is called on deactivated node ")
        } else {
          result = unitValue
        }
        result
      }
      28 -> (p1 as NodeEntry) !is ExcludedEntry
      else -> p1
    }
  }

  companion object {
    @JvmField val ALWAYS_TRUE = LambdaSwitch(1, 0)
    @JvmField val HAS_FLAG = LambdaSwitch(1, 1)
    @JvmField val IS_MERGING = LambdaSwitch(1, 2)
    @JvmField val HAS_SEMANTICS_NODE = LambdaSwitch(1, 3)
    @JvmField val IS_MERGING_WITH_FLAG = LambdaSwitch(1, 4)
    @JvmField val CAST_RESULT = LambdaSwitch(1, 5)
    @JvmField val RESOURCES = LambdaSwitch(1, 6)
    @JvmField val HAS_FLAG_SECONDARY = LambdaSwitch(1, 7)
    @JvmField val SET_MARKER = LambdaSwitch(1, 8)
    @JvmField val IGNORE_LONG = LambdaSwitch(1, 9)
    @JvmField val IGNORE_ENTRY = LambdaSwitch(1, 10)
    @JvmField val SET_SECOND_MARKER = LambdaSwitch(1, 11)
    @JvmField val IGNORE_ENTRY_SECOND = LambdaSwitch(1, 12)
    @JvmField val POST_PENDING = LambdaSwitch(1, 13)
    @JvmField val IGNORE_ENTRY_THIRD = LambdaSwitch(1, 14)
    @JvmField val IGNORE_RECEIVER = LambdaSwitch(1, 15)
    @JvmField val IGNORE_VIEW = LambdaSwitch(1, 16)
    @JvmField val CONTENT_TRANSITION = LambdaSwitch(1, 17)
    @JvmField val IDENTITY = LambdaSwitch(1, 18)
    @JvmField val BOOLEAN_PASS = LambdaSwitch(1, 19)
    @JvmField val BOOLEAN_IDENTITY = LambdaSwitch(1, 20)
    @JvmField val BOOLEAN_IDENTITY_SECOND = LambdaSwitch(1, 21)
    @JvmField val UPDATE_NODE = LambdaSwitch(1, 22)
    @JvmField val OBSERVE_NODE = LambdaSwitch(1, 23)
    @JvmField val COLOR_TO_VECTOR = LambdaSwitch(1, 24)
    @JvmField val COLOR_CONVERTER = LambdaSwitch(1, 25)
    @JvmField val IGNORE_LONG_SECOND = LambdaSwitch(1, 26)
    @JvmField val CHECK_ACTIVE = LambdaSwitch(1, 27)
    @JvmField val NOT_EXCLUDED = LambdaSwitch(1, 28)
    @JvmField val IDENTITY_SECOND = LambdaSwitch(1, 29)
  }
}
