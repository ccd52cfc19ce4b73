/*
 * Holds a kind code, an untyped payload and an integer size whose meanings are set by whichever
 * constructor built the object. Depending on that constructor, the holder can be a long set, a
 * char buffer, a dialog builder wrapper, a bitmap transcoder, an app-info loader, a one-shot
 * callback sender or a bottom-sheet command. Each method casts payload to the type it needs, so
 * calling a method meant for a different setup throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.google.android.gms.common.internal.Preconditions
import kotlinx.serialization.json.internal.CharArrayPool
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as j85
import androidx.core.view.accessibility.AccessibilityViewCommand as q3
import unnamed.ValueConsumer as j81

class MultiTypeHolder : j81, kb6, q3, j85<Bitmap, ByteArray> {
    var kind: Int
    var payload: Any? = null
    var size: Int = 0

    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context, workContext: CoroutineContext) {
        kind = 7
        val versionCode = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)
        payload = AppInfoStore(context, versionCode, workContext)
        size = versionCode
        CoroutineScope(workContext).launch {
            fetchAppInfo()
        }
    }

    constructor(payload: Any?, size: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.size = size
    }

    /**
     * The byte only tells this overload apart from the others. Kind 4 gets an empty StringBuilder,
     * kind 9 gets a one-element list holding null, and every other kind gets JPEG at quality 100
     * for transcode.
     */
    constructor(kind: Int, byte: Byte) {
        this.kind = kind
        when (kind) {
            4 -> {
                size = 0
                payload = StringBuilder()
            }
            9 -> {
                size = 1
                payload = Collections.singletonList(null)
            }
            else -> {
                payload = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    /**
     * The array's length is the capacity, and size counts how much of it is used.
     */
    constructor(capacity: Int) {
        this.kind = 2
        payload = ByteArray(capacity)
        size = 0
    }

    /**
     * Payload stays null and size stays 0.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(size: Int, transforms: Array<out Transform>) {
        kind = 14
        this.size = size
        payload = transforms
    }

    /**
     * Kind 12 resolves several theme attributes but keeps only colorPrimary's data in size. Any
     * other kind wraps a new dialog builder and sets kind to 0.
     */
    constructor(context: Context, kind: Int, b: Byte) {
        this.kind = kind
        if (kind == 12) {
            payload = context
            resolveThemeAttr(android.R.attr.colorAccent)
            resolveThemeAttr(android.R.attr.colorControlNormal)
            resolveThemeAttr(android.R.attr.textColorPrimary)
            resolveThemeAttr(android.R.attr.textColorSecondary)
            size = resolveThemeAttr(android.R.attr.colorPrimary).data
        } else {
            val builder = AlertDialog.Builder(context)
            this.kind = 0
            payload = builder
            size = 0
        }
    }

    constructor(context: Context, size: Int) {
        kind = 0
        // Size is passed to the builder as its theme resource ID.
        payload = AlertDialog.Builder(context, size)
        this.size = size
    }

    constructor(items: ArrayList<Any>) {
        kind = 9
        size = 0
        payload = items
    }


    /**
     * The value must be an Int. A positive count removes the queue items matched by
     * PendingItemFilter(size), refreshes the queue and emits Unit on updates; zero or a negative
     * count changes nothing.
     */
    override fun accept(value: Any?) {
        val count = value as Int
        val queue = payload as PendingQueue
        if (count > 0) {
            queue.items.removeAll(PendingItemFilter(size))
            queue.refresh()
            queue.updates.onNext(Unit)
        }
    }


    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    }

    /**
     * Returning false leaves submenu handling to the caller.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false

    /**
     * Works as a set: a value already present is ignored. When the array is full, it grows to
     * max(size + 1, twice its length), so length 4 grows to 8 and length 0 grows to 1.
     */
    fun pushLong(l: Long) {
        if (!containsLong(l)) {
            var i = size
            if (i >= (payload as LongArray).size) {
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
            if (i >= size) size = i + 1
        }
    }


    /**
     * This is a linear scan over the first size slots only; slots past size are ignored.
     */
    fun containsLong(l: Long): Boolean {
        var i = 0
        while (i < size) {
            if ((payload as LongArray)[i] == l) return true
            i++
        }
        return false
    }

    /**
     * Moves the bottom sheet to the state stored in size, and always reports the command as
     * handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomsheetbehavior = payload as BottomSheetBehavior<*>
        bottomsheetbehavior.setState(size)
        return true
    }

    fun createDialog(): AlertDialog {
        return (payload as AlertDialog.Builder).create()
    }

    /**
     * i is the used length and i2 the number of chars to add. The buffer grows when its length is
     * at most i + i2, to max(2i, i + i2); for example, i 10 and i2 3 with length 12 grows it to
     * 20.
     */
    fun ensureCapacity(i: Int, i2: Int) {
        val i3 = i2 + i
        if ((payload as CharArray).size <= i3) payload = Arrays.copyOf(
            payload as CharArray, if (i3 < (i * 2))
                i * 2
            else
                i3
        )
    }

    /**
     * Reads stored app info on the store's context. When nothing is stored, a new record is
     * created and persisted.
     */
    suspend fun fetchAppInfo(): Any {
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

    /**
     * Each call generates a new random ID, paired with the version code held in size. The
     * preferences are saved with apply(), so the write finishes asynchronously.
     */
    fun createAppInfo(): AppInfo {
        val appInfo = AppInfo(UUID.randomUUID().toString(), size)
        val store = payload as AppInfoStore
        store.prefs().edit().putInt("app_version", store.appVersion).putString("sdk_app_id", appInfo.sdkAppId).apply()
        return appInfo
    }

    fun i(parcelable: AbstractSafeParcelable) {
        sendResponse(parcelable as CallbackOutput)
    }

    /**
     * The holder keeps its reference to the released array, so buffer methods should not be called
     * on it afterwards.
     */
    fun recycleBuffer() {
        CharArrayPool.release(payload as CharArray)
    }

    /**
     * Only the first match is removed, by shifting later elements left and shrinking size; the
     * stale last slot lies beyond size.
     */
    fun removeLong(l: Long) {
        var i = 0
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

    /**
     * i is the string resource for the positive button's text.
     */
    fun setButton(i: Int, dialogInterfaceOnClickListener: DialogInterface.OnClickListener?) {
        (payload as AlertDialog.Builder).setPositiveButton(i, dialogInterfaceOnClickListener)
    }

    /**
     * An empty string returns before any growth. Chars are copied in at offset size, after
     * ensureCapacity makes room.
     */
    fun append(str: String) {
        val length = str.length
        if (length == 0) return
        ensureCapacity(size, length)
        str.toCharArray(payload as CharArray, size, 0, length)
        size += length
    }

    /**
     * Uses payload as the format and size as the quality. The input resource is recycled once
     * compressed, so the caller must not reuse it.
     */
    override fun transcode(va: Resource<Bitmap>, wa: Options): Resource<ByteArray>? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        (va.get() as Bitmap).compress(payload as Bitmap.CompressFormat, size, byteArrayOutputStream)
        va.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }

    /**
     * Once a send succeeds, payload is cleared, so later calls do nothing. A zero status throws
     * IllegalStateException, which this method does not catch; a RemoteException is swallowed and
     * leaves the messenger in place.
     */
    @Synchronized
    fun sendResponse(output: CallbackOutput) {
        if (payload as Messenger? != null) {
            try {
                val status = output.g
                Preconditions.checkState(
                    status != 0,
                    "Callback Response Status must be set - status value must be non-zero."
                )
                val obtain = Message.obtain()
                obtain.what = 1
                // The receiver gets size as arg1, and the output marshalled into bytes under
                // "extra_callback_output".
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
            // Kind 10 returns the first size chars of the buffer.
            10 -> String(payload as CharArray, 0, size)
            else -> super.toString()
        }
    }
}
