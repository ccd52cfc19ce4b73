/*
 * Packs many small composable bodies and callbacks into one class. Each instance holds three
 * untyped values and a mode, and invoke(input, changed) runs the body for that mode. Most bodies
 * treat input as the Compose composer and call one composable with values cast from the three
 * fields. Modes 2, 3 and 18 emit a layout node themselves, and modes 2, 3, 4, 5, 11, 18, 21 and 28
 * first let the composer decide whether to run or skip. Mode 4 remembers a mode-5 instance of this
 * same class as its theme content, while modes 20 and 25 take Float arguments and drive scrolling.
 */
package unnamed

import com.stripe.android.paymentsheet.PaymentSheet.Appearance
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.ComposerImpl as UiComposerImpl
import androidx.compose.ui.Modifier as ModifierSource
import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements
import kotlin.Unit as UnitResult
import kotlin.jvm.functions.Function0 as NoArgFunction
import androidx.compose.foundation.layout.SizeKt as SizeModifiers
import androidx.compose.foundation.layout.ColumnKt as ColumnPolicies
import androidx.compose.foundation.layout.ColumnScopeInstance as ColumnScopeImpl

import androidx.compose.animation.core.Transition as FieldState
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.NodeUpdater
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock


// Shared two-argument lambda: `mode` picks the body, the three captured values are cast per body.
class ComposableLambdaDispatcher : TwoArgFunction {
    /**
     * Chooses the branch in invoke. The typed constructors fix it to 10, 14, 15 or 17, and the
     * generic ones take it as a parameter; any value outside 0 to 28 falls to the Appearance
     * branch.
     */
    val mode: Int
    /**
     * The three values are stored untyped and each branch casts them to the types its mode
     * expects. An instance built with values that do not fit its mode only fails, with a
     * ClassCastException, when invoke runs.
     */
    val primary: Any?
    val tertiary: Any?
    val secondary: Any?

