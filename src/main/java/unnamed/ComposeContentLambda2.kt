/*
 * Implements a three-argument Compose content lambda whose behaviour is chosen by caseIndex, with
 * content, state and extra holding the captures that each case casts to its own types. Case 0
 * picks one of three q84 renderers from the runtime type of its content, and case 1 shows a
 * promotion or a text fallback. Any other case builds a layout with a title, an s53.j block and,
 * when valueState holds a value, a nested s53.l block. p1 is the composer in every case.
 */
package unnamed

import com.stripe.android.model.LinkBrand
import com.stripe.android.model.PaymentMethodMessagePromotion
import com.stripe.android.paymentsheet.PaymentSheet
import kotlin.Unit
import kotlin.jvm.functions.Function0 as h33
import kotlin.jvm.functions.Function3 as x33
import androidx.compose.runtime.ComposerImpl as b31
import androidx.compose.runtime.Composer as u21
import androidx.compose.runtime.MutableState as ft4

class ComposeContentLambda2 : x33 {
    /**
     * Only 0 and 1 have their own branches; 2 and every other value run the else branch.
     */
    val caseIndex: Int
    /**
     * Typed Any? so one class can carry different captures: kv in case 0, a function yielding a
     * promotion in case 1 and bk1 in the else branch; state and extra vary the same way.
     */
    val content: Any?
    val useEmbedded: Boolean
    val state: Any?
    val extra: Any?

    constructor(
        content: bk1,
        useEmbedded: Boolean,
        state: my2,
        extra: ft4,
    ) {
        caseIndex = 2
        this.content = content
        this.useEmbedded = useEmbedded
        this.state = state
        this.extra = extra
    }

