/*
 * Bundles platform text helpers behind three shared instances that differ only in fixedFunction.
 * It builds typefaces from weight and style, hashes an installed package's signing certificates,
 * creates magnifiers, draws icons in Compose and builds context-menu entries for text
 * classifications. drawableIcon and iconImage follow the Compose restart-group pattern: open a
 * group, skip or run the body, then register a restart lambda that calls the same function again.
 * Menu entries from addClassificationItem draw their icons through LEGACY.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem as ClassificationItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight as TextWeight
import androidx.compose.ui.unit.Density as DisplayDensity
import androidx.compose.ui.unit.dp
import unnamed.ComposableLambdaHolder as MenuItemLabel
import unnamed.MagnifierDelegate as MagnifierHandle
import unnamed.MagnifierDelegate
import kotlin.math.roundToInt

/**
 * In the shown code only whether fixedFunction is 0 changes behaviour.
 */
class PlatformTextSupport(val fixedFunction: Int) : PlatformTextApi, TextActionApi, MagnifierApi {
    override fun resolveTypeface(fontFamily: TextWeight, alias: Int): Typeface {
        // A null family name lets createTypeface return Typeface.DEFAULT for normal weight with
        // alias 0.
        return createTypeface(null, fontFamily, alias)
    }

    override fun createMonospaceTypeface(fontFamily: MonospaceFontFamily, textStyle: TextWeight, value: Int): Typeface {
        // The fontFamily argument is not read; the family name is always "monospace".
        return createTypeface("monospace", textStyle, value)
    }