    constructor(secondary: ChoiceSource, tertiary: Function1<*, *>, primary: ModifierSource, tag: Int) {
        mode = 10
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * For the composable modes, input is the composer and changed carries the Compose change
     * flags. For modes 20 and 25 both arguments are Floats. Every branch returns Unit.
     */
    override fun invoke(input: Any?, changed: Any?): Any? {
        val mode = this.mode
        // Marker that the remembered-slot checks compare against. A slot equal to it has not been
        // written yet, so the value must be created and stored.
        val empty = SlotMarkers.EMPTY
        // Only the mode 2 branch assigns it, when a footer is present. Otherwise it stays null and
        // is passed as the second slot of the two-slot layout.
        var secondSlot: ComposableBlock? = null
        val unit = UnitResult
        val tertiary = this.tertiary
        val secondary = this.secondary
        val primary = this.primary
        return when (mode) {
            0 -> {
                val modifier = primary as ModifierSource
                val list = secondary as List<*>
                val onSelect = tertiary as Function1<*, *>
                val composer = input as UiComposer
                // The cast only checks that changed is an Int. This branch forwards
                // ComposeUtils.updateFlags(7) rather than the incoming flags, as do the other
                // branches that call a single composable without a skip check.
                changed as Int
                SelectionComposables.selectionList(modifier, list, onSelect, composer, ComposeUtils.updateFlags(7))
                unit
            }
            1 -> {
                val modifier = primary as ModifierSource
                val spec = secondary as LayoutSpec
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                changed as Int
                SpecComposables.specContent(modifier, spec, content, composer, ComposeUtils.updateFlags(385))
                unit
            }
            2 -> {
                // Header and footer may each be null, and each case picks its own group key below.
                val header = primary as TwoArgFunction?
                val footer = secondary as TwoArgFunction?
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                val flags = changed as Int
                // active is false only when the two low bits of changed are exactly 2. For
                // example, changed = 6 (binary 110) gives false and changed = 7 gives true.
                // shouldRun receives this together with the lowest bit and decides between
                // composing and impl.skip().
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // The column measure policy (default arrangement and alignment), the key hash,
                    // the current locals and the materialized modifier are all gathered before
                    // startNode. They are then written into the node right after it is created or
                    // reused.
                    val policy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_DEFAULT, impl, 0)
                    val keyHash = RuntimeHelpers.compositeKeyHash(impl)
                    val locals = impl.currentLocals()
                    val modifier = ModifierHelpers.materialize(impl, EmptyModifier.INSTANCE)
                    val factory = NodeUpdates.FACTORY
                    // Opens a layout node. While inserting, a new node comes from the factory; on
                    // recomposition the existing node is reused. The setters below update it in
                    // place either way.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.reuseNode()
                    }
                    NodeUpdater.set(impl, NodeUpdates.MEASURE_POLICY, policy)
                    NodeUpdater.set(impl, NodeUpdates.LOCALS, locals)
                    val keyHashSetter = NodeUpdates.KEY_HASH
                    // The key hash is written only while inserting or when the value in the next
                    // slot differs, so an unchanged hash causes no update to the node.
                    if (impl.inserting || impl.nextSlot() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(impl, NodeUpdates.MODIFIER, modifier)
                    val firstSlot: ComposableBlock?
                    if (header == null) {
                        // The null and non-null header branches use different group keys. This
                        // keeps the slots of the two shapes apart when a header appears or
                        // disappears between compositions.
                        impl.startGroup(-97968969)
                        impl.endGroup(false)
                        firstSlot = null
                    } else {
                        impl.startGroup(-97968968)
                        // Wraps the header in a remembered composable block (SlotContent tag 0),
                        // so the same block instance is reused under this key across
                        // recompositions.
                        firstSlot = ComposableBlocks.remember(1737550099, SlotContent(0, header), impl)
                        impl.endGroup(false)
                    }
                    // Unlike the header branches, both footer branches only open their group here
                    // and share the single endGroup below.
                    if (footer == null) {
                        impl.startGroup(-97547524)
                    } else {
                        impl.startGroup(-97547523)
                        secondSlot = ComposableBlocks.remember(1265552690, SlotContent(1, footer), impl)
                    }
                    impl.endGroup(false)
                    // Both slots are laid out before content runs, so content is emitted after
                    // them inside the same column node.
                    TwoSlotLayout.layout(firstSlot, secondSlot, impl, 6)
                    content.invoke(impl, 0)
                    // endGroup(true) closes the node opened by startNode. Every composing path in
                    // this branch reaches it.
                    impl.endGroup(true)
                } else {
                    impl.skip()
                }
                unit
            }
            3 -> {
                val modifier = primary as ModifierSource
                val holder = secondary as MutableHolder
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // Remembers one HolderCallback per call site. It is created and stored on
                    // first composition and read back from the slot afterwards, so withCallback
                    // keeps receiving the same instance.
                    var callback = impl.nextSlot()
                    if (callback === empty) {
                        callback = HolderCallback(holder, 0)
                        impl.storeSlot(callback)
                    }
                    val placed = ModifierCallbacks.withCallback(modifier, callback as Function1<*, *>)
                    // Box measure policy using the default box alignment.
                    val policy = BoxPolicies.boxPolicy(Alignments.BOX_DEFAULT, true)
                    val key = impl.compoundKey
                    // Folds the 64-bit compound key into an Int by xoring its high half into its
                    // low half. For example, key 0x1_0000_0002 becomes 0x1_0000_0003, whose low 32
                    // bits give 3.
                    val keyHash = (key xor (key ushr 32)).toInt()
                    val locals = impl.currentLocals()
                    val materialized = ModifierHelpers.materialize(impl, placed)
                    val factory = NodeUpdates.FACTORY
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.reuseNode()
                    }
                    NodeUpdater.set(impl, NodeUpdates.MEASURE_POLICY, policy)
                    NodeUpdater.set(impl, NodeUpdates.LOCALS, locals)
                    // Unlike modes 2 and 18, the key hash is set here without comparing it to the
                    // stored slot. ATTACH is applied before the modifier is set.
                    NodeUpdater.setKeyHash(impl, keyHash, NodeUpdates.KEY_HASH)
                    NodeUpdater.apply(impl, NodeUpdates.ATTACH)
                    NodeUpdater.set(impl, NodeUpdates.MODIFIER, materialized)
                    content.invoke(impl, 0)
                    impl.endGroup(true)
                } else {
                    impl.skip()
                }
                unit
            }
            4 -> {
                val activity = primary as AutocompleteActivity
                val args = secondary as AutocompleteContract.Args
                val context = tertiary as AutocompleteAppearanceContext
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    val sheet = SheetStates.rememberSheet(null, impl, 3)
                    // Non-short-circuit or makes all three changed calls run on every composition,
                    // so the sequence of slot reads stays the same. Any one of them reporting a
                    // change rebuilds the effect.
                    val argsChanged = impl.changed(activity) or impl.changed(args) or impl.changed(sheet)
                    var effect = impl.nextSlot()
                    if (argsChanged || effect === empty) {
                        // The effect captures sheet, activity and args, which is why a change to
                        // any of them stores a new one.
                        effect = com.stripe.android.paymentsheet.addresselement.r(sheet, activity, args, null)
                        impl.storeSlot(effect)
                    }
                    Effects.launched(impl, effect as TwoArgFunction, unit)
                    val activityChanged = impl.changed(activity)
                    var onBack = impl.nextSlot()
                    // The back action depends only on activity, so it is rebuilt only when
                    // activity changes or on first composition.
                    if (activityChanged || onBack === empty) {
                        onBack = ActivityAction(activity, 2)
                        impl.storeSlot(onBack)
                    }
                    BackHandling.handleBack(false, onBack as NoArgFunction, impl, 0, 1)
                    // The theme's content is a remembered mode-5 instance of this class holding
                    // the same sheet, activity and context. Mode 5 therefore runs inside the theme
                    // with the sheet state created just above.
                    context.Theme(
                        ComposableBlocks.remember(-1690993354, ComposableLambdaDispatcher(sheet, activity, context, 5), impl),
                        impl,
                        6
                    )
                } else {
                    impl.skip()
                }
                unit
            }
            5 -> {
                val sheet = primary as SheetStateHolder
                val activity = secondary as AutocompleteActivity
                val context = tertiary as AutocompleteAppearanceContext
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // Reads activity.h on every composition. Its value must be an
                    // AutocompleteScreenModel, or the cast throws.
                    val model = activity.h.value as AutocompleteScreenModel
                    val modelChanged = impl.changed(model)
                    var onBack = impl.nextSlot()
                    // The onBackPressed reference is bound to the current model. It is rebuilt
                    // whenever the model instance changes and otherwise reused from the slot.
                    if (modelChanged || onBack === empty) {
                        val reference = FunctionReferenceAdapter(
                            0,
                            model,
                            AutocompleteScreenModel::class.java,
                            "onBackPressed",
                            "onBackPressed()V",
                            0,
                            4
                        )
                        impl.storeSlot(reference)
                        onBack = reference
                    }
                    // The stored reference is cast to KFunction and then to a no-arg function,
                    // which is passed as the sheet host's back callback.
                    CommonComposables.sheetHost(
                        sheet,
                        null,
                        0.0f,
                        (onBack as KFunction<*>) as NoArgFunction,
                        ComposableBlocks.remember(-1329885986, AutocompleteContent(activity, context, 0), impl),
                        impl,
                        24584,
                        6
                    )
                } else {
                    impl.skip()
                }
                unit
            }
            6 -> {
                val model = primary as AutocompleteScreenModel
                val padding = secondary as ScreenPadding
                val index = tertiary as Int?
                val composer = input as UiComposer
                changed as Int
                AutocompleteComposables.screenBody(model, padding, index, composer, ComposeUtils.updateFlags(1))
                unit
            }
            7 -> {
                val model = primary as AutocompleteScreenModel
                val context = secondary as AutocompleteAppearanceContext
                val index = tertiary as Int?
                val composer = input as UiComposer
                changed as Int
                AutocompleteComposables.screen(model, context, index, composer, ComposeUtils.updateFlags(3073))
                unit
            }
            8 -> {
                val item = primary as ResultItem
                val padding = secondary as ScreenPadding
                val text = tertiary as String
                val composer = input as UiComposer
                changed as Int
                AutocompleteComposables.resultRow(item, padding, text, composer, ComposeUtils.updateFlags(1))
                unit
            }
            9 -> {
                val icon = primary as OptionIcon
                val label = secondary as String
                val onClick = tertiary as NoArgFunction
                val composer = input as UiComposer
                changed as Int
                OptionComposables.optionRow(icon, label, onClick, composer, ComposeUtils.updateFlags(7))
                unit
            }
            10 -> {
                val source = secondary as ChoiceSource
                val onChoice = tertiary as Function1<*, *>
                val modifier = primary as ModifierSource
                val composer = input as UiComposer
                changed as Int
                ChoiceComposables.choiceList(source, onChoice, modifier, composer, ComposeUtils.updateFlags(1))
                unit
            }
            11 -> {
                // The holder's value must be a ColorValue. It is read here at composition time and
                // its packed value is boxed again for the content color local.
                val color: Holder = primary as MutableHolder
                val spec = secondary as ContentSpec
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // The remembered SpecContent block runs with the content color provided, so
                    // spec and content see the holder's color.
                    LocalProviders.provide(
                        ColorLocals.CONTENT.provides(ColorValue.box((color.value as ColorValue).packed)),
                        ComposableBlocks.remember(-869936862, SpecContent(spec, content, 0), impl),
                        impl,
                        56
                    )
                } else {
                    impl.skip()
                }
                unit
            }
            12 -> {
                val group = primary as ItemGroupSpec
                val onItem = tertiary as Function1<*, *>
                val composer = input as UiComposer
                changed as Int
                ComposeUtils.itemGroup(group, secondary as List<*>, onItem, composer, ComposeUtils.updateFlags(1))
                unit
            }
            13 -> {
                val modifier = primary as ModifierSource
                val style = secondary as FrameStyle
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                changed as Int
                CommonComposables.framedContent(modifier, style, content, composer, ComposeUtils.updateFlags(385))
                unit
            }
            14 -> {
                val options = primary as OptionSet
                val onSelect = tertiary as Function1<*, *>
                val selection = secondary as OptionSelection
                val composer = input as UiComposer
                changed as Int
                OptionComposables.optionPicker(options, onSelect, selection, composer, ComposeUtils.updateFlags(1))
                unit
            }
            15 -> {
                val header = secondary as HeaderModel
                val modifier = primary as ModifierSource
                val onClick = tertiary as NoArgFunction
                val composer = input as UiComposer
                changed as Int
                HeaderComposables.header(header, modifier, onClick, composer, ComposeUtils.updateFlags(1))
                unit
            }
            16 -> {
                val text = primary as String
                val model = secondary as InputModel
                val onChange = tertiary as Function1<*, *>
                val composer = input as UiComposer
                changed as Int
                FormComposables.inputRow(text, model, onChange, composer, ComposeUtils.updateFlags(1))
                unit
            }
            17 -> {
                val firstCallback = tertiary as Function1<*, *>
                val secondCallback = primary as Function1<*, *>
                val thirdCallback = secondary as Function1<*, *>
                val composer = input as UiComposer
                changed as Int
                FormComposables.callbacksHost(firstCallback, secondCallback, thirdCallback, composer, ComposeUtils.updateFlags(1))
                unit
            }
            18 -> {
                val modifier = primary as ModifierSource
                val insets = secondary as InsetsSpec
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // The modifier's height is limited to between 0 and Dimens.MAX_HEIGHT, then
                    // passed through decorate, then insets are applied, all before it is
                    // materialized for the node.
                    val sized = ModifierHelpers.applyInsets(
                        ModifierExtras.decorate(SizeModifiers.heightRange(modifier, 0.0f, Dimens.MAX_HEIGHT, 1)),
                        insets
                    )
                    val policy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_DEFAULT, impl, 0)
                    val keyHash = RuntimeHelpers.compositeKeyHash(impl)
                    val locals = impl.currentLocals()
                    val materialized = ModifierHelpers.materialize(impl, sized)
                    val factory = NodeUpdates.FACTORY
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.reuseNode()
                    }
                    NodeUpdater.set(impl, NodeUpdates.MEASURE_POLICY, policy)
                    NodeUpdater.set(impl, NodeUpdates.LOCALS, locals)
                    val keyHashSetter = NodeUpdates.KEY_HASH
                    if (impl.inserting || impl.nextSlot() != keyHash) {
                        KeyHashUpdates.update(keyHash, impl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(impl, NodeUpdates.MODIFIER, materialized)
                    // Unlike mode 2, content is invoked with ColumnScopeImpl.INSTANCE as its first
                    // argument, giving it the column scope as receiver.
                    content.invoke(ColumnScopeImpl.INSTANCE, impl, 6)
                    impl.endGroup(true)
                } else {
                    impl.skip()
                }
                unit
            }
            19 -> {
                val position = primary as ScrollPosition
                val config = secondary as ScrollConfig
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                changed as Int
                ComposableBlocks.scrollContent(position, config, content, composer, ComposeUtils.updateFlags(385))
                unit
            }
            20 -> {
                // Not a composable body: input is the scroll delta as a Float, and changed is only
                // checked to be a Float.
                val scope = primary as TaskScope
                val animator = secondary as ScrollAnimator
                val position = tertiary as ScrollPosition
                val delta = input as Float
                changed as Float
                // The ScrollTask captures delta, animator and position, and is handed to
                // launchTask with the given scope. The branch then returns Unit.
                RuntimeHelpers.launchTask(scope, null, ScrollTask(delta, animator, position, null), 3)
                unit
            }
            21 -> {
                val text = primary as String
                val state = secondary as FieldState
                val onChange = tertiary as Function1<*, *>
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // Passes the state's leading and trailing values through unchanged, with true
                    // as the third argument.
                    CommonComposables.labeledField(text, state.leading, true, onChange, state.trailing, null, impl, 384, 32)
                } else {
                    impl.skip()
                }
                unit
            }
            22 -> {
                val title = primary as String
                val subtitle = secondary as String
                val onClick = tertiary as NoArgFunction
                val composer = input as UiComposer
                changed as Int
                TextComposables.labeledText(title, subtitle, onClick, composer, ComposeUtils.updateFlags(1))
                unit
            }
            23 -> {
                val renderer = primary as PanelRenderer
                val state = secondary as PanelState
                val onChange = tertiary as Function1<*, *>
                val composer = input as UiComposer
                changed as Int
                renderer.panel(state, onChange, composer, ComposeUtils.updateFlags(1))
                unit
            }
            24 -> {
                val state = primary as PanelState
                val section = secondary as PanelSection
                val style = tertiary as PanelStyle
                val composer = input as UiComposer
                changed as Int
                PanelComposables.panelBody(state, section, style, composer, ComposeUtils.updateFlags(1))
                unit
            }
            25 -> {
                // consumed accumulates, across calls, how much of the target has been scrolled.
                // The FloatRef is shared with whoever built this instance.
                val consumed = primary as Ref.FloatRef
                val logic = secondary as ScrollLogic
                val session = tertiary as ScrollSession
                val target = input as Float
                changed as Float
                // Requests only the remainder. For example, target 30f with 10f already consumed
                // asks for 20f, which passes through flipIfReversed and asOffset to become the
                // offset.
                val offset = logic.asOffset(logic.flipIfReversed(target - consumed.element))
                val sessionLogic = session.logic
                // The amount actually scrolled comes back through asDelta and flipIfReversed
                // before being added to consumed. If the session scrolls less than requested, the
                // shortfall is requested again on the next call.
                val scrolled = logic.flipIfReversed(logic.asDelta(sessionLogic.performScroll(sessionLogic.scrollSource, offset, 1)))
                consumed.element += scrolled
                unit
            }
            26 -> {
                val title = primary as String
                val onConfirm = secondary as NoArgFunction
                val onDismiss = tertiary as NoArgFunction
                val composer = input as UiComposer
                changed as Int
                DialogComposables.confirmDialog(ComposeUtils.updateFlags(1), composer, onConfirm, onDismiss, title)
                unit
            }
            27 -> {
                val host = primary as ToggleHost
                val style = secondary as ToggleStyle
                val state = tertiary as ToggleState
                val composer = input as UiComposer
                changed as Int
                ToggleComposables.toggleScreen(host, style, state, composer, ComposeUtils.updateFlags(9))
                unit
            }
            28 -> {
                val state = primary as ToggleState
                val style = secondary as ToggleStyle
                val callback = tertiary as ToggleCallback
                val composer = input as UiComposer
                val flags = changed as Int
                val active = (flags and 3) != 2
                val skipBit = flags and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldRun(skipBit, active)) {
                    // Passes the negation of state.locked, so a locked toggle passes false,
                    // together with its title and selected flag.
                    ToggleComposables.toggleRow(!state.locked, state.title, style, state.selected, callback, impl, 24576)
                } else {
                    impl.skip()
                }
                unit
            }
            else -> {
                // Reached for any mode not matched above, including negative values and values
                // above 28.
                val appearance = primary as Appearance
                val extras = secondary as AppearanceExtras
                val content = tertiary as ComposableBlock
                val composer = input as UiComposer
                changed as Int
                AppearanceComposables.themed(appearance, extras, content, composer, ComposeUtils.updateFlags(385))
                unit
            }
        }
    }

    /**
     * Argument order matches the optionPicker call in mode 14 (options, onSelect, selection), and
     * the selection is stored in secondary.
     */
    constructor(primary: OptionSet, tertiary: Function1<*, *>, secondary: OptionSelection, tag: Int) {
        mode = 14
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Argument order matches the header call in mode 15 (header, modifier, onClick).
     */
    constructor(secondary: HeaderModel, primary: ModifierSource, tertiary: NoArgFunction, tag: Int) {
        mode = 15
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * Generic constructor that stores the values in field order. Mode 4 builds its mode-5 instance
     * through it, with sheet, activity and context.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, mode: Int) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Stores the same four values as the constructor above, with mode as the last argument.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, extra: Int, mode: Int) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Argument order matches callbacksHost, so the first argument is stored in tertiary and is
     * again passed first.
     */
    constructor(tertiary: Function1<*, *>, primary: Function1<*, *>, secondary: Function1<*, *>, tag: Int) {
        mode = 17
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }
}