    /**
     * p1 is the composer in every case; p0 and p2 are read only by case 0. Every case returns
     * Unit.INSTANCE.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val contentState = content as kv
                val options = state as sm5
                val linkBrand = extra as LinkBrand
                val scope = p0 as ie6
                val composer = p1 as u21
                var changed = p2 as Int
                // When the bits worth 2 and 4 in changed are both clear, f(scope) sets one of
                // them: 4 when it returns true, 2 when it returns false.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as b31).f(scope)) 4 else 2
                }
                // Only the masked value 18 turns shouldRender off: changed = 18 masks to 18 and
                // gives false, while changed = 20 masks to 16 and gives true. Both values go to O,
                // whose result picks between rendering and R().
                val shouldRender = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as b31
                if (composerImpl.O(forceFlag, shouldRender)) {
                    // Each type branch passes its own key to X and ends with p(false), with the
                    // matching q84 call in between.
                    if (contentState is s84) {
                        composerImpl.X(-1757962719)
                        q84.h(contentState.j, options, linkBrand, useEmbedded, composerImpl, 0)
                        composerImpl.p(false)
                    } else if (contentState is t84) {
                        composerImpl.X(-1757953709)
                        q84.k(contentState.j, options, linkBrand, useEmbedded, composerImpl, 0)
                        composerImpl.p(false)
                    } else {
                        // Content that is neither s84, t84 nor equal to r84.j ends in the
                        // exception built by m24.r, so a new content type needs its own branch
                        // here.
                        if (contentState != r84.j) {
                            throw m24.r(composerImpl, -1757964443, false)
                        }
                        composerImpl.X(-1757945241)
                        // Only this branch forwards scope and part of changed: the 0xe mask keeps
                        // the bits worth 2, 4 and 8, so changed = 20 passes 4.
                        q84.l(scope, options, linkBrand, useEmbedded, composerImpl, changed and 0xe)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.R()
                }
                return Unit
            }

            1 -> {
                val promotionProvider = content as h33
                val text = state as String?
                val embedded = extra as PaymentSheet.Appearance.Embedded
                val composer = p1 as u21
                val promotion = promotionProvider.invoke() as PaymentMethodMessagePromotion?
                if (promotion != null) {
                    val composerImpl = composer as b31
                    composerImpl.X(-511661642)
                    hv.g(promotion, null, composerImpl, PaymentMethodMessagePromotion.`$stable`, 2)
                    composerImpl.p(false)
                } else {
                    // Without a promotion a non-null text is rendered with the embedded
                    // appearance; when text is also null, only X with a separate key and p(false)
                    // are called.
                    val composerImpl = composer as b31
                    if (text != null) {
                        composerImpl.X(-511543687)
                        hk5.i(embedded, text, useEmbedded, composerImpl, 0)
                    } else {
                        composerImpl.X(-527163254)
                    }
                    composerImpl.p(false)
                }
                return Unit
            }

            else -> {
                val rowData = content as bk1
                val rowAction = state as my2
                val valueState = extra as a67
                val composer = p1 as u21
                val modifier = aq4.a
                val paddedModifier = mv.a0(modifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                val compositionLocal = fd7.l
                val composerImpl = composer as b31
                val columnModifier = mv.V(paddedModifier, fd7.g(composerImpl.j(compositionLocal) as d13))
                val measurePolicy = ix0.a(zw.c, kv0.t, composer, 0)
                val keyHash = composerImpl.T
                // Folds the key into an Int by xoring its upper 32 bits into the lower ones: for
                // 0x1_00000003 the shift gives 1, the xor gives 0x1_00000002 and toInt keeps 2.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.l()
                val materializedModifier = fi2.K(composer, columnModifier)
                val nodeFactory = n21.b
                // This a0 is paired with the p(true) at the end of the branch; the k17 setters
                // below belong between them and keep this order on both S paths.
                composerImpl.a0()
                // S decides between k(nodeFactory) and j0(); the setters that follow run the same
                // way after either call.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = n21.f
                k17.n(composer, setMeasurePolicy, measurePolicy)
                val setLocalMap = n21.e
                k17.n(composer, setLocalMap, localMap)
                val boxedKeyHash: Int? = compositeKeyHash
                val setKeyHash = n21.g
                k17.f(composer, boxedKeyHash, setKeyHash)
                val applyNode = n21.h
                k17.m(composer, applyNode)
                val setModifier = n21.d
                k17.n(composer, setModifier, materializedModifier)
                // The title comes from a string resource; jq7.b also receives the e field of the
                // fd7.c local and the i field of the qx7.b local.
                val title = eu6.f(composer, 2131887003)
                val typographyLocal = qx7.b
                val textComposer = composer as b31
                val textStyle = (textComposer.j(typographyLocal) as px7).i
                jq7.b(
                    title, null, (textComposer.j(fd7.c) as kb7).e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 65530,
                )
                val horizontal = 0f
                val vertical = 8f
                // The content passed through tk4.M wraps cc(rowData, useEmbedded, rowAction, 7),
                // the only place rowData and rowAction are used.
                s53.j(
                    ra5.O(mv.Z(modifier, horizontal, vertical, horizontal, vertical), bs3.Min), null, false, 0L, null,
                    tk4.M(408385964, cc(rowData, useEmbedded, rowAction, 7), composer), composer, 196614, 30,
                )
                // A null value calls only X and p(false); otherwise a nested node is built with
                // the same setter order, filled by s53.l and closed by p(true) before p(false).
                val currentValue = valueState.value as wr2?
                if (currentValue == null) {
                    composerImpl.X(-1542586332)
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-1542586331)
                    val rowMeasurePolicy = ge6.a(zw.a, kv0.q, composer, 0)
                    val rowKeyHash = composerImpl.T
                    val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composerImpl.l()
                    val rowModifier = fi2.K(composer, modifier)
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    k17.n(composer, setMeasurePolicy, rowMeasurePolicy)
                    k17.n(composer, setLocalMap, rowLocalMap)
                    k17.f(composer, rowCompositeKeyHash, setKeyHash)
                    k17.m(composer, applyNode)
                    k17.n(composer, setModifier, rowModifier)
                    s53.l(currentValue, null, composer, 0)
                    composerImpl.p(true)
                    composerImpl.p(false)
                }
                // Runs whether or not a value exists, pairing with the outer a0 call.
                composerImpl.p(true)
                return Unit
            }
        }
    }

    /**
     * The caller must pass captures whose runtime types match the casts of the chosen case; a
     * mismatch fails inside invoke with ClassCastException.
     */
    constructor(
        content: Any?,
        state: Any?,
        extra: Any?,
        useEmbedded: Boolean,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.content = content
        this.state = state
        this.extra = extra
        this.useEmbedded = useEmbedded
    }
}
