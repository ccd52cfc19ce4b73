/*
 * Runs one of thirty callback bodies behind a single two-argument function type, chosen by an
 * integer kind fixed at construction. Each body casts the captured object and both arguments to
 * its own types. Bodies that receive a Composer and an Int of flags check the composer's skip
 * gate, and they keep derived callbacks in remembered slots keyed on the captured object. The
 * others are plain callbacks: an error-message check, a comparator, a rectangle-overlap
 * calculation, a state-flow update, a bottom-sheet anchor choice and work handed to lifecycle
 * owners. Private extensions at the end give the bodies short names for members of library
 * classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.graphics.RectF
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.common.nfcscan.NfcScanningActivity
import com.stripe.android.common.taptoadd.ui.TapToAddStateHolder
import com.stripe.android.core.model.Country
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.model.ConsentUi
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardNumberEditText
import java.text.Collator
import java.util.Arrays
import kotlin.reflect.KFunction
import kotlin.Unit
import kotlin.collections.EmptyList
import kotlin.jvm.functions.Function0 as h33
import kotlin.jvm.functions.Function2 as w33
import androidx.compose.runtime.Composer as b31
import androidx.compose.runtime.Composer as u21
import unnamed.AppSession as o63
import unnamed.ComposeFlags as RecomposeScopeImplKt
import androidx.lifecycle.LifecycleOwner as m44
import androidx.lifecycle.ViewModelProvider
import com.stripe.android.view.CardWidgetViewModel as zm0
import androidx.compose.material.ModalBottomSheetValue as mp4
import androidx.compose.runtime.MutableState as ft4
import kotlin.Pair as qc5
import com.stripe.android.uicore.forms.FormFieldEntry as v03
import unnamed.FormElementController as ue0
import androidx.compose.ui.unit.IntRect as aq3
import androidx.compose.ui.graphics.TransformOrigin as fu7
import com.stripe.android.model.CardBrand as hj0
import androidx.compose.ui.unit.IntSize as fq3
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset
import com.stripe.android.core.strings.IdentifierResolvableString as ur2
import com.stripe.android.paymentsheet.addresselement.AddressElementViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import unnamed.LambdaBodyLib.fi2
import unnamed.LambdaBodyLib.vw4
import unnamed.LambdaBodyLib.my6
import unnamed.LambdaBodyLib.cx3
import unnamed.LambdaBodyLib.s53
import unnamed.LambdaBodyLib.f87
import unnamed.LambdaBodyLib.rs6
import unnamed.LambdaBodyLib.cf8
import unnamed.LambdaBodyLib.ra5
import unnamed.LambdaBodyLib.jw6
import unnamed.LambdaBodyLib.rf8
import unnamed.LambdaBodyLib.eu6
import unnamed.LambdaBodyLib.u07
import unnamed.LambdaBodyLib.aq4
import unnamed.LambdaBodyLib.ur6
import unnamed.LambdaBodyLib.xu0
import unnamed.LambdaBodyLib.ek3
import unnamed.LambdaBodyLib.tk4
import unnamed.LambdaBodyStandIns.x9
import unnamed.LambdaBodyStandIns.v
import unnamed.LambdaBodyStandIns.j8
import unnamed.LambdaBodyStandIns.z
import unnamed.LambdaBodyStandIns.lr1
import unnamed.LambdaBodyStandIns.ue3
import unnamed.LambdaBodyStandIns.ex6
import unnamed.LambdaBodyStandIns.r50
import unnamed.LambdaBodyStandIns.oo7
import unnamed.LambdaBodyStandIns.xp1
import unnamed.LambdaBodyStandIns.q52
import unnamed.LambdaBodyStandIns.o16
import unnamed.LambdaBodyStandIns.mv1
import unnamed.LambdaBodyStandIns.ln7
import unnamed.LambdaBodyStandIns.s15
import unnamed.LambdaBodyStandIns.y11
import unnamed.LambdaBodyStandIns.n86
import unnamed.LambdaBodyStandIns.l56
import unnamed.LambdaBodyStandIns.km7
import unnamed.LambdaBodyStandIns.ml3
import unnamed.LambdaBodyStandIns.se4
import unnamed.LambdaBodyStandIns.a5
import unnamed.LambdaBodyStandIns.yl4
import unnamed.LambdaBodyStandIns.uj4
import unnamed.LambdaBodyStandIns.u35
import unnamed.LambdaBodyStandIns.d15
import unnamed.LambdaBodyStandIns.sp7
import unnamed.LambdaBodyStandIns.jj6
import unnamed.LambdaBodyStandIns.tw0
import unnamed.LambdaBodyStandIns.CustomerSheetContent
import unnamed.LambdaBodyStandIns.xq0
import unnamed.LambdaBodyStandIns.h22
import unnamed.LambdaBodyStandIns.at4
import unnamed.LambdaBodyStandIns.it4
import unnamed.LambdaBodyStandIns.ak1
import unnamed.LambdaBodyStandIns.xg2
import unnamed.LambdaBodyStandIns.wv6
import unnamed.LambdaBodyStandIns.zm7
import unnamed.LambdaBodyStandIns.g75
import unnamed.LambdaBodyStandIns.lp4
import unnamed.LambdaBodyStandIns.l27
import unnamed.LambdaBodyStandIns.c81
import unnamed.LambdaBodyStandIns.na2
import unnamed.LambdaBodyStandIns.mk4
import unnamed.LambdaBodyStandIns.di
import unnamed.LambdaBodyStandIns.go3
import unnamed.LambdaBodyStandIns.pg2
import unnamed.LambdaBodyStandIns.vj7
import unnamed.LambdaBodyStandIns.wj7
import unnamed.LambdaBodyStandIns.lj7
import unnamed.LambdaBodyStandIns.d12
import unnamed.LambdaBodyStandIns.ck7

/**
 * Stores one captured object and the kind that selects its body. Because it is a Function2, an
 * instance can be passed wherever a two-argument lambda is expected, and every call goes through
 * invoke.
 */