    override fun getSigningCertificates(packageManager: PackageManager, packageName: String): ArrayList<Any> {
        val result = ArrayList<Any>()
        // GET_SIGNING_CERTIFICATES fills signingInfo; the !! throws if it is still null.
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signingInfo = info.signingInfo!!
        // With several signers each current signer is hashed; otherwise only the first entry of
        // the certificate history is, so a single-signer package yields one hash.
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
            // 0 yields MagnifierImpl, and 1 or 2 a MagnifierDelegate; both wrap a platform
            // Magnifier for the view, and density is not used.
            0 -> MagnifierImpl(Magnifier(view))
            else -> MagnifierDelegate(Magnifier(view))
        }
    }

    /** Draws [drawable] in a fixed-size box, caching the draw callback per drawable. */
    fun drawableIcon(drawable: Drawable, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(257732500)
        // 4 marks a new drawable instance and 2 an unchanged one; e.g. changed 0 with the same
        // drawable gives 2, which allows skipping, while a new drawable gives 4 and the body runs.
        val dirty = (if (impl.changedInstance(drawable)) 4 else 2) or changed
        if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val sized = Modifier.size(24.dp)
            val keyChanged = impl.changedInstance(drawable)
            var onDraw = impl.rememberedValue()
            // The draw lambda is rebuilt only for a new drawable or on first composition, so
            // recompositions with the same drawable reuse it.
            if (keyChanged || onDraw === UiComposer.Empty) {
                // Bounds are reset to the rounded draw size on each draw, so the drawable fills
                // the 24 dp box.
                onDraw = { scope: androidx.compose.ui.graphics.drawscope.DrawScope -> scope.drawIntoCanvas { canvas -> drawable.setBounds(0, 0, scope.size.width.roundToInt(), scope.size.height.roundToInt()); drawable.draw(canvas.nativeCanvas) } }
                impl.updateRememberedValue(onDraw)
            }
            DrawingBox.content(sized.drawBehind(onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit), impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda reruns this function with the lowest changed bit set, so that
            // call cannot skip.
            scope.updateScope { c, _ -> drawableIcon(drawable, c, updateChangedFlags(changed or 1)) }
        }
    }

    /** Loads [icon] for the current context and shows it; shows nothing if it can't be loaded. */
    fun iconImage(icon: Icon, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(2116504409)
        val dirty = (if (impl.changedInstance(icon)) 4 else 2) or changed
        // Skipping needs the masked flags to equal 18; e.g. changed 16 with the same icon gives 2
        // or 16 = 18.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val context = impl.consume(AndroidLocals.CONTEXT) as Context
            // The loaded drawable is remembered per icon and context, so a new icon or a new
            // context loads it again.
            val keysChanged = impl.changed(icon) or impl.changed(context)
            var cached = impl.rememberedValue()
            if (keysChanged || cached === UiComposer.Empty) {
                cached = icon.loadDrawable(context)
                impl.updateRememberedValue(cached)
            }
            val drawable = cached as Drawable?
            if (drawable == null) {
                val scope = impl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope { c, _ -> iconImage(icon, c, updateChangedFlags(changed or 1)) }
                }
                return
            }
            drawableIcon(drawable, impl, 48)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup() ?: return
        scope.updateScope { c, _ -> iconImage(icon, c, updateChangedFlags(changed or 1)) }
    }

    companion object {
        val LEGACY: PlatformTextSupport
        val MODERN: PlatformTextSupport
        val LATEST: PlatformTextSupport

        fun classificationLabel(classification: TextClassification, composer: UiComposer): String {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(950061013)
            // A null label becomes the text "null" through the string template.
            val label = "${classification.label}"
            impl.endReplaceGroup()
            return label
        }

        fun sendRemoteAction(action: RemoteAction) {
            val actionIntent = action.actionIntent
            // From API 34, sending goes through PendingIntentSender; older versions call send on
            // the intent directly.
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
            impl.endReplaceGroup()
            return title
        }

        fun createTypeface(fontFamilyName: String?, fontFamily: TextWeight, alias: Int): Typeface {
            // Normal weight, alias 0 and no family name return the default typeface unchanged.
            if (alias == 0 && fontFamily == TextWeight.Normal && (fontFamilyName == null || fontFamilyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            // An empty but non-null name with another weight or alias still goes through
            // Typeface.create by name.
            val baseTypeface: Typeface = if (fontFamilyName == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(fontFamilyName, Typeface.NORMAL)
            }
            // Weight comes from the font weight, and italic is set only for alias 1; e.g. alias 1
            // with weight 700 and no name gives a 700-weight italic of the default typeface.
            return Typeface.create(baseTypeface, fontFamily.weight, alias == 1)
        }

        /**
         * Adds a menu entry for [item]: a negative action index means the classification itself,
         * otherwise the remote action at that index.
         */
        fun addClassificationItem(menu: ContextMenuScope, context: Context?, item: ClassificationItem) {
            // Without a context no item is added.
            if (context == null) {
                return
            }
            val index = item.index
            val classification = item.textClassification
            var icon: ComposableBlock? = null
            if (index < 0) {
                val label = MenuItemLabel(classification, 22)
                val drawable = classification.icon
                if (drawable != null) {
                    // An icon is attached only when the classification has one.
                    icon = composableLambdaInstance(-1123224187, true) { _: Color, c: UiComposer, ch: Int -> if (c.shouldExecute((ch and 17) != 16, ch and 1)) LEGACY.drawableIcon(drawable, c, 0) else c.skipToGroupEnd() }
                }
                TextMenu.addItem(menu, label, icon, { TextClassificationHelperApi28.sendLegacyIntent(context, classification) }, 6)
                return
            }
            // An index past the end of actions throws IndexOutOfBoundsException.
            val action = classification.actions[index]
            val label = MenuItemLabel(action, 23)
            // The first action always gets an icon; later ones only when the action asks for it.
            if (index == 0 || action.shouldShowIcon()) {
                icon = composableLambdaInstance(-1261173016, true) { _: Color, c: UiComposer, ch: Int -> if (c.shouldExecute((ch and 17) != 16, ch and 1)) LEGACY.iconImage(action.icon, c, 0) else c.skipToGroupEnd() }
            }
            // Clicking sends the action's pending intent through sendRemoteAction.
            TextMenu.addItem(menu, label, icon, { sendRemoteAction(action) }, 6)
        }

        /**
         * The three instances are created once; LEGACY is the one that draws icons in menu
         * entries.
         */
        init {
            LEGACY = PlatformTextSupport(0)
            MODERN = PlatformTextSupport(1)
            LATEST = PlatformTextSupport(2)
        }
    }
}
