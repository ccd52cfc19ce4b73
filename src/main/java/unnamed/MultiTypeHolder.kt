package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.wallet.callback.CallbackOutput
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stripe.android.stripe3ds2.init.AppInfo
import java.io.ByteArrayOutputStream
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import okhttp3.Response
import androidx.appcompat.view.menu.MenuPresenter.Callback as kb6

class MultiTypeHolder : j81, kb6, q3, j85 {
    var kind: Int
    var payload: Any? = null
    var size: Int = 0

    /**
     * If the package lookup fails, versionCode falls back to -1. That value is stored in size and
     * later passed to AppInfo.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context, workContext: CoroutineContext) {
        kind = 7
        val versionCode = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)
        payload = AppInfoStore(context, versionCode, workContext)
        size = versionCode
        // The app-info load starts in the background and its result is not kept here. It reads the
        // store that was just assigned to payload.
        CoroutineScope(workContext).launch {
            fetchAppInfo()
        }
    }

    constructor(payload: Any?, size: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.size = size
    }

    constructor(kind: Int, byte: Byte) {
        this.kind = kind
        when (kind) {
            // Kind 4 starts as an empty StringBuilder with size 0.
            4 -> {
                size = 0
                payload = StringBuilder()
            }
            9 -> {
                // Kind 9 holds a one-element list containing null, so size is 1.
                size = 1
                payload = Collections.singletonList(null)
            }
            else -> {
                // All other kinds hold JPEG format with quality 100, which n() passes to
                // Bitmap.compress.
                payload = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    constructor(capacity: Int) {
        this.kind = 2
        payload = ByteArray(capacity)
        size = 0
    }

    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(size: Int, transforms: Array<out Transform>) {
        kind = 14
        this.size = size
        payload = transforms
    }

    constructor(context: Context, kind: Int, b: Byte) {
        this.kind = kind
        // Only colorPrimary's data is kept, in size. The other resolved attributes are discarded.
        if (kind == 12) {
            payload = context
            resolveThemeAttr(android.R.attr.colorAccent)
            resolveThemeAttr(android.R.attr.colorControlNormal)
            resolveThemeAttr(android.R.attr.textColorPrimary)
            resolveThemeAttr(android.R.attr.textColorSecondary)
            size = resolveThemeAttr(android.R.attr.colorPrimary).data
        } else {
            // The theme id is resolved twice: once from 0, then from the first result. Whatever
            // kind was passed, kind is forced to 0.
            val themeResId = zc.f(context, 0)
            this.kind = 0
            payload = uc(ContextThemeWrapper(context, zc.f(context, themeResId)))
            size = themeResId
        }
    }

    constructor(context: Context, size: Int) {
        kind = 0
        payload = uc(ContextThemeWrapper(context, zc.f(context, size)))
        this.size = size
    }

    constructor(items: ArrayList<Any>) {
        kind = 9
        size = 0
        payload = items
    }


    override fun accept(value: Any?) {
        val count = value as Int
        val queue = payload as PendingQueue
        if (count > 0) {
            // Items matching size are removed only when count is positive, and only then are
            // refresh and the update emitted.
            queue.items.removeAll(PendingItemFilter(size))
            queue.refresh()
            queue.updates.onNext(Unit)
        }
    }


    fun pushLong(l: Long) {
        // Duplicates are ignored, so each value is stored at most once.
        if (!containsLong(l)) {
            var i = size
            if (i >= (payload as LongArray).size) {
                // Capacity at least doubles. For example, a 4-slot array that is full grows to 8.
                payload = Arrays.copyOf(
                    payload as LongArray,
                    Math.max(
                        i + 1,
                        (payload as LongArray).size * 2
                    )
                )
            }
            val ref = payload as LongArray
            i = size
            ref[i] = l
            // size grows by one per stored value, and stored values stay in slots 0 until size.
            if (i >= size) size = i + 1
        }
    }


    fun containsLong(l: Long): Boolean {
        var i = 0
        while (i < size) {
            if ((payload as LongArray)[i] == l) return true
            i++
        }
        return false
    }

    override fun c(view: View?): Boolean {
        val bottomsheetbehavior = payload as BottomSheetBehavior<*>
        // size is applied to the behavior, and true reports the event as handled.
        bottomsheetbehavior.C(size)
        return true
    }

    fun createDialog(): zc {
        val params: uc = payload as uc
        val dialog = zc(params.a, size)
        val controller: xc = dialog.l
        val view =
            params.e
        // A custom title view takes precedence, so title text and icon are applied only when it is
        // null.
        if (view != null) {
            controller.w = view
        } else {
            val str =
                params.d
            if (str != null) {
                controller.d = str
                val ref =
                    controller.u
                if (ref != null) {
                    ref.setText(str)
                }
            }
            val drawable =
                params.c
            if (drawable != null) {
                controller.s = drawable
                val view2: ImageView? =
                    controller.t
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE)
                    controller.t.setImageDrawable(drawable)
                }
            }
        }
        val str2 =
            params.f
        if (str2 != null) {
            controller.e = str2
            val ref3 =
                controller.v
            if (ref3 != null) {
                controller.v.setText(str2)
            }
        }
        // A button is added only when its text is set. Its listener may be null.
        if (params.g != null) {
            val i = DialogInterface.BUTTON_POSITIVE
            val charSequence =
                params.g
            val dialogInterfaceOnClickListener =
                params.h
            controller.c(i, charSequence, dialogInterfaceOnClickListener)
        }
        if (params.i != null) {
            val j = DialogInterface.BUTTON_NEGATIVE
            val charSequence3 =
                params.i
            val dialogInterfaceOnClickListener3 =
                params.j
            controller.c(j, charSequence3, dialogInterfaceOnClickListener3)
        }
        if (params.k != null) {
            val k = DialogInterface.BUTTON_NEUTRAL
            val charSequence2 =
                params.k
            val dialogInterfaceOnClickListener2 =
                params.l
            controller.c(k, charSequence2, dialogInterfaceOnClickListener2)
        }
        if (params.n != null) {
            val recycleListView = params.b.inflate(controller.A, null) as RecycleListView
            var i2: Int
            if (params.q) {
                i2 = controller.B
            } else {
                i2 = controller.C
            }
            val listAdapter =
                params.n
            // A supplied adapter wins. Otherwise a default adapter is built from the single- or
            // multi-choice layout chosen above.
            val d =
                listAdapter ?: wc(
                    params.a,
                    i2,
                    android.R.id.text1, null
                )
            controller.x = d as ListAdapter
            controller.y = params.r
            if (params.o != null) {
                recycleListView.setOnItemClickListener(tc(params, controller))
            }
            if (params.q) {
                // Mode 1 is ListView's single-choice mode, used when q is set.
                recycleListView.setChoiceMode(1)
            }
            controller.f = recycleListView
        }
        val view3 =
            params.p
        if (view3 != null) {
            controller.g = view3
            controller.h = false
        }
        // Every dialog is cancelable, including by touching outside. Cancel and dismiss listeners
        // are always cleared.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener =
            params.m
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    fun ensureCapacity(i: Int, i2: Int) {
        // i is the current length and i2 the extra needed. For example, length 10 plus 3 in a
        // 12-char array grows it to 20.
        val i3 = i2 + i
        if ((payload as CharArray).size <= i3) payload = Arrays.copyOf(
            payload as CharArray, if (i3 < (i * 2))
                i * 2
            else
                i3
        )
    }

    suspend fun fetchAppInfo(): AppInfo {
        val store = payload as AppInfoStore
        val appInfo =
            withContext(store.workContext) { store.readAppInfo() } ?: return createAppInfo()
        return appInfo
    }

    fun resolveThemeAttr(attr: Int): TypedValue {
        val typedValue = TypedValue()
        (payload as Context).theme.resolveAttribute(attr, typedValue, true)
        return typedValue
    }

    fun createAppInfo(): AppInfo {
        val appInfo = AppInfo(UUID.randomUUID().toString(), size)
        val store = payload as AppInfoStore
        // This persists the new id with the store's version, so a later read can reuse it.
        store.prefs().edit().putInt("app_version", store.appVersion).putString("sdk_app_id", appInfo.sdkAppId).apply()
        return appInfo
    }

    override fun i(parcelable: AbstractSafeParcelable) {
        sendResponse(parcelable as CallbackOutput)
    }

    fun recycleBuffer() {
        val pool = iq0.c
        val buffer = payload as CharArray
        synchronized(pool) {
            val pooled = pool.b
            // The buffer is pooled only if the pool total stays under lx.a. Otherwise it is
            // dropped.
            if (buffer.size + pooled < lx.a) {
                pool.b = pooled + buffer.size
                pool.a.addLast(buffer)
            }
        }
    }

    fun removeLong(l: Long) {
        var i = 0
        // Only the first match is removed, and later values shift left by one.
        while (i < size) {
            if (l == (payload as LongArray)[i]) {
                var i2 = i
                while (i2 < size - 1) {
                    val ref = payload as LongArray
                    ref[i2] = (payload as LongArray)[i2 + 1]
                    i2++
                }
                size--
                return
            }
            i++
        }
    }

    fun setButton(i: Int, dialogInterfaceOnClickListener: DialogInterface.OnClickListener?) {
        val params = payload as uc
        params.g = params.a.getText(i)
        params.h = dialogInterfaceOnClickListener
    }

    fun append(str: String) {
        val length = str.length
        if (length == 0) return
        ensureCapacity(size, length)
        str.toCharArray(payload as CharArray, size, 0, length)
        size += length
    }

    override fun n(va: va6, wa: wa5): va6 {
        val byteArrayOutputStream = ByteArrayOutputStream()
        (va.get() as Bitmap).compress(payload as Bitmap.CompressFormat?, size, byteArrayOutputStream)
        va.b()
        return sg0(byteArrayOutputStream.toByteArray())
    }

    @Synchronized
    fun sendResponse(output: CallbackOutput) {
        // The response is sent at most once, because payload is cleared after a successful send. A
        // RemoteException leaves payload set.
        if (payload as Messenger? != null) {
            try {
                val status = output.g
                // The status must be non-zero before anything is sent.
                bk8.r(
                    "Callback Response Status must be set - status value must be non-zero.",
                    status != 0
                )
                val obtain = Message.obtain()
                obtain.what = 1
                obtain.arg1 = size
                val bundle = Bundle()
                val obtain2 = Parcel.obtain()
                output.writeToParcel(obtain2, 0)
                val marshall = obtain2.marshall()
                obtain2.recycle()
                bundle.putByteArray("extra_callback_output", marshall)
                obtain.data = bundle
                val messenger2 = payload as Messenger?
                if (messenger2 != null) messenger2.send(obtain)
                payload = null
            } catch (remoteException: RemoteException) {
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 10 renders only the first size chars of the buffer.
            10 -> String(payload as CharArray, 0, size)
            else -> super.toString()
        }
    }
}
