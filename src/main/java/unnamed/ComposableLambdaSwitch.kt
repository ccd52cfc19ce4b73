/*
 * Dispatches one of six bodies chosen by `index`, each casting its three captured values and three
 * call arguments to fixed types. Index 0 merges a country, field entries and a line value into the
 * element's `o` map. It compares them with initial values and sends the outcome to an optional
 * target controller. Indexes 1, 2, 3, 5 and the default branch are composable bodies that check
 * incoming change flags, then either emit layout nodes and nested content or skip the group. Index
 * 4 always delegates to ScreenContent.render. The composable branches must open and close composer
 * groups in matching pairs.
 */
package unnamed

import java.util.Collections
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.ComposerImpl as ComposeContextImpl
import kotlin.Unit
import kotlin.Unit as UnitValue
import androidx.compose.foundation.layout.SizeKt as SizeModifiers
import androidx.compose.foundation.layout.SpacerKt as Spacers
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId

import androidx.compose.animation.core.TweenSpec
import unnamed.NodeUpdater
import LinkTheme.ShapeLarge as colors
import unnamed.ActionCallback
import androidx.compose.foundation.text.selection.TextSelectionColors as SelectionColors
import androidx.compose.runtime.Composer.Empty as ComposerConstants
import androidx.compose.animation.core.Animatable as AnimatableValue


/**
 * The captured fields are fixed at construction and `index` picks the branch of invoke. If the
 * index does not match the captured value types, the first cast in that branch fails with
 * ClassCastException.
 */
