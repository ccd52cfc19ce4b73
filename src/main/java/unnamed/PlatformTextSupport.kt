package unnamed

import android.app.RemoteAction
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.Magnifier
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.ComposerImpl as UiComposerImpl
import androidx.compose.foundation.layout.SizeKt as SizeModifiers

/**
 * fixedFunction 0 means no magnifier support and the MagnifierImpl wrapper; every other value gets
 * MagnifierDelegate.
 */
class PlatformTextSupport(val fixedFunction: Int) : PlatformTextApi, TextActionApi, MagnifierApi {
    override fun resolveTypeface(fontFamily: TextWeight, alias: Int): Typeface {
        return createTypeface(null, fontFamily, alias)
    }

    override fun createMonospaceTypeface(fontFamily: MonospaceFontFamily, textStyle: TextWeight, value: Int): Typeface {
        return createTypeface("monospace", textStyle, value)
    }

    /**
     * Multiple signers yield one hash per current signer; a single signer yields only the first
     * entry of its certificate history. getPackageInfo throws if the package is not installed, and
     * a null signingInfo throws here.
     */
    override fun getSigningCertificates(packageManager: PackageManager, packageName: String): ArrayList<Any> {
        val result = ArrayList<Any>()
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signingInfo = info.signingInfo!!
        if (signingInfo.hasMultipleSigners()) {
            for (signature in signingInfo.apkContentsSigners) {
                result.add(OperatorFactory.signatureHash(signature))
            }
        } else {
            result.add(OperatorFactory.signatureHash(signingInfo.signingCertificateHistory[0]))
        }
        return result
    }

    override fun isMagnifierSupported(): Boolean {
        return when (this.fixedFunction) {
            0 -> false
            else -> true
        }
    }

    override fun createMagnifier(view: View, density: DisplayDensity): MagnifierHandle {
        return when (this.fixedFunction) {
            0 -> MagnifierImpl(Magnifier(view))
            else -> MagnifierDelegate(Magnifier(view))
        }
    }

    /** Draws [drawable] in a fixed-size box, caching the draw callback per drawable. */
    fun drawableIcon(drawable: Drawable, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(257732500)
        // 4 marks the drawable as changed and 2 as unchanged, ORed with the caller's bits; the
        // second argument below is false only when the low two bits equal exactly 2.
        val dirty = (if (impl.changedInstance(drawable)) 4 else 2) or changed
        if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val sized = SizeModifiers.size(UiModifiers.EMPTY, IconSizes.DEFAULT)
            val keyChanged = impl.changedInstance(drawable)
            var onDraw = impl.rememberedValue()
            // The draw callback is rebuilt only when the drawable instance changes or nothing is
            // stored yet.
            if (keyChanged || onDraw === ComposerSlots.EMPTY) {
                onDraw = DrawableDrawer(drawable, 27)
                impl.updateRememberedValue(onDraw)
            }
            DrawingBox.content(DrawModifiers.drawBehind(sized, onDraw as Function1<*, *>), impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DrawableIconRestarter(this, drawable, changed, 8)
        }
    }

    /** Loads [icon] for the current context and shows it; shows nothing if it can't be loaded. */
    fun iconImage(icon: Icon, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(2116504409)
        val dirty = (if (impl.changedInstance(icon)) 4 else 2) or changed
        // The mask here is 0x13 against 18, so parameters count as changed unless the caller's
        // bits include 0x10.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = impl.consume(AndroidLocals.CONTEXT) as Context
            // Either a new icon or a new context forces the drawable to be loaded again.
            val keysChanged = impl.changed(icon) or impl.changed(context)
            var cached = impl.rememberedValue()
            if (keysChanged || cached === ComposerSlots.EMPTY) {
                cached = icon.loadDrawable(context)
                impl.updateRememberedValue(cached)
            }
            val drawable = cached as Drawable?
            if (drawable == null) {
                // The restart group is closed before the early return, so it stays balanced even
                // when nothing is shown.
                val scope = impl.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = IconImageRestarter(this, icon, changed, 0)
                }
                return
            }
            drawableIcon(drawable, impl, 48)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup() ?: return
        scope.updateBlock = IconImageRestarter(this, icon, changed, 1)
    }

    companion object {
        val LEGACY: PlatformTextSupport
        val MODERN: PlatformTextSupport
        val LATEST: PlatformTextSupport

        fun classificationLabel(classification: TextClassification, composer: UiComposer): String {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(950061013)
            val label = "${classification.label}"
            impl.end(false)
            return label
        }

        fun sendRemoteAction(action: RemoteAction) {
            val actionIntent = action.actionIntent
            // From API 34 on, sending goes through PendingIntentSender; older releases send the
            // PendingIntent directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent)
                return
            }
            actionIntent.send()
        }

        fun remoteActionTitle(action: RemoteAction, composer: UiComposer): String {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(-1376593684)
            val title = action.title.toString()
            impl.end(false)
            return title
        }

        /**
         * alias 1 requests italic and any other value upright. Normal weight with alias 0 and no
         * family name returns Typeface.DEFAULT itself, e.g. resolveTypeface(NORMAL, 0).
         */
        fun createTypeface(fontFamilyName: String?, fontFamily: TextWeight, alias: Int): Typeface {
            if (alias == 0 && fontFamily == TextWeight.NORMAL && (fontFamilyName == null || fontFamilyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val baseTypeface: Typeface = if (fontFamilyName == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(fontFamilyName, Typeface.NORMAL)
            }
            return Typeface.create(baseTypeface, fontFamily.weight, alias == 1)
        }

        /**
         * Adds a menu entry for [item]: a negative action index means the classification itself,
         * otherwise the remote action at that index.
         */
        fun addClassificationItem(menu: TextMenu, context: Context?, item: ClassificationItem) {
            // Without a context no menu item is added.
            if (context == null) {
                return
            }
            val index = item.actionIndex
            val classification = item.classification
            var icon: ComposableBlock? = null
            if (index < 0) {
                val label = MenuItemLabel(classification, 22)
                val drawable = classification.icon
                if (drawable != null) {
                    icon = ComposableBlock(-1123224187, DrawableIconContent(drawable, 1), true)
                }
                TextMenu.addItem(menu, label, icon, ClassificationClick(17, context, classification), 6)
                return
            }
            // A non-negative index must be below the number of actions, or this throws.
            val action = classification.actions[index]
            val label = MenuItemLabel(action, 23)
            // The first action always gets an icon; later ones only when shouldShowIcon() allows
            // it.
            if (index == 0 || action.shouldShowIcon()) {
                icon = ComposableBlock(-1261173016, RemoteActionIcon(action), true)
            }
            TextMenu.addItem(menu, label, icon, RemoteActionClick(action, 28), 6)
        }

        /**
         * The three shared instances differ only in fixedFunction.
         */
        init {
            LEGACY = PlatformTextSupport(0)
            MODERN = PlatformTextSupport(1)
            LATEST = PlatformTextSupport(2)
        }
    }
}
