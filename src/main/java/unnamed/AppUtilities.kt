/*
 * Bundles many unrelated interface implementations in one class, and the constructor's kind
 * changes behavior only in parse and toString. parse maps a JSON object to client-secret params
 * for kind 11 and to a customer for any other kind. The other instance methods behave the same for
 * every kind: TLS socket detection, end-aligned layout, an offset mapping for two inserted
 * characters, barcode encoding, file operations, and a Compose text field animation driven by one
 * focus transition. The companion object holds shared preset instances, a lazily created
 * singleton, and static helpers, some of which read and write string preferences through
 * AppSession's user preferences.
 */
package unnamed

import android.content.SharedPreferences
import android.text.TextUtils
import com.stripe.android.challenge.confirmation.BridgeSuccessParams
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.Address
import com.stripe.android.model.Customer
import com.stripe.android.model.CustomerPaymentSource
import com.stripe.android.model.ShippingInformation
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.util.EnumMap
import javax.net.ssl.SSLSocket
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Protocol
import androidx.lifecycle.ViewModelStoreOwner as ModelStoreOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as FloatState
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as ArrangementStrategy
import androidx.compose.ui.unit.Density as FunctionResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.graphics.Color as TextValue
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.Snapshot
import unnamed.FocusState as InputState
import retrofit2.Converter as ValueConverter
import okhttp3.ResponseBody as ResponsePayload
import com.stripe.android.core.model.parsers.ModelJsonParser
import androidx.compose.animation.core.Transition.Segment as TransitionSegment
import androidx.compose.animation.core.TwoWayConverter as ValueVectorConverter
import com.google.zxing.Writer as BarcodeWriter
import com.google.zxing.WriterException as EncodeException
import com.google.zxing.common.BitMatrix as BitGrid
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import okio.Buffer as ByteQueue
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as ModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultFactoryOwner
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import androidx.compose.ui.unit.LayoutDirection as TextDirection
import com.stripe.android.core.model.parsers.ModelJsonParser as IndexMapper
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultModelFactory
import unnamed.Results


/**
 * kind is fixed at construction and is read only by parse and toString, so two instances with
 * different kinds differ only in those two methods.
 */
