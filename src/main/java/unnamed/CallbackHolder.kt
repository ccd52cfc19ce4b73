/*
 * Lets one object stand in for many unrelated callback interfaces. Each constructor fixes kind and
 * fills target, either with an empty container chosen from kind or with a passed object. Each
 * callback then casts target to the one type it needs, so a holder must only be handed to
 * callbacks that match how it was built. Only onSuccess and onApplyWindowInsets branch on kind;
 * the other methods assume it. The companion lazily keeps one shared holder and turns JWK maps or
 * JSON into EC public keys for parseAcsData.
 */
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
import com.stripe.android.model.ConsumerSessionLookup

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
import androidx.lifecycle.ViewModelProvider as qr4
import androidx.lifecycle.ViewModel as v68
import androidx.lifecycle.ViewModelStore as a78
import androidx.lifecycle.viewmodel.CreationExtras as re1
import androidx.core.view.OnApplyWindowInsetsListener as vm4
import androidx.core.view.WindowInsetsCompat as xc8
import io.reactivex.rxjava3.core.SingleObserver as x75
import io.reactivex.rxjava3.core.CompletableObserver as nz0
import androidx.appcompat.view.menu.MenuPresenter
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as rz6
import com.bumptech.glide.load.engine.Resource as va6
import com.bumptech.glide.load.Options as wa5
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource as fa0
import javax.inject.Provider as p16
import androidx.lifecycle.viewmodel.CreationExtras.Key
import unnamed.MenuCallback
import unnamed.HasHttpClient
import unnamed.SubscriptionHandler
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import tw.org.ralvomex.app.R




/**
 * Holds one of several callback targets; [kind] selects which behaviour applies to [target].
 */
