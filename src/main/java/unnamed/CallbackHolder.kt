package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.fenvotix.data.bean.BeanAnnouncement
import com.fenvotix.data.bean.BeanLogin
import com.fenvotix.data.bean.BeanLoginCountryCode
import com.fenvotix.data.bean.BeanResponse
import com.fenvotix.login.AccountBindActivity
import com.fenvotix.login.AccountForgotPasswordActivity
import com.fenvotix.ui.home.CategoryDetailActivity
import com.fenvotix.ui.user.ShoppingCartActivity
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.material.appbar.AppBarLayout
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.ConsentUi
import com.stripe.android.model.ConsumerSessionLookup
import com.stripe.android.model.DisplayablePaymentDetails
import com.stripe.android.model.LinkBrand
import com.stripe.android.stripe3ds2.transaction.AcsData

import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects

import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject
import kotlin.Result as cc6
import retrofit2.Callback as CompletionListener
import retrofit2.Response as ResponseWrapper
import androidx.appcompat.view.menu.MenuBuilder as MenuItemBase
import io.reactivex.rxjava3.disposables.Disposable as v72
import retrofit2.Call as mh0
import androidx.browser.customtabs.CustomTabsSession as qr4
import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Holds one of several callback targets; [kind] selects which behaviour applies to [target].
 */