class AppUtilities(@JvmField val kind: Int) : Consumer2<Any>, ArrangementStrategy,
    SocketAdapter, ValueConverter<Any?, Any?>, IndexMapper<StripeModel>, OffsetMapping, InputConnectionHandle, BarcodeWriter,
    LifecycleObserver, ChoiceCallback {

    override fun isSupported(socket: SSLSocket): Boolean {
        // Matches only by the runtime class name, so any socket class under this package prefix is
        // accepted; the false argument makes the prefix check case-sensitive.
        return socket.javaClass.name.startsWith(
            "com.google.android.gms.org.conscrypt.",
            false
        )
    }

    override fun accept(obj: Any) {
        // The cast makes any non-Throwable argument fail with ClassCastException before anything
        // else runs.
        val throwable = obj as Throwable
        StringUtils.concat("\u53d6\u5f97\u672a\u8b80\u6578\u91cf\u5931\u6557: ", throwable.message)
        AppFlags.flag
    }

    @Throws(NoSuchMethodException::class)
    override fun createProvider(socket: SSLSocket): TlsExtensionsAdapter {
        val socketClass: Class<*> = socket.javaClass
        var current: Class<*> = socketClass
        // Walk up the hierarchy until the platform OpenSSL socket implementation is found
        while (current.simpleName != "OpenSSLSocketImpl") {
            // Object's superclass is null, so a hierarchy with no OpenSSLSocketImpl ends in an
            // AssertionError instead of looping forever.
            current = current.superclass
                ?: throw AssertionError(
                    "No OpenSSLSocketImpl superclass of socket of type $socketClass"
                )
        }
        // The adapter is built for the matched ancestor class, not for the socket's own concrete
        // class.
        return ReflectiveSocketAdapter(current)
    }

    /**
     * Zero spacing means the arranged children sit directly next to each other with no gap.
     */
    override val spacing: Dp
        get() = 0.dp

    override fun convert(from: Any?): Any? {
        // Only a cast: null passes through unchanged, and a non-null value that is not a
        // ResponseBody throws ClassCastException.
        return from as ResponsePayload?
    }

    override fun FunctionResult.arrange(
        totalSize: Int,
        sizes: IntArray,
        direction: TextDirection,
        outPositions: IntArray
    ) {
        // Delegates all placement to Arrangement.End, which packs the children against the end of
        // the row and mirrors that end according to the layout direction.
        with(Arrangement.End) { arrange(totalSize, sizes, direction, outPositions) }
    }

    /**
     * Composable body written against an explicit composer. It builds one transition from
     * inputState and derives four animated values from it: a progress float, an alpha float, a
     * label color and a text color. Those four values are then passed to composableLambda. When no
     * input has changed the body is skipped, and the restart scope re-runs the function with the
     * same arguments.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun renderTextField(
        inputState: InputState,
        activeColor: Long,
        inactiveColor: Long,
        colorFunction: Function3<Any?, Composer, Int, Any?>,
        dimWhenInactive: Boolean,
        composableLambda: ComposableLambda,
        composer: Composer?,
        flags: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-791965669)
        // Each parameter contributes one of two bits depending on whether the composer reports it
        // as changed; for example, a changed inputState adds 4 and an unchanged one adds 2, and
        // these bits decide below whether the body may be skipped.
        val dirty: Int = (flags or (if (composerImpl.changed(inputState.ordinal)) 4 else 2)
                or (if (composerImpl.changed(activeColor)) 32 else 16)
                or (if (composerImpl.changed(inactiveColor)) 256 else 128)
                or (if (composerImpl.changedInstance(colorFunction)) 2048 else 1024)
                or (if (composerImpl.changed(dimWhenInactive)) 16384 else 8192))
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // previously composed output.
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // Every animation below reads the current, target and segment state of this single
            // transition, so they all move in step when inputState changes.
            val fieldState =
                TextFieldTransitions.updateTransition(inputState, "TextFieldInputState", composerImpl, dirty and 0xe or 0x30, 0)
            // valueFlag and source are both aliases of the same transition object.
            val valueFlag = fieldState
            val source = fieldState
            val floatConverter = Float.VectorConverter
            val seeking = fieldState.isSeeking
            val empty = Composer.Empty

            // Current transition state, read without recording snapshot observations
            var progressState: Any?
            if (!seeking) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                progressState = composerImpl.rememberedValue()
                // The stored state is refreshed only when the transition object itself changed or
                // nothing has been stored yet; otherwise the remembered value is reused across
                // recompositions.
                if (changed || progressState === empty) {
                    // previous observer even if payload() throws.
                    progressState = Snapshot.withoutReadObservation { source.currentState }
                    composerImpl.updateRememberedValue(progressState)
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.endReplaceGroup()
                // While seeking, the current state is read on every pass and nothing is
                // remembered.
                progressState = source.currentState
            }
            val currentProgressState = progressState as InputState
            composerImpl.startReplaceGroup(-1082240119)
            // States with ordinals 0 and 2 map to 1 and ordinal 1 maps to 0; for example, a change
            // from ordinal 1 to ordinal 0 animates progress from 0 up to 1.
            val f: Float = when (currentProgressState.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    throw NoWhenBranchMatchedException()
                    return
                }
            }
            composerImpl.endReplaceGroup()
            val changedProgressTarget = composerImpl.changed(fieldState)
            var progressTarget = composerImpl.rememberedValue()
            if (changedProgressTarget || progressTarget === empty) {
                // The derived state is remembered per transition, so reads of the target state
                // update whenever the transition's target changes.
                progressTarget = derivedStateOf { fieldState.targetState }
                composerImpl.updateRememberedValue(progressTarget)
            }
            val targetProgressState = (progressTarget as FloatState<*>).value as InputState
            composerImpl.startReplaceGroup(-1082240119)
            val f2: Float = when (targetProgressState.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    throw NoWhenBranchMatchedException()
                    return
                }
            }
            composerImpl.endReplaceGroup()
            val changedProgressSegment = composerImpl.changed(fieldState)
            var progressSegment = composerImpl.rememberedValue()
            if (changedProgressSegment || progressSegment === empty) {
                progressSegment = derivedStateOf { fieldState.segment }
                composerImpl.updateRememberedValue(progressSegment)
            }
            (progressSegment as FloatState<*>).value as TransitionSegment<*>
            composerImpl.startReplaceGroup(-1820270483)
            // A fixed 150 ms tween is used for the progress animation.
            val animationSpec2: TweenSpec<Any?> = tween(150)
            composerImpl.endReplaceGroup()
            // Animates the progress float from f (current state) to f2 (target state) using the
            // tween above.
            val colorValueFactory: FloatState<Any?> = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                f,
                f2,
                animationSpec2,
                floatConverter,
                composerImpl,
                196608
            )
            // The indicatorSpec call below uses this object together with the current segment to
            // choose the alpha animation spec.
            val textFieldIndicatorColors = TextFieldIndicatorColors(1)

            var alphaState: Any?
            if (!fieldState.isSeeking) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                alphaState = composerImpl.rememberedValue()
                if (changed || alphaState === empty) {
                    alphaState = Snapshot.withoutReadObservation { source.currentState }
                    composerImpl.updateRememberedValue(alphaState)
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.endReplaceGroup()
                alphaState = source.currentState
            }
            val currentAlphaState = alphaState as InputState
            composerImpl.startReplaceGroup(1758344392)
            // Ordinal 0 is fully visible and ordinal 2 is hidden; ordinal 1 depends on
            // dimWhenInactive, giving 1 when it is false and 0 when it is true. For example, with
            // dimWhenInactive true, a change from ordinal 0 to 1 animates alpha from 1 down to 0.
            val f3: Float = when (currentAlphaState.ordinal) {
                0 -> 1.0f
                1 -> if (!dimWhenInactive) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    throw NoWhenBranchMatchedException()
                    return
                }
            }
            composerImpl.endReplaceGroup()
            val changedAlphaTarget = composerImpl.changed(fieldState)
            var alphaTarget = composerImpl.rememberedValue()
            if (changedAlphaTarget || alphaTarget === empty) {
                alphaTarget = derivedStateOf { fieldState.targetState }
                composerImpl.updateRememberedValue(alphaTarget)
            }
            val targetAlphaState = (alphaTarget as FloatState<*>).value as InputState
            composerImpl.startReplaceGroup(1758344392)
            val f4: Float = when (targetAlphaState.ordinal) {
                0 -> 1.0f
                1 -> if (!dimWhenInactive) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    throw NoWhenBranchMatchedException()
                    return
                }
            }
            composerImpl.endReplaceGroup()
            val changedAlphaSegment = composerImpl.changed(fieldState)
            var alphaSegment = composerImpl.rememberedValue()
            if (changedAlphaSegment || alphaSegment === empty) {
                alphaSegment = derivedStateOf { fieldState.segment }
                composerImpl.updateRememberedValue(alphaSegment)
            }
            // Unlike the other three animations, alpha takes its spec from indicatorSpec for the
            // current segment instead of a fixed tween.
            val colorValueFactory2: FloatState<Any?> = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                f3,
                f4,
                TextFieldTransitions.indicatorSpec(textFieldIndicatorColors, (alphaSegment as FloatState<*>).value, composerImpl),
                floatConverter,
                composerImpl,
                196608
            )

            val targetFlag = valueFlag
            val flagValue = targetFlag.targetState as InputState
            composerImpl.startReplaceGroup(-15504215)
            // Only the Focused state uses activeColor; every other state falls back to
            // inactiveColor.
            val labelColor: Long = when (flagValue) {
                InputState.Focused -> activeColor
                else -> inactiveColor
            }
            composerImpl.endReplaceGroup()
            // The packed Long is reinterpreted as a Color, and only its color space is used here,
            // to pick the vector converter for the label animation.
            val labelColorSpace = TextValue(labelColor.toULong()).colorSpace
            val changedLabelColorSpace = composerImpl.changed(labelColorSpace)
            var labelConverter = composerImpl.rememberedValue()
            if (changedLabelColorSpace || labelConverter === empty) {
                // A new converter is built only when the color space changes; otherwise the
                // remembered one is reused.
                labelConverter = TextValue.VectorConverter.invoke(labelColorSpace) as ValueVectorConverter<*, *>
                composerImpl.updateRememberedValue(labelConverter)
            }
            val labelColorConverter = labelConverter as ValueVectorConverter<*, *>

            var colorState: Any?
            if (!fieldState.isSeeking) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                colorState = composerImpl.rememberedValue()
                if (changed || colorState === empty) {
                    colorState = Snapshot.withoutReadObservation { source.currentState }
                    composerImpl.updateRememberedValue(colorState)
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.endReplaceGroup()
                colorState = source.currentState
            }
            val currentColorState = colorState as InputState
            composerImpl.startReplaceGroup(-15504215)
            val initialColor: Long = when (currentColorState) {
                InputState.Focused -> activeColor
                else -> inactiveColor
            }
            composerImpl.endReplaceGroup()
            // The label animation starts from the color for the current state and moves toward the
            // color for the target state, both resolved through the same Focused rule.
            val initialColorValue = TextValue(initialColor.toULong())
            val changedColorTarget = composerImpl.changed(fieldState)
            var colorTarget = composerImpl.rememberedValue()
            if (changedColorTarget || colorTarget === empty) {
                colorTarget = derivedStateOf { fieldState.targetState }
                composerImpl.updateRememberedValue(colorTarget)
            }
            val targetColorState = (colorTarget as FloatState<*>).value as InputState
            composerImpl.startReplaceGroup(-15504215)
            val targetColor: Long = when (targetColorState) {
                InputState.Focused -> activeColor
                else -> inactiveColor
            }
            composerImpl.endReplaceGroup()
            val targetColorValue = TextValue(targetColor.toULong())
            val changedColorSegment = composerImpl.changed(fieldState)
            var colorSegment = composerImpl.rememberedValue()
            if (changedColorSegment || colorSegment === empty) {
                colorSegment = derivedStateOf { fieldState.segment }
                composerImpl.updateRememberedValue(colorSegment)
            }
            (colorSegment as FloatState<*>).value as TransitionSegment<*>
            composerImpl.startReplaceGroup(412246452)
            // The label color uses the same fixed 150 ms tween as the progress animation.
            val animationSpec4: TweenSpec<Any?> = tween(150)
            composerImpl.endReplaceGroup()
            val colorValueFactory4: FloatState<Any?> = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                initialColorValue,
                targetColorValue,
                animationSpec4,
                labelColorConverter,
                composerImpl,
                196608
            )

            // Keeps the bits of dirty that include colorFunction's changed flags; the shifts on
            // this value and on textFlags produce the flags argument passed to colorFunction.
            val colorFlags = dirty and 0x1c00 or 0x180
            // colorFunction is called with the target state only to learn the color space for the
            // text converter; the actual start and end colors are resolved separately below.
            val textColorSpace = (colorFunction.invoke(targetFlag.targetState, composerImpl, colorFlags shr 6 and 0x70) as TextValue).colorSpace
            val changedTextColorSpace = composerImpl.changed(textColorSpace)
            var textConverter = composerImpl.rememberedValue()
            if (changedTextColorSpace || textConverter === empty) {
                textConverter = TextValue.VectorConverter.invoke(textColorSpace) as ValueVectorConverter<*, *>
                composerImpl.updateRememberedValue(textConverter)
            }
            val textColorConverter = textConverter as ValueVectorConverter<*, *>
            val textFlags = colorFlags shl 3 and 0xe000 or 0xc00

            var textColorState: Any?
            if (!fieldState.isSeeking) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                textColorState = composerImpl.rememberedValue()
                if (changed || textColorState === empty) {
                    textColorState = Snapshot.withoutReadObservation { source.currentState }
                    composerImpl.updateRememberedValue(textColorState)
                }
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.endReplaceGroup()
                textColorState = source.currentState
            }
            val functionFlags = textFlags shr 9 and 0x70
            // Start and end text colors both come from colorFunction, called with the current
            // state and the target state respectively.
            val initialTextColor = colorFunction.invoke(textColorState, composerImpl, functionFlags)
            val changedTextTarget = composerImpl.changed(fieldState)
            var textTarget = composerImpl.rememberedValue()
            if (changedTextTarget || textTarget === empty) {
                textTarget = derivedStateOf { fieldState.targetState }
                composerImpl.updateRememberedValue(textTarget)
            }
            val targetTextColor = colorFunction.invoke((textTarget as FloatState<*>).value, composerImpl, functionFlags)
            val changedTextSegment = composerImpl.changed(fieldState)
            var textSegment = composerImpl.rememberedValue()
            if (changedTextSegment || textSegment === empty) {
                textSegment = derivedStateOf { fieldState.segment }
                composerImpl.updateRememberedValue(textSegment)
            }
            (textSegment as FloatState<*>).value as TransitionSegment<*>
            composerImpl.startReplaceGroup(1054273641)
            val animationSpec5: TweenSpec<Any?> = tween(150)
            composerImpl.endReplaceGroup()
            // Animates the text color between the two colorFunction results, using the converter
            // matched to the target color's space.
            val colorValueFactory5: FloatState<Any?> = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                initialTextColor,
                targetTextColor,
                animationSpec5,
                textColorConverter,
                composerImpl,
                196608
            )

            // The animated values are read at this point, so composableLambda receives their
            // current frame values: progress, label color, text color, then alpha.
            val progress = (colorValueFactory.value as Number).toFloat()
            val labelColorValue = colorValueFactory4.value as TextValue
            val textColorPacked = colorValueFactory5.value as TextValue
            composableLambda.invoke(
                progress,
                labelColorValue,
                textColorPacked,
                (colorValueFactory2.value as Number).toFloat(),
                composerImpl,
                24576
            )
        } else {
            // Skipping keeps the last emitted content and lets the composer move past this group
            // unchanged.
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart scope stores every original argument, so a later recomposition of just
            // this scope calls the function again with identical inputs.
            scope.updateScope(TextFieldRestart(
                this,
                inputState,
                activeColor,
                inactiveColor,
                colorFunction,
                dimWhenInactive,
                composableLambda,
                flags,
                0
            ))
        }
    }

    @Throws(JSONException::class)
    override fun parse(`object`: JSONObject): StripeModel? {
        // Only kind 11 has its own parsing branch; every other kind, including the preset
        // instances, parses a customer.
        when (kind) {
            11 -> {
                // optString returns an empty string for a missing key, so both a missing and a
                // blank client_secret lead to a null result instead of params.
                val secret: String = `object`.optString("client_secret")
                var optString: String? = secret
                if (secret.isBlank()) {
                    optString = null
                }
                if (optString != null) {
                    return BridgeSuccessParams(optString)
                }
                return null
            }

            else -> {
                // Any kind other than 11 delegates the whole object to JsonHelper.parseCustomer.
                return JsonHelper.parseCustomer(`object`)
            }
        }
    }

    /**
     * Reset, stop and destroy callbacks have empty bodies, so lifecycle events cause no work.
     */
    override fun onReset() {
    }

    /**
     * Inverse of originalToTransformed: transformed offsets up to 4 stay the same, 5 through 11
     * lose one, and 12 or more lose two. For example, transformed offset 12 maps back to original
     * offset 10.
     */
    override fun transformedToOriginal(i: Int): Int {
        if (i <= 4) {
            return i
        } else if (i <= 11) {
            return i - 1
        } else {
            return i - 2
        }
    }

    fun deleteFile(file: File) {
        // Reports failure only if the file still exists after delete returned false, so deleting a
        // file that is already missing is not an error.
        if (!file.delete()) {
            if (file.exists()) {
                FileErrors.fail(file, "failed to delete ")
            }
        }
    }

    /**
     * Empties the directory without deleting the directory itself. Subdirectories are emptied
     * first and then deleted. A null listing, meaning the path is not a directory or cannot be
     * read, is reported through FileErrors.fail.
     */
    fun deleteRecursively(dir: File) {
        val listFiles = dir.listFiles()
        if (listFiles != null) {
            for (file in listFiles) {
                if (file.isDirectory()) {
                    deleteRecursively(file)
                }
                if (!file.delete()) {
                    // After a failed delete it reports through FileErrors.fail and does not go on
                    // to the remaining entries.
                    FileErrors.fail(file, "failed to delete ")
                    return
                }
            }
            return
        }
        FileErrors.fail(dir, "not a readable directory: ")
    }

    @Throws(EncodeException::class)
    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitGrid? {
        // A new MultiFormatWriter is created on each call, and hints may be null.
        return MultiFormatWriter().encode(contents, format, width, height, hints)
    }

    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitGrid? =
        encode(contents, format, width, height, null)

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * Two characters are inserted: original offsets up to 3 are unchanged, 4 through 9 shift by
     * one, and 10 or more shift by two. For example, original offset 10 maps to transformed offset
     * 12, which transformedToOriginal maps back to 10.
     */
    override fun originalToTransformed(i: Int): Int {
        if (i <= 3) {
            return i
        } else if (i <= 9) {
            return i + 1
        } else {
            return i + 2
        }
    }

    fun fileExists(file: File): Boolean {
        return file.exists()
    }

    fun renameFile(file: File, file2: File) {
        // The target is removed first so the rename can replace it; deleteFile tolerates a target
        // that does not exist.
        deleteFile(file2)
        if (!file.renameTo(file2)) {
            // A failed rename is always reported as an IOException naming both paths.
            throw IOException("failed to rename $file to $file2")
        }
    }

    override fun toString(): String {
        // Only kinds 4 and 10 have fixed names; any other kind uses Object's default toString.
        when (kind) {
            4 -> {
                return "FileSystem.SYSTEM"
            }

            10 -> {
                return "Arrangement#End"
            }
        }
        return super.toString()
    }

    companion object {
        /**
         * Filled lazily by getInstance; the preset instances below are separate objects with their
         * own kinds.
         */
        @JvmField
        var instance: AppUtilities? = null
        @JvmField
        val KindOne = AppUtilities(1)
        @JvmField
        val KindTwo = AppUtilities(2)
        @JvmField
        val KindThree = AppUtilities(3)
        /**
         * Kind 4, whose toString returns "FileSystem.SYSTEM".
         */
        @JvmField
        val SystemFileSystem = AppUtilities(4)
        @JvmField
        val Two = AppUtilities(6)
        @JvmField
        val One = AppUtilities(7)
        @JvmField
        val KindEight = AppUtilities(8)

        /**
         * Keeps input order and drops HTTP_1_0; for example, [HTTP_1_0, HTTP_2, HTTP_1_1] becomes
         * ["h2", "http/1.1"], using each protocol's toString.
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            val arrayList2 = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol !== Protocol.HTTP_1_0) {
                    arrayList2.add(protocol)
                }
            }
            // The result list is presized from the filtered list before the names are copied in.
            val arrayList = ArrayList<String>(CollectionSizes.collectionSizeOrDefault(arrayList2, 10))
            for (protocol in arrayList2) {
                arrayList.add(protocol.toString())
            }
            return arrayList
        }

        @JvmStatic
        fun clearCache(key: String?) {
            // A null or empty key does nothing at all.
            if (TextUtils.isEmpty(key)) {
                return
            }
            try {
                // apply queues the removal asynchronously, and any exception from getting or
                // editing the preferences is caught here and never reaches the caller.
                AppSession.getUserPrefs().edit().remove(key).apply()
                AppFlags.flag
                return
            } catch (e: java.lang.Exception) {
                val sb: StringBuilder = StringBuilder()
                sb.append("\u6e05\u9664\u5feb\u53d6\u5931\u6557\uff1a")
                sb.append(key)
                AppFlags.flag
                return
            }
        }

        // Length-prefixed protocol names, as used for ALPN
        @JvmStatic
        @Throws(EOFException::class)
        fun serializeStringList(protocols: List<Protocol>): ByteArray {
            // Each name is written as one length byte followed by its UTF-8 text, so [HTTP_2]
            // becomes the three bytes 2, 'h', '2'.
            val result = ByteQueue()
            for (name in protocolNames(protocols)) {
                result.writeByte(name.length)
                result.writeUtf8(name)
            }
            // Reading the full size drains the buffer into a single array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun createViewModelProvider(owner: ModelStoreOwner, factory: ModelFactory?, mask: Int): ModelProvider {
            var modelFactory = factory
            // When bit 2 of mask is set, the factory argument is ignored and replaced by the
            // owner's default factory, or by NewInstanceFactory if the owner has no default. When
            // the bit is clear, a null factory fails the !! check.
            if ((mask and 2) != 0) {
                modelFactory = if (owner is DefaultFactoryOwner) {
                    owner.defaultViewModelProviderFactory
                } else {
                    ModelProvider.NewInstanceFactory()
                }
            }
            // Creation extras come from the owner when it supplies defaults; otherwise empty
            // extras are used.
            val extras: ModelExtras = if (owner is DefaultFactoryOwner) {
                owner.defaultViewModelCreationExtras
            } else {
                ModelExtras.Empty
            }
            return ModelProvider(owner.viewModelStore, modelFactory!!, extras)
        }

        @JvmStatic
        fun getInstance(): AppUtilities? {
            // The check is repeated inside the lock on the class object, so only the first caller
            // that finds no instance creates the kind 0 instance.
            if (instance == null) {
                synchronized(AppUtilities::class.java) {
                    if (instance == null) {
                        instance = AppUtilities(0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Compares the java.vm.name system property, so a missing property yields false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseStringArray(array: JSONArray?): List<String> {
            // A null array gives an empty list; otherwise elements are read by index from 0 up to
            // length minus one, keeping their order.
            if (array != null) {
                val range = Ranges.until(0, array.length())
                val destination = ArrayList<String>(CollectionSizes.collectionSizeOrDefault(range, 10))
                val it = range.iterator()
                while (it.hasNext()) {
                    destination.add(array.getString(it.nextInt()))
                }
                return destination
            }
            return emptyList()
        }

        @JvmStatic
        fun readPreference(key: String?): String? {
            // A null or empty key returns null without touching the preferences.
            if (TextUtils.isEmpty(key)) {
                AppFlags.flag
                return null
            }
            try {
                val preferences: SharedPreferences = AppSession.getUserPrefs()
                AppSession.getToken()
                AppFlags.flag
                // A key with no stored value returns null, as does any exception thrown while
                // reading.
                val content: String? = preferences.getString(key, null)
                if (content != null) {
                    val preview: String
                    if (content.length > 200) {
                        preview = content.substring(0, 200) + "..."
                    } else {
                        preview = content
                    }
                    "[DEBUG] \u5167\u5bb9\u9810\u89bd: " + preview
                }
                return content
            } catch (e: java.lang.Exception) {
                val sb: StringBuilder = StringBuilder()
                sb.append("\u8f09\u5165\u5931\u6557\uff1a")
                sb.append(key)
                AppFlags.flag
                return null
            }
        }

        @JvmStatic
        fun savePreference(key: String?, value: String?) {
            // Nothing is stored when either the key or the value is null or empty, so an empty
            // value cannot be saved; removal goes through clearCache instead.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                try {
                    val preferences: SharedPreferences = AppSession.getUserPrefs()
                    val fileName: String? = AppSession.getToken()
                    "[DEBUG] save - SP \u6a94\u6848: " + (fileName ?: "default")
                    AppFlags.flag
                    // apply writes asynchronously, and any exception from getting or editing the
                    // preferences is caught and not rethrown.
                    preferences.edit().putString(key, value).apply()
                    value!!.length
                    return
                } catch (e: java.lang.Exception) {
                    val sb: StringBuilder = StringBuilder()
                    sb.append("\u5132\u5b58\u5931\u6557\uff1a")
                    sb.append(key)
                    AppFlags.flag
                    return
                }
            }
            AppFlags.flag
        }
    }
}