class ComposableLambdaSwitch(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val index: Int
) : ThreeArgFunction {
    /**
     * For the composable branches p2 is the composer and p3 the integer flags. Every branch
     * returns Unit, except branch 0, which returns null when no target was captured.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                var matchesInitial = false
                val element = captured1 as com.stripe.android.uicore.elements.a
                val values = element.o
                // A null target means the comparison result is still computed and stored, but no
                // controller is notified and invoke returns null.
                val target = captured2 as FieldValueTarget?
                val initialValues = captured3 as Map<Any?, *>?
                val country = p1 as String?
                val entries = p2 as List<*>
                val line1 = p3 as String

                // A null country leaves any existing Country value untouched. A non-null one is
                // written first, so a Country key among `entries` overrides it at the putAll
                // below.
                if (country != null) {
                    values[FormFieldId.Country] = country
                }

                // Sizes the map from the entry count, using 10 when the size is unknown; any
                // capacity below 16 is raised to 16.
                val capacity = CommonHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(entries, 10))
                val mapSize = if (capacity >= 16) capacity else 16
                val collected = LinkedHashMap<Any?, Any?>(mapSize)
                // Each entry is a pair whose second part is a field input. With duplicate keys the
                // last pair wins, because a later put replaces the earlier value.
                for (entryPair in entries) {
                    entryPair as PairValue
                    collected[entryPair.first] = (entryPair.second as FieldInput).value
                }

                values.putAll(collected)

                // Line1 is written only when the element's `m` is non-null; otherwise any earlier
                // Line1 value in the map stays as it was.
                if (element.m != null) {
                    values[FormFieldId.Line1] = line1
                }
                // True when every current value equals its initial value (or there are none).
                matchesInitial = if (values.isNotEmpty()) {
                    var userInputFilled = true
                    for (entry in values.entries) {
                        // A missing or null initial value is compared as the empty string, so a
                        // current value of "" matches it. Example: initial {Line1: "a"} against
                        // current {Line1: "a", Country: ""} gives true, while current Country "US"
                        // gives false at the first mismatch.
                        if ((initialValues?.get(entry.key) as String? ?: "") != entry.value) {
                            userInputFilled = false
                            break
                        }
                    }
                    userInputFilled
                } else {
                    true
                }
                element.q = matchesInitial

                if (target != null) {
                    val fieldId = target.fieldId
                    // The lookup on the one-entry map always finds the just-inserted "true" or
                    // "false" string, so the controller receives that string on every call that
                    // has a target.
                    val singleValue = Collections.singletonMap(fieldId, matchesInitial.toString())
                    singleValue[fieldId]?.let {
                        target.controller.onValueChange(it)
                    }

                    return UnitValue
                }
                return null
            }
            1 -> {
                // Emits a Box using `padding` on the incoming modifier, with a Column from
                // `columnModifier` inside it whose content receives the column scope.
                val padding = captured1 as PaddingSpec
                val columnModifier = captured2 as UiModifier
                val horizontal = Alignments.columnAlignment
                val content = captured3 as ComposableContent
                val modifier = p1 as UiModifier
                val composer = p2 as ComposeContext
                var intValue = p3 as Int

                // When bits 1–2 of the flags are clear, they are filled from a change check on the
                // modifier: 4 if it changed, 2 if not.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposeContextImpl).changed(modifier)) 4 else 2
                }

                // The local test allows skipping only when (flags and 0x13) equals 18. For example
                // flags 2 give 2 and run the body, while 18 may skip; the final decision is
                // shouldExecute's, which also receives bit 0.
                val shouldRun = (intValue and 0x13) != 18
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(intValue and 1, shouldRun)) {
                    val boxModifier = ModifierHelpers.padding(modifier, padding)
                    val boxPolicy = BoxLayouts.boxPolicy(Alignments.boxAlignment, false)
                    val keyHash = impl.compoundKeyHash
                    // Folds the 64-bit compound key hash into an Int by XORing its high and low
                    // halves. For example, 0x0000000100000002 becomes 3.
                    val boxKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val boxLocals = impl.currentLocals()
                    val materializedBox = ModifierHelpers.materialize(impl, boxModifier)
                    val factory = LayoutNodeOps.nodeConstructor
                    // A fresh node is created while the composer is inserting new content;
                    // otherwise the node already at this position is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = LayoutNodeOps.setPolicy
                    // Policy, locals, key hash and modifier are pushed onto the node in this order
                    // after it is created or reused.
                    NodeUpdater.set(impl, setPolicy, boxPolicy)
                    val setLocals = LayoutNodeOps.setLocals
                    NodeUpdater.set(impl, setLocals, boxLocals)
                    val keyHashValue: Int = boxKeyHash
                    val setKeyHash = LayoutNodeOps.setKeyHash
                    NodeUpdater.update(impl, keyHashValue, setKeyHash)
                    val onReuse = LayoutNodeOps.onReuse
                    NodeUpdater.applyReuse(impl, onReuse)
                    val setModifier = LayoutNodeOps.setModifier
                    NodeUpdater.set(impl, setModifier, materializedBox)
                    // The column node opens while the box group is still open, so the column
                    // becomes the box's child.
                    val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, horizontal, impl, 0)
                    val columnKeyHashLong = impl.compoundKeyHash
                    val columnKeyHash = (columnKeyHashLong xor (columnKeyHashLong ushr 32)).toInt()
                    val columnLocals = impl.currentLocals()
                    val materializedColumn = ModifierHelpers.materialize(impl, columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setPolicy, columnPolicy)
                    NodeUpdater.set(impl, setLocals, columnLocals)
                    NodeHashUpdater.apply(columnKeyHash, impl, setKeyHash, impl, onReuse)
                    NodeUpdater.set(impl, setModifier, materializedColumn)
                    // Content is invoked with the column scope and fixed flags 6.
                    content.invoke(ColumnScopeValue.instance, impl, 6)
                    // Closes the column node first, then the box node. Each startReusableNode
                    // needs its own endGroup(true), or the group structure becomes unbalanced.
                    impl.endGroup(true)
                    impl.endGroup(true)
                } else {
                    // Skipping keeps the nodes emitted by the previous composition.
                    impl.skipToGroupEnd()
                }

                return UnitValue
            }
            2 -> {
                // Fills the caller's row with a navigation slot, then a title area that takes the
                // remaining width, then the actions, in that order.
                val navigationContent = captured1 as TwoArgFunction?
                val title = captured2 as ComposableContent
                val actions = captured3 as ThreeArgFunction
                val rowScope = p1 as RowScopeSpec
                val composer = p2 as ComposeContext
                var intValue = p3 as Int
                val vertical = Alignments.rowAlignment

                // Only the row scope is change-checked here; the three captured lambdas are not
                // compared.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposeContextImpl).changed(rowScope)) 4 else 2
                }

                val shouldRun = (intValue and 0x13) != 18
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(intValue and 1, shouldRun)) {
                    // The two branches use distinct replace-group keys. Switching between a null
                    // and a non-null navigation lambda therefore replaces this slot's group
                    // instead of mixing the contents of the two branches.
                    if (navigationContent == null) {
                        impl.startReplaceGroup(-1394361313)
                        Spacers.spacer(impl, BarDimensions.spacerModifier)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1394295686)
                        val iconModifier = BarDimensions.iconModifier
                        val iconRowPolicy = RowLayouts.rowPolicy(Arrangements.start, vertical, impl, 48)
                        val iconKeyHash = CoreHelpers.currentKeyHash(impl)
                        val iconLocals = impl.currentLocals()
                        val materializedIcon = ModifierHelpers.materialize(impl, iconModifier)
                        val factory = LayoutNodeOps.nodeConstructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, LayoutNodeOps.setPolicy, iconRowPolicy)
                        NodeUpdater.set(impl, LayoutNodeOps.setLocals, iconLocals)
                        val setKeyHash = LayoutNodeOps.setKeyHash
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current hash, so unchanged nodes skip the write.
                        if (impl.inserting || impl.rememberedValue() != iconKeyHash) {
                            KeyHashWriter.write(iconKeyHash, impl, iconKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(impl, LayoutNodeOps.setModifier, materializedIcon)
                        val alphaLocal = AlphaLocals.localContentAlpha
                        val contentColor = (impl.consume(ColorLocals.localContentColor) as ColorValue).value
                        // Navigation alpha is 1.0 when the content colour's luminance is on the
                        // palette's side: above 0.5 on a light palette, below 0.5 on a dark one.
                        // Otherwise it is 0.87; for example, a light palette with content
                        // luminance 0.2 gives 0.87.
                        RuntimeHelpers.provideLocal(
                            alphaLocal.provides(
                                if (if ((impl.consume(PaletteLocals.localPalette) as ColorPalette).isLight()) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 1.0f else 0.87f
                            ),
                            navigationContent,
                            impl,
                            8
                        )
                        // Closes the navigation row node, then the replace group opened for this
                        // branch.
                        impl.endGroup(true)
                        impl.endGroup(false)
                    }

                    // The title row fills the full width fraction and takes weight 1, so it
                    // absorbs whatever space the navigation slot and actions leave.
                    val filledModifier = SizeModifiers.fillFraction(EmptyModifier.instance, 1.0f)
                    val titleModifier = RowScopeSpec.weight(filledModifier, 1.0f, true)
                    val titleRowPolicy = RowLayouts.rowPolicy(Arrangements.start, vertical, impl, 48)
                    val titleKeyHash = CoreHelpers.currentKeyHash(impl)
                    val titleLocals = impl.currentLocals()
                    val materializedTitle = ModifierHelpers.materialize(impl, titleModifier)
                    val factory = LayoutNodeOps.nodeConstructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, LayoutNodeOps.setPolicy, titleRowPolicy)
                    NodeUpdater.set(impl, LayoutNodeOps.setLocals, titleLocals)
                    val setKeyHash = LayoutNodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != titleKeyHash) {
                        KeyHashWriter.write(titleKeyHash, impl, titleKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, LayoutNodeOps.setModifier, materializedTitle)
                    // Title content is composed under the type scale's title style. The lambda is
                    // remembered under a fixed key, so its instance survives recompositions.
                    TextStyleProviders.provideTextStyle(
                        (impl.consume(TypeScaleLocals.localTypeScale) as TypeScale).titleStyle,
                        CommonHelpers.rememberLambda(1206983395, TitleContent(title, 0), impl),
                        impl,
                        48
                    )
                    // Closes the title row before the actions are composed, so the actions become
                    // siblings in the caller's row rather than children of the title.
                    impl.endGroup(true)

                    val alphaLocal = AlphaLocals.localContentAlpha
                    val contentColor = (impl.consume(ColorLocals.localContentColor) as ColorValue).value
                    // Uses the same luminance test as the navigation slot, but gives 0.74 in the
                    // matching case and 0.6 otherwise.
                    RuntimeHelpers.provideLocal(
                        alphaLocal.provides(
                            if (if ((impl.consume(PaletteLocals.localPalette) as ColorPalette).isLight()) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 0.74f else 0.6f
                        ),
                        CommonHelpers.rememberLambda(-1033635954, ActionsContent(actions, 0), impl),
                        impl,
                        56
                    )
                } else {
                    impl.skipToGroupEnd()
                }

                return UnitValue
            }
            3 -> {
                val function = captured1 as Function1<*, *>
                val function1 = captured2 as Function1<*, *>
                val function2 = captured3 as Function1<*, *>
                val boxScope = p1 as BoxScopeSpec
                val composer = p2 as ComposeContext
                val intValue = p3 as Int

                // The box scope is not change-checked. The local test allows skipping only when
                // (flags and 0x11) equals 16: flags 16 may skip, while 0 or 17 run.
                val shouldRun = (intValue and 0x11) != 16
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(intValue and 1, shouldRun))
                    SectionContent.render(function, function1, function2, impl, 0)
                else
                    impl.skipToGroupEnd()

                return UnitValue
            }
            4 -> {
                val screenState = captured1 as ScreenState
                val screenConfig = captured2 as ScreenConfig
                val contentSpec = captured3 as ScreenContentSpec
                val transitionScope = p1 as TransitionScope
                val composer = p2 as ComposeContext
                p3 as Int

                // The transition scope and the flags are ignored; rendering always runs with fixed
                // flags 8 and no skip check.
                ScreenContent.render(screenState, screenConfig, contentSpec, composer, 8)

                return UnitValue
            }
            5 -> {
                // Wraps `content` in a box whose scale and alpha are driven by animatables, with
                // semantics built from `label`.
                val list = captured1 as ArrayList<*>
                val source = captured2 as ActionSource
                val label = captured3 as String
                val content = p1 as TwoArgFunction
                val composer = p2 as ComposeContext
                var intValue = p3 as Int

                if ((intValue and 6) == 0) {
                    // The change check compares the content lambda by instance.
                    intValue = intValue or if ((composer as ComposeContextImpl).changedInstance(content)) 4 else 2
                }

                val shouldRun = (intValue and 0x13) != 18
                val skipBit = intValue and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    // Because `areEqual` is fixed true, the duration is always 150 ms. The delay
                    // is 0 when the list holds exactly one non-null element and 75 otherwise; for
                    // example, [a, null] gives 0 and [a, b] gives 75.
                    val areEqual = true
                    val duration = if (areEqual) 150 else 75
                    val delay = if (areEqual) {
                        val solo = list.filterNotNull().size
                        if (solo != 1) 75 else 0
                    } else {
                        0
                    }

                    val fadeEasing = Easings.fadeEasing
                    val fadeSpec = TweenSpec(duration, delay, fadeEasing)
                    val callbackChanged = impl.changedInstance(null) or impl.changedInstance(source)
                    // Remembered slots are read in a fixed order: callback, alpha holder, alpha
                    // effect, scale holder, scale effect, semantics block, then key hash. Slots
                    // are positional, so reordering these reads or skipping one conditionally
                    // would hand later reads the wrong stored value.
                    var callback = impl.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The callback is rebuilt when the composer reports a change for `source`, or
                    // on first composition while the slot still holds the empty marker.
                    if (callbackChanged || callback === empty) {
                        callback = ActionCallback(source, 21)
                        impl.updateRememberedValue(callback)
                    }
                    val onFinished = callback as CallbackFunction
                    var alphaHolder = impl.rememberedValue()
                    if (alphaHolder === empty) {
                        // The alpha holder starts at 0 because `areEqual` is true. It is created
                        // once and then kept across recompositions.
                        alphaHolder = CommonHelpers.createAnimatable(if (!areEqual) 1.0f else 0.0f)
                        impl.updateRememberedValue(alphaHolder)
                    }
                    val alpha = alphaHolder as AnimatableValue
                    val alphaKey: Boolean = areEqual
                    val alphaChanged = impl.changedInstance(alpha) or impl.changedFlag(areEqual) or impl.changedInstance(fadeSpec) or impl.changed(onFinished)
                    var alphaEffect = impl.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = AlphaAnimationEffect(alpha, areEqual, fadeSpec, onFinished, null)
                        impl.updateRememberedValue(alphaEffect)
                    }
                    // The effect is keyed on `areEqual`, so it restarts only when that key
                    // changes.
                    Effects.launchedEffect(impl, alphaEffect as TwoArgFunction, alphaKey)
                    val alphaState = alpha.animationState
                    val scaleEasing = Easings.scaleEasing
                    val scaleSpec = TweenSpec(duration, delay, scaleEasing)
                    var scaleHolder = impl.rememberedValue()
                    if (scaleHolder === empty) {
                        // The scale holder starts at 0.8 because `areEqual` is true, and like the
                        // alpha holder it is created only once.
                        scaleHolder = CommonHelpers.createAnimatable(if (!areEqual) 1.0f else 0.8f)
                        impl.updateRememberedValue(scaleHolder)
                    }
                    val scale = scaleHolder as AnimatableValue
                    val scaleKey: Boolean = areEqual
                    val scaleChanged = impl.changedInstance(scale) or impl.changedFlag(areEqual) or impl.changedInstance(scaleSpec)
                    var scaleEffect = impl.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = ScaleAnimationEffect(scale, areEqual, scaleSpec, null)
                        impl.updateRememberedValue(scaleEffect)
                    }
                    Effects.launchedEffect(impl, scaleEffect as TwoArgFunction, scaleKey)
                    val scaleState = scale.animationState
                    // Both axes read the same animated scale value, so the box scales uniformly.
                    val scaleX = ((scaleState.valueHolder as SnapshotValue).getValue() as Number).toFloat()
                    val scaleY = ((scaleState.valueHolder as SnapshotValue).getValue() as Number).toFloat()
                    val alphaValue = ((alphaState.valueHolder as SnapshotValue).getValue() as Number).toFloat()
                    val origin = TransformOrigins.center
                    val shape = Shapes.rectangle
                    val shadowColor = ShadowColors.defaultColor
                    val layerModifier = GraphicsLayers.graphicsLayer(
                        EmptyModifier.instance, scaleX, scaleY, alphaValue, 0.0f, origin, shape, false, shadowColor, shadowColor
                    )
                    val semanticsInputsChanged = impl.changedFlag(areEqual) or impl.changed(label)
                    val semanticsChanged = impl.changedInstance(null) or semanticsInputsChanged
                    var semanticsBlock = impl.rememberedValue()
                    // The semantics block is rebuilt only when `areEqual` or `label` changes, or
                    // on first composition.
                    if (semanticsChanged || semanticsBlock === empty) {
                        semanticsBlock = SemanticsBlock(areEqual, label)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(layerModifier, false, semanticsBlock as Function1<*, *>)
                    val boxPolicy = BoxLayouts.boxPolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = CoreHelpers.currentKeyHash(impl)
                    val boxLocals = impl.currentLocals()
                    val materializedBox = ModifierHelpers.materialize(impl, semanticsModifier)
                    val factory = LayoutNodeOps.nodeConstructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, LayoutNodeOps.setPolicy, boxPolicy)
                    NodeUpdater.set(impl, LayoutNodeOps.setLocals, boxLocals)
                    val setKeyHash = LayoutNodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        KeyHashWriter.write(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, LayoutNodeOps.setModifier, materializedBox)
                    // Passes only bits 1–3 of the flags (mask 0xe) to the content; for example,
                    // flags 7 become 6.
                    content.invoke(impl, intValue and 0xe)
                    // Only one node was started in this branch, so a single endGroup(true) closes
                    // it.
                    impl.endGroup(true)
                } else impl.skipToGroupEnd()

                return UnitValue
            }
            else -> {
                // Provides the selection colours and a minimum-width local equal to the
                // constraints' max width, then composes the remembered content under both.
                val selectionColors = captured1 as SelectionColors
                val contentSpec = captured2 as LayoutContentSpec
                val function = captured3 as Function1<*, *>
                val constraintsScope = p1 as ConstraintsScope
                val composer = p2 as ComposeContext
                var intValue = p3 as Int

                // Fills bits 1–2 from a change check on the constraints scope, in the same way as
                // the other branches.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as ComposeContextImpl).changed(constraintsScope)) 4 else 2
                }

                val shouldRun = (intValue and 0x13) != 18
                val skipBit = intValue and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(skipBit, shouldRun)) {
                    val selectionBinding = SelectionLocals.localSelection.provides(selectionColors)
                    val widthLocal = DimensionLocals.localMinWidth
                    val maxWidth = constraintsScope.maxWidth()

                    RuntimeHelpers.provideLocals(
                        arrayOf<LocalBinding>(selectionBinding, widthLocal.provides(Dimension(maxWidth))),
                        CommonHelpers.rememberLambda(-1250507807, ConstrainedContent(contentSpec, function), impl),
                        impl,
                        56
                    )
                } else impl.skipToGroupEnd()

                return UnitValue
            }
        }
    }
}