class CallbackHolder : CompletionListener<Any?>,
    CountryCodeListener, vm4, x75<Any>, MenuCallback,
    MenuPresenter.Callback, SubscriptionHandler, ResultCallback4, rz6<android.graphics.Bitmap, android.graphics.drawable.BitmapDrawable>, JsonParser, HasHttpClient,
    FacebookCallback<Any> {
    /**
     * Fixed at construction. onSuccess treats 27 as the sign-in path and onApplyWindowInsets
     * treats 6 as the app-bar path; every other value takes the other branch.
     */
    @JvmField
    val kind: Int

    /**
     * Read through casts, so a target of the wrong type fails with ClassCastException, and a null
     * target fails every non-null cast.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 23 gives the pool deque that acquireBuilder and recycle need, kind 26 an empty list
        // and kind 16 no target; any other kind gets an empty Bundle.
        when (kind) {
            16 -> this.target = null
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
     * Copies the map first, so later changes to c do not show through, then wraps the copy
     * read-only under kind 29.
     */
    constructor(c: Map<Any?, Any?>) : this(Collections.unmodifiableMap(HashMap(c)), 29)

    /**
     * NfcAdapter.getDefaultAdapter returns null on a device without NFC, which leaves target null.
     */
    constructor(application: Application) : this(
        NfcAdapter.getDefaultAdapter(application),
        21
    )

    /**
     * The ViewModelProvider built from store, factory and extras becomes the target that get reads
     * back.
     */
    constructor(a: a78, z: qr4.Factory, re: re1) : this(
        qr4.create(
            a,
            z,
            re
        ),
        1
    )

    /**
     * Only kind is set and target keeps its null initializer; z is not read. getInstance builds
     * the shared holder this way.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(text: EditText?) : this(text, 25)

    constructor(e: Throwable?) : this(e, 22)

    /**
     * Kind 27 hands the result to the sign-in path. Every other kind drops the value and completes
     * the CompletableObserver in target.
     */
    override fun onSuccess(mh: Any) {
        if (kind == 27) { facebookSignedIn(mh as LoginResult); return }
        (target as nz0).onComplete()
    }

    /** Kind 27: the Facebook sign-in's answer for the LoginLauncher in target goes to its listener. */
    private fun facebookSignedIn(result: LoginResult) {
        val token = result.accessToken
        // Lifetime in whole seconds from last refresh to expiry. A token refreshed at 1,000,000 ms
        // and expiring at 4,600,000 ms gives (4,600,000 - 1,000,000) / 1000 = 3600, passed on as
        // "3600".
        val expiresIn = (token.expires.time - token.lastRefresh.time) / 1000
        ((target as LoginLauncher).listener as LoginHandler).onLogin("facebook", token.userId, token.token, expiresIn.toString(), null, null)
    }

    /**
     * Needs a LoginLauncher target whose listener is a LoginHandler; the short cancel toast shows
     * on that handler's activity.
     */
    override fun onCancel() {
        ((target as LoginLauncher).listener as LoginHandler).activity.toastShort(R.string.login_cancel)
    }

    /**
     * A sign-in failure shows the same cancel toast, with no error text.
     */
    override fun onError(error: FacebookException) = onCancel()

    /**
     * SingleObserver errors and subscriptions pass straight to the CompletableObserver in target,
     * so that observer sees the whole Single lifecycle.
     */
    override fun onError(e: Throwable) {
        (target as nz0).onError(e)
    }

    override fun onSubscribe(v: v72) {
        (target as nz0).onSubscribe(v)
    }

    /**
     * Its only effect is a NullPointerException when target is null.
     */
    fun checkTarget() {
        target as Any
    }

    /**
     * Keys each ViewModel by the default-key prefix plus its qualified name, so asking twice for
     * the same class returns the same stored instance. Local and anonymous classes have no
     * qualified name and are rejected.
     */
    fun get(kc: KClass<out v68>): v68? {
        val g: qr4 = target as qr4
        val lifecycle_cs = "androidx.lifecycle.ViewModelProvider.DefaultKey:"
        val canonicalName = kc.qualifiedName
        if (canonicalName != null) {
            return g.get(lifecycle_cs.plus(canonicalName), kc)
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    /**
     * target must be a Pair of old and new lists. This throws AssertionError unless both positions
     * hold non-null items, and positions out of range throw from List.get.
     */
    fun checkChangePayload(i: Int, i1: Int) {
        val g = target as Pair<List<*>, List<*>>
        val o: Any? = g.first.get(i)
        val o1 = g.second.get(i1)
        if (o == null || o1 == null) {
            throw AssertionError()
        }
    }

    /** As DiffUtil.Callback's default: changed items carry no payload. */
    fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = null

    /**
     * Items match when both are non-null BeanAnnouncement objects with equal delivery_id, or when
     * both are null. Old A(id 5) against new A(id 5) gives true, against A(id 6) false, and
     * against null false.
     */
    fun areItemsTheSame(i: Int, i1: Int): Boolean {
        val g = target as Pair<List<*>, List<*>>
        val o: Any? = g.first.get(i)
        val o1 = g.second.get(i1)
        if (o != null && o1 != null) {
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

    /**
     * Contents match only when delivery_id, is_read, title and content all agree, so a change to
     * is_read alone counts as changed. Two nulls match, while exactly one null throws
     * AssertionError.
     */
    fun areContentsTheSame(i: Int, i1: Int): Boolean {
        val g = target as Pair<List<*>, List<*>>
        val o: Any? = g.first.get(i)
        val o1 = g.second.get(i1)
        if (o != null && o1 != null) {
                val beanAnnouncement = o as BeanAnnouncement
            val beanAnnouncement1 = o1 as BeanAnnouncement
            if (beanAnnouncement.delivery_id != beanAnnouncement1.delivery_id || beanAnnouncement.is_read != beanAnnouncement1.is_read || beanAnnouncement.title != beanAnnouncement1.title || beanAnnouncement.content != beanAnnouncement1.content) {
                return false
            }
        } else if (o != null || o1 != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Any non-null target that is not a String throws ClassCastException.
     */
    val value: String?
        get() = target as String?

    fun build(): Any? {
        // A missing Context throws IllegalStateException naming the Context class.
        val g: Context? = target as Context?
        if (g != null) {
            // The transport runtime graph this assembled is not served; nothing is built.
            return null
        }
        throw IllegalStateException(Context::class.java.canonicalName + " must be set")
    }

    /**
     * Kind 6 expects an AppBarLayout target; every other kind expects a CoordinatorLayout.
     */
    override fun onApplyWindowInsets(view: View, s: xc8): xc8 {
        when (kind) {
            6 -> {
                val g = target as AppBarLayout
                // Insets count only while the bar fits system windows; otherwise the top inset
                // reads as 0.
                val xc5 = (if (g.getFitsSystemWindows()) s else null) as xc8?
                run {
                    var z2 = false
                    // The bar draws only with a status-bar foreground and a positive top inset.
                    // With a foreground, an inset of 63 turns drawing on and an inset of 0 leaves
                    // it off.
                    z2 = g.statusBarForeground != null && (xc5?.systemWindowInsetTop ?: 0) > 0
                    g.setWillNotDraw(!z2)
                    g.requestLayout()
                }
                // The incoming insets go back unchanged, whatever the bar decided.
                return s
            }

            else -> {
                var a = s
                val g2 = target as CoordinatorLayout
                // Insets equal to the layout's last ones skip all work and are returned as given.
                if (!Objects.equals(g2.lastWindowInsets, s)) {
                    var z3 = false
                    z3 = s.systemWindowInsetTop > 0
                    // Drawing stays on while there is a top inset to paint or a background to
                    // draw.
                    g2.setWillNotDraw(!z3 && g2.getBackground() == null)
                    // Each child that fits system windows and has a behavior receives what the
                    // previous behavior left, and the first behavior that consumes the insets ends
                    // the walk.
                    if (!a.isConsumed) {
                        var i = 0
                        val n = g2.getChildCount()
                        while (true) {
                            if (i >= n) {
                                break
                            }
                            val childAt = g2.getChildAt(i)
                            if (childAt.getFitsSystemWindows() && (childAt.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior != null) {
                                a = (childAt.getLayoutParams() as CoordinatorLayout.LayoutParams).behavior!!.onApplyWindowInsets(g2, childAt, a)
                                if (a.isConsumed) {
                                    break
                                }
                            }
                            i++
                        }
                    }
                    g2.requestLayout()
                }
                // Returns what the behaviors left, or s itself when none ran.
                return a
            }
        }
    }

    @Throws(JSONException::class)
    override fun parse(obj: JSONObject): StripeModel {
        var exists = false
        // Without the key, exists stays false. optBoolean also gives false for a value it cannot
        // read as a boolean.
        if (obj.has("exists")) {
            exists = obj.optBoolean("exists", false)
        }
        // Session and error text are read from the same object as the exists flag.
        val session = com.stripe.android.model.parsers.ConsumerSessionJsonParser().parse(obj)
        val errorMessage = com.stripe.android.core.model.StripeJsonUtils.optString(obj, "error_message")
        // The served ConsumerSessionLookup holds only these three values.
        return ConsumerSessionLookup(
            exists,
            session,
            errorMessage
        )
    }

    /**
     * Every call goes to the Provider in target; the provider decides whether the client is new or
     * shared.
     */
    override fun getClient(): Any? = (target as p16<*>).get()

    override fun p() {
        // The holder chain that led to the cart screen is not known; nothing is done.
    }

    /**
     * Needs a kind 23 holder, or one built around its own ArrayDeque, as target.
     */
    fun acquireBuilder(): WriteLockEntry {
        val deque = target as ArrayDeque<WriteLockEntry?>
        // Polling under the deque's own lock lets obtain and recycle share the pool across
        // threads. An empty pool yields a fresh WriteLockEntry.
        val poll = synchronized(deque) {
            deque.poll()
        }
        if (poll == null) {
            return WriteLockEntry()
        }
        return poll
    }

    // Keeps at most 10 instances for reuse
    fun recycle(o: WriteLockEntry) {
        val deque = target as ArrayDeque<WriteLockEntry?>
        synchronized(deque) {
            // With 10 entries already pooled the returned one is dropped; with 9 it is added,
            // making 10.
            if (deque.size < 10) {
                deque.offer(o)
            }
        }
    }

    /**
     * Applies only a non-empty prefix that, with a plus sign in front, is among the activity's
     * phone prefixes. Prefix 44 becomes "+44" and is posted to the UI thread only if "+44" is
     * listed.
     */
    override fun onCountryCodeSelected(code: BeanLoginCountryCode) {
        val g = target as AccountForgotPasswordActivity
        val prefix = code.prefix
        if (!TextUtils.isEmpty(prefix)) {
            val contains = Arrays.asList(*g.phonePrefixes).contains(
                "${'+'}${prefix}"
            )
            if (contains) {
                g.postOnUiThread(TaskRunnable3(this, false, "${'+'}${prefix}", 3))
            }
        }
    }

    /**
     * Success needs a 2xx HTTP status, a body, and a succ flag equal to true. Any other case stops
     * loading and shows an error text built from the body, which may be null.
     */
    override fun onResponse(mh: mh0<Any?>, qb: ResponseWrapper<Any?>) {
        val g = target as AccountBindActivity
        val a = qb.raw()
        val b = qb.body()
        var beanResponse: BeanResponse<*>? = null
        if (!a.isSuccessful || b == null || (b as BeanResponse<*>).succ != true) {
            g.setLoadingState(false)
            AccountBindActivity.showTipDialog(g, AccountBindActivity.getResponseErrorText(g, b as BeanResponse<*>?))
        } else {
            beanResponse = b as BeanResponse<*>
            val data = beanResponse.data as BeanLogin
            // source is set before the login becomes current, so the saved and synced copy carries
            // 3.
            data.source = 3
            // The session is set, then saved, then synced, all before loading stops and the
            // follow-up runnable is posted to the UI thread.
            AppSession.currentLogin = data
            AppSession.saveLogin(data)
            AppSession.syncAll("createNamespace")
            data.toString()
            g.setLoadingState(false)
            g.runOnUiThread(MultiActionRunnable(0, g, true))
        }
        a.toString()
    }

    /**
     * A transport or conversion failure stops loading and shows the bind-failure text derived from
     * the throwable.
     */
    override fun onFailure(mh: mh0<Any?>, e: Throwable) {
        val g = target as AccountBindActivity
        g.setLoadingState(false)
        AccountBindActivity.showTipDialog(g, AccountBindActivity.getBindFailureMessage(g, e))
        e.toString()
    }

    /**
     * Parses the JSON into a map, then reads acsURL through toString and both ephemeral keys
     * through toEcPublicKey.
     */
    fun parseAcsData(obj: JSONObject): Triple<String, ECPublicKey?, ECPublicKey?> {
        // The library's own ACS data class is internal; the three parsed values are returned.
        val result = runCatching {
            val map = com.nimbusds.jose.util.JSONObjectUtils.parse(obj.toString(), -1)
            Triple(
                (map.get("acsURL")).toString(),
                toEcPublicKey(map.get("acsEphemPubKey")),
                toEcPublicKey(
                    map.get("sdkEphemPubKey")
                )
            )
        }
        // Any failure is first reported to the ErrorReporter in target, with the whole JSON in the
        // message, and then rethrown by getOrThrow, so the caller still receives it.
        result.exceptionOrNull()?.let {
            (target as com.stripe.android.stripe3ds2.observability.ErrorReporter).reportError(
                IllegalArgumentException(
                    "Failed to parse ACS data: " + obj,
                    it
                )
            )
        }
        return result.getOrThrow()
    }


    /**
     * Wraps the bitmap resource as a drawable tied to the Resources in target; the Options are not
     * read.
     */
    override fun transcode(op: va6<android.graphics.Bitmap>, i: wa5): va6<android.graphics.drawable.BitmapDrawable>? {
        val g: Resources = target as Resources
        return fa0.obtain(g, op)
    }

    override fun onMenuItemSelected(xm: MenuItemBase, item: MenuItem): Boolean {
        // The menu view's click listener and the toolbar's callbacks are private to the served
        // library, so the item is reported as not handled.
        return false
    }

    override fun onCloseMenu(xm: MenuItemBase, z: Boolean) {
        // The delegate's panel list is private to the served library; nothing is closed here.
    }

    override fun onMenuOpen(xm: MenuItemBase) {
        // The menu view's builder callback is private to the served library; nothing is forwarded.
    }

    /**
     * Every submenu is reported as opened.
     */
    override fun onOpenSubMenu(xm: MenuItemBase): Boolean {
        return true
    }

    override fun q() {
    }

    /**
     * Only a successful, non-empty list replaces the category adapter's items; a failed, null or
     * empty result leaves the shown items as they are.
     */
    override fun onResult(o: Any?, z: Boolean) {
        val list = o as List<Any?>?
        if (z && list != null && list.size > 0) {
            (target as CategoryDetailActivity).adapter.setItems(list)
        }
    }

    companion object {
        /**
         * Filled lazily by getInstance and shared afterwards.
         */
        @JvmField
        var instance: CallbackHolder? = null

        /**
         * A telemetry configuration whose every field is zero or false.
         */
        @JvmField
        val EMPTY_TELEMETRY_CONFIG: RootTelemetryConfiguration = RootTelemetryConfiguration(
            0,
            false,
            false,
            0,
            0
        )


        /**
         * Synchronized on the companion, so concurrent first calls create a single holder, with
         * kind 0 and a null target.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): CallbackHolder {
            if (instance == null) {
                instance = CallbackHolder(0, false)
            }
            return instance!!
        }

        @Throws(com.nimbusds.jose.JOSEException::class)
        @JvmStatic
        fun toEcPublicKey(o: Any?): ECPublicKey? {
            // A Map is parsed as a JWK directly; any other value is parsed from its string form.
            val jwk = if (o is Map<*, *>) com.nimbusds.jose.jwk.ECKey.parse(o as Map<String, Any>) else com.nimbusds.jose.jwk.ECKey.parse(
                com.nimbusds.jose.util.JSONObjectUtils.parse(
                    o?.toString() ?: "",
                    -1
                )
            )
            val t = jwk.curve
            // A curve without Java EC parameters yields null instead of a key.
            val spec = t.toECParameterSpec()
            if (spec != null) {
                // The point is built from the Base64URL-decoded x and y coordinates of the JWK.
                val circ = ECPoint(jwk.x.decodeToBigInteger(), jwk.y.decodeToBigInteger())
                val eCPublicKeySpec = ECPublicKeySpec(circ, spec)
                val publicKey: ECPublicKey
                try {
                    // Both a missing EC provider and a rejected key spec are rethrown as
                    // JOSEException, keeping the cause.
                    publicKey = KeyFactory.getInstance("EC").generatePublic(eCPublicKeySpec) as ECPublicKey
                } catch (e: NoSuchAlgorithmException) {
                    throw com.nimbusds.jose.JOSEException(
                        e.message,
                        e
                    )
                } catch (e: InvalidKeySpecException) {
                    throw com.nimbusds.jose.JOSEException(e.message, e)
                }
                return publicKey
            }
            "Couldn't get EC parameter spec for curve " + t
            return null
        }
    }
}