class LambdaBody(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : w33<Any?, Any?, Any?> {

    /**
     * The middle Int is discarded, so instances built with the same captured object and kind
     * behave identically whatever middle value they get.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(captured, kind)

    // Each kind is a separate lambda body sharing this class.
    override fun invoke(any1: Any?, any2: Any?): Any? {
        // Composer.Empty marks a remembered slot that has never been written. Every cache check
        // below compares against it by identity, so a stored null still counts as cached.
        val empty = b31.Empty
        val unit = Unit
        val target = captured
        when (kind) {
            0 -> {
                val activity = target as AddressElementActivity
                val flags = any2 as Int
                val impl = any1 as b31
                // The body runs only when impl.O accepts bit 0 of flags and whether the low two
                // bits differ from 2. Otherwise impl.skipToGroupEnd() is called. Kinds 6, 21, 23 and 28 use the
                // same gate.
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The navigation controller obtained here is written into the navigator of the
                    // activity's AddressElementViewModel on every run of this branch, so the
                    // navigator holds the controller from the latest composition.
                    val navigator = fi2.T(arrayOf<vw4>(), impl)
                    activity.k().g.a = navigator
                    val activityChanged = impl.changed(activity)
                    var onResult = impl.rememberedValue()
                    // The value cached in the impl.rememberedValue() slot is reused unless activity changed or
                    // the slot is still empty. In that case it is rebuilt and stored back with g0.
                    if (activityChanged || onResult === empty) {
                        onResult = x9(activity, 1)
                        impl.updateRememberedValue(onResult)
                    }
                    // my6.d receives the cached callback. Its result, state, keys the effect below
                    // and is also handed to activity.j.
                    val state = my6.d(onResult as Function1<Any?, Any?>, impl, 1)
                    // Using or rather than || makes both changed calls run every time, so the
                    // composer reads the same number of slots on each pass. The same holds at each
                    // later or.
                    val effectChanged = impl.changed(activity) or impl.changed(state)
                    var effect = impl.rememberedValue()
                    if (effectChanged || effect === empty) {
                        effect = v(
                            activity,
                            state,
                            null,
                            2
                        )
                        impl.updateRememberedValue(effect)
                    }
                    cx3.h(impl, effect as w33<Any?, Any?, Any?>, state)
                    // The back handler closes over both the activity and the navigator, so it is
                    // rebuilt when either one changes.
                    val backChanged = impl.changed(activity) or impl.changed(navigator)
                    var onBack = impl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = j8(
                            1,
                            activity,
                            navigator
                        )
                        impl.updateRememberedValue(onBack)
                    }
                    s53.a(false, onBack as h33<Any?>, impl, 0, 1)
                    activity.j(state, navigator, impl, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                val element = target as com.stripe.android.uicore.elements.f
                val error = any1 as Boolean
                val text = any2 as String
                var message: ur2? = ur2(2131886750, emptyList(), emptyList())
                // The message is returned only when error is true and either element.b is false or
                // f87.y(text) is true. For example, error true with element.b false yields the
                // message whatever the text, while error false always yields null.
                if (!error || (element.b && !f87.y(text))) {
                    message = null
                }
                return message
            }

            2 -> {
                val ft = target as ft4<Any?>
                val outer = any1 as aq3
                val inner = any2 as aq3
                // f is the horizontal fraction. It is 0 when inner starts at or past outer's right
                // edge, and it stays 1 when inner ends at or before outer's left edge. Otherwise
                // it is where the centre of the overlap falls across inner's width, and a
                // zero-width inner gives 0.
                var f = 1.0f
                if (inner.a >= outer.c) {
                    f = 0.0f
                } else if (inner.c > outer.a) {
                    f = if (inner.c - inner.a == 0) {
                        0f
                    } else {
                        val left = Math.max(outer.a, inner.a)
                        // For outer spanning 0..100 and inner spanning 50..150, left is 50, (100 +
                        // 50) / 2 - 50 = 25, and f = 25 / 100 = 0.25. The halving is Int division,
                        // so an odd sum drops its remainder before the conversion to Float.
                        val centerX = ((Math.min(outer.c, inner.c) + left) / 2 - inner.a).toFloat()
                        centerX / (inner.c - inner.a)
                    }
                }
                // f3 applies the same rule vertically, using top, bottom and inner's height. An
                // inner that matches outer exactly gives 0.5 on both axes.
                var f3 = 1.0f
                if (inner.b >= outer.d) {
                    f3 = 0.0f
                } else if (inner.d > outer.b) {
                    if (inner.a() == 0) {
                        f3 = 0f
                    } else {
                        val top = Math.max(outer.b, inner.b)
                        val centerY = ((Math.min(outer.d, inner.d) + top) / 2 - inner.b).toFloat()
                        f3 = centerY / inner.a()
                    }
                }
                // rs6.a combines the two fractions, and the captured state receives a
                // TransformOrigin built from that result.
                val positionRatio = rs6.a(f, f3)
                ft.value = fu7(positionRatio)
                return unit
            }

            3 -> {
                val mode = target as ex6
                val first = cf8.b0(any1 as RectF)
                val second = cf8.b0(any2 as RectF)

                // Both RectF values are converted by cf8.b0 first. When mode.c is 8 the result is
                // whether the two overlap; for any other value it is whether second contains
                // first's centre.
                return when (mode.c) {
                    8 -> first.h(second)
                    else -> second.a(first.b())
                }
            }

            // Kinds 11, 13, 15, 18, 20, 22, 24, 26 and the last branch have the same shape. The
            // captured object, as argument or receiver, and the composer from the first argument
            // are passed on with flags from updateChangedFlags(1), and the second argument is not
            // read.
            4 -> {
                val content = target as r50
                val composer = any1 as u21
                ek3.a(content, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            5 -> {
                val field = target as ue0
                val isEditing = any1 as Boolean
                val inputValue = any2 as String
                val formFieldId = field.a
                // The Boolean argument becomes the entry's second constructor value, beside the
                // text. The entry is paired with the field's id before ra5.S turns the pair into
                // the result.
                val ruleValue = v03(inputValue, isEditing)
                val buttonUpdate = qc5(formFieldId, ruleValue)
                return ra5.S(buttonUpdate)
            }

            6 -> {
                val hj = target as hj0
                val flags = any2 as Int
                val impl = any1 as b31
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only the brand's icon is read. ra5.b0 turns it into the value that jw6.c
                    // receives, with every optional argument left null or zero.
                    val callback = ra5.b0(hj.i, impl, 0)
                    jw6.c(
                        callback,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        impl,
                        56,
                        124
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            7 -> {
                val cardInputWidget = target as CardInputWidget
                val lifecycleOwner = any1 as m44
                val viewModel = any2 as zm0
                val current = cardInputWidget.G
                // A null onBehalfOf on the widget, or one equal to the view model's, leaves the
                // view model alone. Otherwise the value is copied over, and xu0.W is given
                // ek3.x(viewModel), Dispatchers.IO and a v body for the view model.
                if (current != null && viewModel.l != current) {
                    viewModel.l = cardInputWidget.G
                    xu0.W(
                        ek3.x(viewModel),
                        viewModel.i,
                        v(17, viewModel, null),
                        2
                    )
                }
                // This part runs on every call, whatever the check above decided. The view model's
                // isCbcEligible value and the widget are captured by a z body tied to
                // lifecycleOwner, which xu0.W receives along with rf8.z(lifecycleOwner).
                val flow = viewModel.k
                val acceptCard = z(lifecycleOwner, flow, null, cardInputWidget, 9)
                xu0.W(rf8.z(lifecycleOwner), null, acceptCard, 3)
                return unit
            }

            8 -> {
                val cardNumberEditText = target as CardNumberEditText
                val lifecycleOwner = any1 as m44
                val viewModel = any2 as zm0
                // Same as kind 7 but without the onBehalfOf copy. The z body is built with 10
                // instead of 9 and captures the edit text.
                val flow = viewModel.k
                val acceptCard = z(lifecycleOwner, flow, null, cardNumberEditText, 10)
                xu0.W(rf8.z(lifecycleOwner), null, acceptCard, 3)
                return unit
            }

            9 -> {
                val source = target as xq0
                val impl = any1 as b31
                // The two replace groups nest, and each end matches the most recent start, so the
                // composer's group stack is balanced when this returns.
                impl.startReplaceGroup(-67320510)
                val resource = source.a
                impl.startReplaceGroup(204457193)
                // Arrays.copyOf with length 1 keeps only the first element of resource.g and pads
                // with null when the array is empty, so exactly one format argument is passed.
                val formatted = eu6.e(2131886729, Arrays.copyOf(resource.g as Array<Any?>, 1), impl)
                impl.endReplaceGroup()
                // A null formatted result becomes an empty string.
                val text = formatted ?: ""
                impl.endReplaceGroup()
                return text
            }

            10 -> {
                val holder = target as h22
                // The three type checks are independent, so a value matching more than one type
                // goes through each matching branch in order. The first argument is never read.
                // The at4 registry is created on the first y11 value and stored in holder.h, so
                // later values join the same registry.
                if (any2 is y11) {
                    var registry = holder.h as at4?
                    if (registry == null) {
                        registry = at4()
                        holder.h = registry
                    }
                    registry.k(any2)
                    val cache = holder.f as it4
                    cache.c(any2)
                }
                if (any2 is n86) {
                    holder.e(any2)
                }
                if (any2 is l56) {
                    any2.c()
                }
                return unit
            }

            11 -> {
                val oo = target as oo7
                val composer = any1 as u21
                a5.j(oo, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            12 -> {
                val collator = target as Collator
                val country = any1 as Country
                val country2 = any2 as Country
                // Returns the Collator's negative, zero or positive result, so the lambda works as
                // a country comparator. Names are ordered by the captured Collator's rules rather
                // than by raw character codes.
                return collator.compare(country.name, country2.name)
            }

            13 -> {
                val sheet = target as com.stripe.android.customersheet.e
                val composer = any1 as u21
                CustomerSheetContent.e(sheet, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            14 -> {
                val source = target as ak1
                val brand = any1 as hj0
                val text = any2 as String
                // brand.b() asks the brand for its maximum card-number length given an empty
                // number. That length goes to source.a.c together with the brand, an empty list
                // and the text.
                return source.a.c(brand, EmptyList, text, brand.b())
            }

            15 -> {
                val xp = target as xp1
                val composer = any1 as u21
                yl4.e(xp, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            16 -> {
                val holder = target as com.stripe.android.common.taptoadd.ui.a
                val paymentMethod = any1 as PaymentMethod
                val userInput = any2 as UserInput
                val stateStore = holder.g
                val state = TapToAddStateHolder.State.Confirmation(paymentMethod, userInput)
                // The Confirmation state is saved under the key TAP_TO_ADD_STATE before the
                // confirm request is built, so the stored state names the method and input being
                // confirmed.
                stateStore.a.d(state, "TAP_TO_ADD_STATE")
                val params = holder.e.a(paymentMethod, userInput, false)
                val wrapped = vj7(params)
                // holder.f.get() is called on each run, so the ck7 is fetched at confirmation time
                // rather than when the holder is built.
                val ck = holder.f.get() as ck7
                val dispatcher = holder.d
                val context = dispatcher.a
                // The request wraps outward in this order: params into vj7, that into a j8 task
                // with the dispatcher, then d12 with the dispatcher's context and the payment
                // method, then wj7 and lj7, before ck.a receives it.
                val task = j8(17, dispatcher, wrapped)
                val request = d12(context, paymentMethod, task)
                val wj = wj7(request)
                val lj = lj7(wj)
                ck.a(lj)
                return unit
            }

            17 -> {
                val km = target as km7
                val impl = any1 as b31
                // The group wraps only the read of km.b and is closed before returning, so the
                // composer's groups stay balanced.
                impl.startReplaceGroup(666084174)
                val text = km.b
                impl.endReplaceGroup()
                return text
            }

            18 -> {
                val q = target as q52
                val composer = any1 as u21
                xu0.g(q, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            19 -> {
                val xg = target as xg2
                val message = any1 as ResolvableString
                val stateFlow = xg.e.n
                var current: Any?
                do {
                    current = stateFlow.getValue()
                    val updated = wv6.a(current as wv6, null, false, null, false, null, message, 63)
                } while (!stateFlow.i(current, updated))
                return unit
            }

            20 -> {
                val ml = target as ml3
                val composer = any1 as u21
                ml.a(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            21 -> {
                val ln = target as ln7
                val flags = any2 as Int
                val impl = any1 as b31
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifier = aq4.a
                    val sized = u07.d(modifier, 24)
                    val padded = u07.m(sized, 16)
                    sp7.g(ln, false, padded, impl, 432, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            22 -> {
                val section = target as o16
                val composer = any1 as u21
                tk4.d(section, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            23 -> {
                val activity = target as IntentConfirmationChallengeActivity
                val flags = any2 as Int
                val impl = any1 as b31
                return if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // This slot is cached with no key, so the Boolean state from
                    // androidx.compose.runtime.d.i(true) lasts as long as this composition group.
                    // Only the bridge effect below is rebuilt when the activity changes.
                    var booleanState = impl.rememberedValue()
                    if (booleanState === empty) {
                        booleanState = androidx.compose.runtime.d.i(true)
                        impl.updateRememberedValue(booleanState)
                    }
                    val mState = booleanState as ft4<Any?>
                    val activityChanged = impl.changed(activity)
                    var bridgeEffect = impl.rememberedValue()
                    if (activityChanged || bridgeEffect === empty) {
                        bridgeEffect = lr1(activity, mState, null, 24)
                        impl.updateRememberedValue(bridgeEffect)
                    }
                    cx3.h(impl, bridgeEffect as w33<Any?, Any?, Any?>, "BridgeEvents")
                    // The content given to jj6.a is a tk4.M wrapper around a ue3 body that
                    // captures the same activity and mState, so the effect and the content share
                    // one state object.
                    jj6.a(
                        null, null, null, null, null, null, 0, false, null,
                        0f, 0L, 0L,
                        0L,
                        tw0.j, 0L,
                        tk4.M(1651918913, ue3(
                            5,
                            activity,
                            mState
                        ), impl),
                        impl, 0, 12779520, 98303
                    )
                    unit
                } else {
                    impl.skipToGroupEnd()
                    unit
                }
            }

            24 -> {
                val se = target as se4
                val composer = any1 as u21
                se.c(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            25 -> {
                val zm = target as zm7
                // Only the size's a field is forwarded to zm.e; the first argument is ignored.
                val size = any2 as g75
                zm.e(size.a)
                return unit
            }

            26 -> {
                val item = target as mv1
                val composer = any1 as u21
                uj4.a(item, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }

            27 -> {
                val sheetState = target as lp4
                val layoutSize = any1 as fq3
                val height = any2 as c81
                // The anchors for this layout size and height are collected by running di on a
                // fresh na2 builder. The resulting map becomes the mk4 anchor set and also decides
                // which sheet value is valid.
                val anchorsBuilder = di(c81.g(height.a), sheetState, layoutSize, 2)
                val builder = na2()
                anchorsBuilder.invoke(builder)
                val anchors = builder.a
                val anchorMap = mk4(anchors)
                val swipeable = sheetState.b
                // Any entry in swipeable.d().a counts as an animation in progress. That forces the
                // value to be chosen from the target even when the current value is anchored.
                val animating = swipeable.d().a.size > 0
                var value = (swipeable.g as l27).getValue() as mp4
                // ModalBottomSheetValue's ordinals are Hidden 0, Expanded 1 and HalfExpanded 2. A
                // Hidden target gives Hidden. Expanded and HalfExpanded targets both prefer
                // HalfExpanded, then Expanded, whichever is anchored first, and fall back to
                // Hidden. For example, a HalfExpanded target with anchors for Hidden and Expanded
                // yields Expanded, and an Expanded target with all three anchored yields
                // HalfExpanded.
                if (animating || !anchors.containsKey(value)) {
                    val ordinal = (swipeable.h.getValue() as mp4).ordinal
                    value = mp4.Hidden
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            // An ordinal outside 0 to 2 calls go3.j() and returns null instead of
                            // a pair.
                            go3.j()
                            return null
                        }
                        var candidate = mp4.HalfExpanded
                        if (!anchors.containsKey(candidate)) {
                            candidate = mp4.Expanded
                            if (anchors.containsKey(candidate)) {
                                value = candidate
                            }
                        } else {
                            value = candidate
                        }
                    }
                }
                return qc5(anchorMap, value)
            }

            28 -> {
                val nfcScanningActivity = target as NfcScanningActivity
                val viewModelLazy = nfcScanningActivity.i
                val flags = any2 as Int
                val impl = any1 as b31
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // viewState is the current s15 value that ur6.c produces from the view model's
                    // p.
                    val viewState = ur6.c(
                        (viewModelLazy.value as com.stripe.android.common.nfcscan.i).p,
                        impl,
                        0
                    ).value as s15
                    val viewModel = viewModelLazy.value as com.stripe.android.common.nfcscan.i
                    val viewModelChanged = impl.changed(viewModel)
                    var handler = impl.rememberedValue()
                    // The function reference to the view model's handleViewAction is cached and
                    // rebuilt only when the view model instance changes, so d15.d receives the
                    // same callback object across recompositions.
                    if (viewModelChanged || handler === empty) {
                        val reference = pg2(
                            1,
                            viewModel,
                            com.stripe.android.common.nfcscan.i::class.java,
                            "handleViewAction",
                            "handleViewAction(Lcom/stripe/android/common/nfcscan/NfcScanningViewAction;)V",
                            0,
                            26
                        )
                        impl.updateRememberedValue(reference)
                        handler = reference
                    }
                    d15.d(viewState, (handler as KFunction<*>) as Function1<Any?, Any?>, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // Any kind not listed above, including negatives and values past 28, lands here.
                val section = target as ConsentUi.ConsentPane.ScopesSection
                val composer = any1 as u21
                u35.k(section, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return unit
            }
        }
    }
}

// Members the lambda bodies read under their obfuscated names, on the served library classes.
private val aq3.a: Int get() = left
/**
 * aq3 is IntRect. a, b, c and d read left, top, right and bottom, and a() reads height, which kind
 * 2 uses for its vertical span.
 */
private val aq3.b: Int get() = top
private val aq3.c: Int get() = right
private val aq3.d: Int get() = bottom
private fun aq3.a(): Int = height
private fun Rect.h(other: Rect): Boolean = overlaps(other)
private fun Rect.b(): Offset = center
private fun Rect.a(point: Offset): Boolean = contains(point)
private val ue0.a get() = fieldId
private val hj0.i: Int get() = icon
/**
 * The brand is asked about an empty number string; kind 14 passes this length on.
 */
private fun hj0.b(): Int = getMaxLengthForCardNumber("")
private val CardInputWidget.G: String? get() = onBehalfOf
private var zm0.l: String?
    get() = onBehalfOf
    set(value) { onBehalfOf = value }
/**
 * Every view model gets Dispatchers.IO here, so kind 7 always hands that dispatcher to xu0.W.
 */
private val zm0.i: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.IO
private val zm0.k get() = isCbcEligible
/**
 * A new ViewModelProvider is built on each call, but it returns the instance already kept in the
 * activity's store for that class, so kind 0 reaches one view model across runs.
 */
private fun AddressElementActivity.k(): AddressElementViewModel =
    ViewModelProvider(this, viewModelFactory)[AddressElementViewModel::class.java]
private val AddressElementViewModel.g: AddressElementNavigator get() = navigator
private var AddressElementNavigator.a: NavHostController?
    get() = navigationController
    set(value) { navigationController = value }
/** The newer SDK activity's own screen content; the served activity draws its own, so this draws nothing. */
private fun AddressElementActivity.j(state: Any?, navigator: Any?, composer: Composer, changed: Int) {}