class CallbackHolder : CompletionListener,
    CountryCodeCallback, vm4, x75, MenuCallback,
    kb6, SubscriptionHandler, ResultCallback4, rz6, JsonParser, HasHttpClient,
    ii7 {
    /**
     * Chosen at construction and never changed; it decides which of the interface methods below
     * make sense for this instance.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on kind, and every method casts it, so calling a method that
     * doesn't match the kind throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 23 gets the deque used by obtain and recycle, 26 an ArrayList, 16 the result of a5.e,
     * and every other kind an empty Bundle.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> this.target = a5.e(xj0(13))
            23 -> this.target = ArrayDeque<Any?>()
            26 -> this.target = ArrayList<Any?>()
            else -> this.target = Bundle()
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Copying c.a into a new HashMap before wrapping it means later changes to c.a are not seen
     * through this kind-29 holder.
     */
    constructor(c: c63) : this(Collections.unmodifiableMap(HashMap(c.a)), 29)

    /**
     * getDefaultAdapter returns null on devices without NFC, so target can be null for kind 21.
     */
    constructor(application: Application) : this(
        NfcAdapter.getDefaultAdapter(application),
        21
    )

    constructor(a: a78, z: z68, re: re1) : this(
        qr4(
            a,
            z,
            re
        ),
        1
    )

    /**
     * z is ignored and target stays null; getInstance builds the singleton this way.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(text: EditText?) : this(yn3(text, 13), 25)

    constructor(e: Throwable?) : this(yl4.u(e), 22)

    override fun c(mh: Any?) {
        (target as nz0).onComplete()
    }

    override fun onError(e: Throwable?) {
        (target as nz0).onError(e)
    }

    override fun d(v: v72?) {
        (target as nz0).d(v)
    }

    fun checkTarget() {
        target as l31
    }

    /**
     * The key is the prefix plus the qualified name, so for class a.B it ends in "DefaultKey:a.B".
     * Local and anonymous classes have no qualified name and get null after u00.h is called.
     */
    fun get(kc: KClass<*>): v68? {
        val g: qr4 = target as qr4
        val lifecycle_cs = "androidx.lifecycle.ViewModelProvider.DefaultKey:"
        val canonicalName = kc.qualifiedName
        if (canonicalName != null) {
            return g.U(lifecycle_cs.plus(canonicalName), kc)
        }
        u00.h("Local and anonymous classes can not be ViewModels")
        return null
    }

    fun checkChangePayload(i: Int, i1: Int) {
        val g: fy = target as fy
        val o: Any? = g.c.get(i)
        val o1 = g.g.get(i1)
        // Both positions must hold an item; a null on either side throws AssertionError.
        if (o == null || o1 == null) {
            throw AssertionError()
        }
        val diffCallback = g.i.b.h
    }

    fun areItemsTheSame(i: Int, i1: Int): Boolean {
        val g: fy = target as fy
        val o: Any? = g.c.get(i)
        val o1 = g.g.get(i1)
        // Items match by delivery_id alone. Two nulls count as the same item, and exactly one null
        // as different.
        if (o != null && o1 != null) {
            val diffCallback = g.i.b.h
            val beanAnnouncement = o as BeanAnnouncement
            val beanAnnouncement1 = o1 as BeanAnnouncement
            if (beanAnnouncement.delivery_id != beanAnnouncement1.delivery_id) {
                return false
            }
        } else if (o != null || o1 != null) {
            return false
        }
        return true
    }

    fun areContentsTheSame(i: Int, i1: Int): Boolean {
        val g: fy = target as fy
        val o: Any? = g.c.get(i)
        val o1 = g.g.get(i1)
        if (o != null && o1 != null) {
            val diffCallback = g.i.b.h
            val beanAnnouncement = o as BeanAnnouncement
            val beanAnnouncement1 = o1 as BeanAnnouncement
            // Any difference in delivery_id, is_read, title or content counts as changed content.
            if (beanAnnouncement.delivery_id != beanAnnouncement1.delivery_id || beanAnnouncement.is_read != beanAnnouncement1.is_read || beanAnnouncement.title != beanAnnouncement1.title || beanAnnouncement.content != beanAnnouncement1.content) {
                return false
            }
        } else if (o != null || o1 != null) {
            // Unlike areItemsTheSame, exactly one null here is treated as impossible and throws.
            throw AssertionError()
        }
        return true
    }

    override val value: String?
        get() = target as String?

    fun build(): tl1 {
        // target must be a non-null Context. Otherwise this throws IllegalStateException naming
        // android.content.Context.
        val g: Context? = target as Context?
        if (g != null) {
            val component = tl1()
            component.c = p82.a(hv.d)
            val yo = yo3(g)
            component.g = yo
            val yb = yb0(yo, 16)
            component.h = p82.a(yn3(20, yo, yb))
            val g1 = component.g
            component.i = xq3(g1)
            val o = p82.a(ew(g1, 27))
            val i = component.i
            val o1 = p82.a(yn3(29, i, o))
            component.j = o1
            val go = go4(23)
            val g2 = component.g
            val wk = wk2(g2, o1, go, 25)
            val c = component.c
            val h = component.h
            val pv = pv0(c, h, wk, o1, o1)
            val ot = ot7()
            ot.c = g2
            ot.g = h
            ot.h = o1
            ot.i = wk
            ot.j = c
            ot.k = o1
            ot.l = o1
            val qr = qr4(c, o1, wk, o1)
            component.k = p82.a(ls7(pv, ot, qr, 3))
            return component
        }
        throw IllegalStateException(Context::class.java.canonicalName + " must be set")
    }

    override fun s(view: View, s: xc8): xc8? {
        when (kind) {
            6 -> {
                val g = target as AppBarLayout
                // The bar keeps insets only when it fits system windows; otherwise null is stored,
                // so the equality check still detects a change.
                val xc5 = (if (g.getFitsSystemWindows()) s else null) as xc8?
                if (!Objects.equals(g.l, xc5)) {
                    g.l = xc5
                    var z2 = false
                    // Drawing stays enabled only when B is set and there is a positive top inset.
                    z2 = g.B != null && g.getTopInset() > 0
                    g.setWillNotDraw(!z2)
                    g.requestLayout()
                }
                return s
            }

            else -> {
                val a = s.a
                val g2 = target as CoordinatorLayout
                // Fields are updated and layout is requested only when the insets actually
                // changed.
                if (!Objects.equals(g2.s, s)) {
                    g2.s = s
                    var z3 = false
                    // t records whether s.d() is positive. The view still draws when t is false if
                    // it has a background.
                    z3 = s.d() > 0
                    g2.t = z3
                    g2.setWillNotDraw(!z3 && g2.getBackground() == null)
                    if (!a.o()) {
                        var i = 0
                        val n = g2.getChildCount()
                        while (true) {
                            if (i >= n) {
                                break
                            }
                            val childAt = g2.getChildAt(i)
                            val a2 = d68.a
                            if (childAt.getFitsSystemWindows() && (childAt.getLayoutParams() as mb1).a != null && a.o()) {
                                break
                            }
                            i++
                        }
                    }
                    g2.requestLayout()
                }
                return s
            }
        }
    }

    @Throws(JSONException::class)
    override fun f(obj: JSONObject): StripeModel {
        // A missing "exists" key and a false value both give false.
        var exists = false
        if (obj.has("exists")) {
            exists = obj.optBoolean("exists", false)
        }
        val session = o81.a(obj)
        val errorMessage = a17.i("error_message", obj)
        val publishableKey = a17.i("publishable_key", obj)
        val rawDisplayablePaymentDetails = obj.optJSONObject("displayable_payment_details")
        var displayablePaymentDetails: DisplayablePaymentDetails? = null
        if (rawDisplayablePaymentDetails != null) {
            // A missing count becomes null rather than 0, so absence stays distinguishable from
            // zero saved details.
            displayablePaymentDetails = DisplayablePaymentDetails(
                a17.i(
                    "default_card_brand",
                    rawDisplayablePaymentDetails
                ),
                a17.i(
                    "default_payment_type",
                    rawDisplayablePaymentDetails
                ),
                a17.i("last_4", rawDisplayablePaymentDetails),
                if (!rawDisplayablePaymentDetails.has("number_of_saved_payment_details")) null else rawDisplayablePaymentDetails.optLong(
                    "number_of_saved_payment_details"
                )
            )
        }
        val rawConsentUi = a17.i("consent_ui", obj)
        // consent_ui arrives as a string and is decoded with target's serializer; it is null when
        // absent.
        var consentUi = (if (rawConsentUi != null) (target as rv3).b(
            ConsentUi.Companion.serializer() as vw3,
            rawConsentUi
        ) else null) as ConsentUi?
        val suggestedEmail = a17.i("suggested_email", obj)
        // A missing link_brand leaves linkBrand null. Only a present value with no matching entry
        // falls back.
        val rawLinkBrand = a17.i("link_brand", obj)
        var linkBrand: LinkBrand? = null
        if (rawLinkBrand != null) {
            val entries = LinkBrand.entries
            val i = entries.iterator()
            while (i.hasNext()) {
                val entry = i.next()
                if (entry.value == rawLinkBrand) {
                    linkBrand = entry
                    break
                }
            }
            // Unknown brand values fall back to Link
            if (linkBrand == null) {
                linkBrand = LinkBrand.Link
            }
        }
        return ConsumerSessionLookup(
            exists,
            session,
            errorMessage,
            publishableKey,
            displayablePaymentDetails,
            consentUi,
            suggestedEmail,
            linkBrand
        )
    }

    override fun m(): h64 = (target as p16).get() as h64

    override fun p() {
        val c = (target as fn0).g.n.f.g as ShoppingCartActivity
        c.w()
    }

    fun obtain(): o62 {
        val deque = target as ArrayDeque<o62?>
        // Polling under the deque's own lock lets obtain and recycle share the pool across
        // threads. An empty pool yields a fresh o62.
        val poll = synchronized(deque) {
            deque.poll()
        }
        if (poll == null) {
            return o62()
        }
        return poll
    }

    // Keeps at most 10 instances for reuse
    fun recycle(o: o62) {
        val deque = target as ArrayDeque<o62?>
        synchronized(deque) {
            // Once the pool holds 10 items, further recycled objects are dropped.
            if (deque.size < 10) {
                deque.offer(o)
            }
        }
    }

    override fun k(code: BeanLoginCountryCode) {
        val g = target as AccountForgotPasswordActivity
        val prefix = code.prefix
        if (!TextUtils.isEmpty(prefix)) {
            // The prefix is accepted only if "+" plus the prefix is listed in g.y, so "86" is
            // checked as "+86". An empty or null prefix does nothing.
            val contains = Arrays.asList(*g.y).contains(
                "${'+'}${prefix}"
            )
            if (contains) {
                g.n(ri4(this, false, "${'+'}${prefix}", 3))
            }
        }
    }

    override fun j(mh: mh0, qb: ResponseWrapper) {
        val g = target as AccountBindActivity
        val a = qb.a
        val b = qb.b
        var beanResponse: BeanResponse? = null
        // Failure covers a.e() being false, a null body, or succ not being true. The body is
        // passed on as it is, and it may be null.
        if (!a.e() || b == null || (b as BeanResponse).succ != true) {
            g.p(false)
            AccountBindActivity.n(g, AccountBindActivity.k(g, b as BeanResponse?))
        } else {
            beanResponse = b as BeanResponse
            val data = beanResponse.data as BeanLogin
            // source is set to 3 before the login data is stored in o63.f and handed to y0.
            data.source = 3
            o63.f = data
            o63.y0(data)
            o63.x0("createNamespace")
            data.toString()
            g.p(false)
            // The final step is posted to the UI thread. g.p(false) runs first on both paths.
            g.runOnUiThread(x3(0, g, true))
        }
        a.toString()
    }

    override fun l(mh: mh0, e: Throwable) {
        val g = target as AccountBindActivity
        g.p(false)
        AccountBindActivity.n(g, AccountBindActivity.l(g, e))
        e.toString()
    }

    /**
     * Any parse failure, including a bad key, is captured as a result value. It is reported to
     * target with the raw JSON before t53.g0 receives the result.
     */
    fun parseAcsData(obj: JSONObject): AcsData {
        val result: Any = try {
            val map = tk4.Q(mt3.i(-1, obj.toString()))
            AcsData(
                (map.get("acsURL")).toString(),
                toEcPublicKey(map.get("acsEphemPubKey")),
                toEcPublicKey(
                    map.get("sdkEphemPubKey")
                )
            )
        } catch (th: Throwable) {
            zb6(th)
        }
        cc6.a(result)?.let {
            (target as wq1).c(
                IllegalArgumentException(
                    "Failed to parse ACS data: " + obj,
                    it
                )
            )
        }
        t53.g0(result)
        return result as AcsData
    }


    override fun n(op: va6?, i: wa5?): va6? {
        val g: Resources? = target as Resources?
        return if (op == null) null else fa0(g, op)
    }

    override fun e(xm: MenuItemBase, item: MenuItem): Boolean {
        val k = (target as ActionMenuView).F
        if (k != null) {
            val g = (k as xq3).c as Toolbar
            // The item counts as handled if g.L.a() is true; otherwise it is forwarded to g.N's
            // callback with feature id 0. Without F this returns false.
            val z = if (g.L.a()) {
                true
            } else {
                val g2 = g.N
                if (g2 != null) ((g2 as kd3).g as ht7).y.onMenuItemSelected(
                    0,
                    item
                ) else false
            }
            if (z) {
                return true
            }
        }
        return false
    }

    override fun a(xm: MenuItemBase, z: Boolean) {
        val g = target as mt
        var menu = xm
        val xm2 = xm.k()
        // z2 is true when xm.k() is a different menu; that menu is then used for the lookup.
        val z2 = xm2 !== xm
        if (z2) {
            menu = xm2
        }
        val lts = g.Q
        val size = lts?.size ?: 0
        var i = 0
        var ltVar2: lt? = null
        while (i < size) {
            val ltVar = lts!![i]
            if (ltVar != null && ltVar.h === menu) {
                ltVar2 = ltVar
                break
            }
            i++
        }
        if (ltVar2 != null) {
            // For a different root menu, q runs and s is called with true whatever z is.
            if (z2) {
                g.q(ltVar2.a, ltVar2, xm2)
                g.s(ltVar2, true)
                return
            }
            g.s(ltVar2, z)
        }
    }

    override fun o(xm: MenuItemBase) {
        val g = target as ActionMenuView
        val vm = g.A
        if (vm != null) {
            vm.o(xm)
        }
    }

    override fun h(xm: MenuItemBase): Boolean {
        val g = target as mt
        // onMenuOpened is sent only for a root menu while g.K is set and g.V is clear. The method
        // always returns true.
        if (xm === xm.k() && g.K) {
            val callback = g.q.callback
            if (callback != null && !g.V) {
                callback.onMenuOpened(108, xm)
            }
        }
        return true
    }

    override fun q() {
    }

    /**
     * Only a true flag with a non-empty list reaches k.m; null or empty lists are ignored.
     */
    override fun r(o: Any?, z: Boolean) {
        val list = o as List<Any?>?
        if (z && list != null && list.size > 0) {
            (target as CategoryDetailActivity).k.m(list)
        }
    }

    companion object {
        @JvmField
        var instance: CallbackHolder? = null

        @JvmField
        val EMPTY_TELEMETRY_CONFIG: RootTelemetryConfiguration = RootTelemetryConfiguration(
            0,
            false,
            false,
            0,
            0
        )

        @JvmField
        val cache: ye2 = ye2(25)

        /**
         * Synchronized lazy creation gives one shared instance, built with kind 0 and a null
         * target.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CallbackHolder {
            if (instance == null) {
                instance = CallbackHolder(0, false)
            }
            return instance!!
        }

        @Throws(it3::class)
        @JvmStatic
        fun toEcPublicKey(o: Any?): ECPublicKey? {
            // A Map is read directly; anything else is turned into a string and parsed, with null
            // becoming "".
            val jwk = if (o is Map<*, *>) je2.h(o as Map<String, Any>) else je2.h(
                mt3.i(
                    -1,
                    o?.toString() ?: ""
                )
            )
            val t = jwk.t
            // For a curve that ke2.a cannot resolve, ge2.g is called and null is returned.
            val spec = ke2.a(t)
            if (spec != null) {
                val circ = ECPoint(jwk.u.b(), jwk.v.b())
                val eCPublicKeySpec = ECPublicKeySpec(circ, spec)
                val publicKey: ECPublicKey
                try {
                    publicKey = KeyFactory.getInstance("EC").generatePublic(eCPublicKeySpec) as ECPublicKey
                } catch (e: NoSuchAlgorithmException) {
                    // Key factory failures are rethrown as it3 with the original cause kept.
                    throw it3(
                        e.message,
                        e
                    )
                } catch (e: InvalidKeySpecException) {
                    throw it3(e.message, e)
                }
                return publicKey
            }
            ge2.g(t, "Couldn't get EC parameter spec for curve ")
            return null
        }
    }
}
