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
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as FloatState
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection as TextDirection

/**
 * One class implements many unrelated interfaces; `kind` only matters in parseModel and toString,
 * and every other method behaves the same for every instance.
 */
class AppUtilities(@JvmField val kind: Int) : Consumer2, ArrangementStrategy,
    SocketAdapter, ValueConverter, IndexMapper, InputConnectionHandle, BarcodeWriter,
    LifecycleObserver, ChoiceCallback {

    override fun isSupported(socket: SSLSocket): Boolean {
        // The match is a class-name prefix, so any socket class under this package counts as
        // supported without loading or referencing Conscrypt itself.
        return StringUtils2.startsWith(
            socket.javaClass.name,
            "com.google.android.gms.org.conscrypt.",
            false
        )
    }

    override fun accept(obj: Any) {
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
            // Classes are matched by simple name, so an OpenSSLSocketImpl in any package ends the
            // walk. Reaching Object without a match throws AssertionError rather than returning
            // null.
            current = current.superclass
                ?: throw AssertionError(
                    Messages.withPrefix(socketClass, "No OpenSSLSocketImpl superclass of socket of type ")
                )
        }
        return ReflectiveSocketAdapter(current)
    }

    override val defaultValue: Float
        get() = 0f

    override fun convert(from: Any?): Any? {
        // Null passes through. Any other non-ResponsePayload value throws ClassCastException.
        return from as ResponsePayload?
    }

    override fun arrange(
        density: FunctionResult,
        totalSize: Int,
        sizes: IntArray,
        direction: TextDirection,
        outPositions: IntArray
    ) {
        // Left-to-right layouts pack the items toward the right or bottom edge. Every other
        // direction uses the left or top placement with its flag set, so the group still sits at
        // the end edge of a right-to-left row.
        if (direction == TextDirection.Ltr) {
            ArrangementPlacement.placeRightOrBottom(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementPlacement.placeLeftOrTop(sizes, outPositions, true)
    }

    fun renderTextField(
        inputState: InputState,
        activeColor: Long,
        inactiveColor: Long,
        colorFunction: StateColorFunction,
        dimWhenInactive: Boolean,
        composableLambda: ComposableLambda,
        composer: Composer?,
        flags: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-791965669)
        // Each parameter gets a 3-bit slot: 4 shifted into it means changed, 2 means unchanged.
        // For example, activeColor uses 32 or 16. The slot above dimWhenInactive, 65536, is never
        // set here, so it must come in through flags.
        val dirty: Int = (flags or (if (composerImpl.changed(inputState.ordinal)) 4 else 2)
                or (if (composerImpl.changed(activeColor)) 32 else 16)
                or (if (composerImpl.changed(inactiveColor)) 256 else 128)
                or (if (composerImpl.changedInstance(colorFunction)) 2048 else 1024)
                or (if (composerImpl.changed(dimWhenInactive)) 16384 else 8192))
        // 74898 is the all-unchanged pattern 2|16|128|1024|8192|65536 under the mask 0x12493. The
        // body is skipped only when every slot reads unchanged and bit 0 of dirty is clear.
        if (composerImpl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val fieldState: FieldState =
                TextFieldTransitions.updateTransition(inputState, "TextFieldInputState", composerImpl, dirty and 0xe or 0x30, 0)
            val valueFlag: MutableFlag = fieldState.valueFlag
            val source = fieldState.source
            val floatConverter = AppSession.firstConverter
            val seeking = fieldState.isSeeking()
            val empty = ComposerValues.EMPTY

            // Current transition state, read without recording snapshot observations
            var progressState: Any?
            if (!seeking) {
                // Outside seeking, the current state is read once and remembered until fieldState
                // changes. While seeking it is re-read on every composition.
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                progressState = composerImpl.rememberedValue()
                if (changed || progressState === empty) {
                    val snapshot = Snapshots.currentThreadSnapshot()
                    val readObserver = snapshot?.readObserver()
                    // The read runs outside snapshot observation, so this composition is not
                    // re-triggered by changes to the source. The finally block restores the
                    // previous observer even if payload() throws.
                    val previous = Snapshots.makeCurrentNonObservable(snapshot)
                    try {
                        progressState = source.payload()
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                    }
                    composerImpl.updateRememberedValue(progressState)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.end(false)
                progressState = source.payload()
            }
            val currentProgressState = progressState as InputState
            composerImpl.startReplaceGroup(-1082240119)
            // Progress is 1 for ordinals 0 and 2 and 0 for ordinal 1. The target mapping below
            // must stay identical, or the animation would run between mismatched endpoints.
            val f: Float = when (currentProgressState.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    WhenGuards.noBranchMatched()
                    return
                }
            }
            composerImpl.end(false)
            val changedProgressTarget = composerImpl.changed(fieldState)
            var progressTarget = composerImpl.rememberedValue()
            if (changedProgressTarget || progressTarget === empty) {
                progressTarget = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 6))
                composerImpl.updateRememberedValue(progressTarget)
            }
            val targetProgressState = (progressTarget as ReadableState).value as InputState
            composerImpl.startReplaceGroup(-1082240119)
            val f2: Float = when (targetProgressState.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    WhenGuards.noBranchMatched()
                    return
                }
            }
            composerImpl.end(false)
            val changedProgressSegment = composerImpl.changed(fieldState)
            var progressSegment = composerImpl.rememberedValue()
            if (changedProgressSegment || progressSegment === empty) {
                progressSegment = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 7))
                composerImpl.updateRememberedValue(progressSegment)
            }
            (progressSegment as ReadableState).value as TransitionSegment
            composerImpl.startReplaceGroup(-1820270483)
            // A 150 ms tween with no delay. The label and text colour animations below use the
            // same timing.
            val animationSpec2: TweenSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.end(false)
            val colorValueFactory: FloatState = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                f,
                f2,
                animationSpec2,
                floatConverter,
                composerImpl,
                196608
            )
            val textFieldIndicatorColors = TextFieldIndicatorColors(1)

            var alphaState: Any?
            if (!fieldState.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                alphaState = composerImpl.rememberedValue()
                if (changed || alphaState === empty) {
                    val snapshot = Snapshots.currentThreadSnapshot()
                    val readObserver = snapshot?.readObserver()
                    val previous = Snapshots.makeCurrentNonObservable(snapshot)
                    try {
                        alphaState = source.payload()
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                    }
                    composerImpl.updateRememberedValue(alphaState)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.end(false)
                alphaState = source.payload()
            }
            val currentAlphaState = alphaState as InputState
            composerImpl.startReplaceGroup(1758344392)
            // Alpha is 0 for ordinal 2. For ordinal 1 it is 0 only when dimWhenInactive is true,
            // otherwise 1.
            val f3: Float = when (currentAlphaState.ordinal) {
                0 -> 1.0f
                1 -> if (!dimWhenInactive) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    WhenGuards.noBranchMatched()
                    return
                }
            }
            composerImpl.end(false)
            val changedAlphaTarget = composerImpl.changed(fieldState)
            var alphaTarget = composerImpl.rememberedValue()
            if (changedAlphaTarget || alphaTarget === empty) {
                alphaTarget = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 8))
                composerImpl.updateRememberedValue(alphaTarget)
            }
            val targetAlphaState = (alphaTarget as ReadableState).value as InputState
            composerImpl.startReplaceGroup(1758344392)
            val f4: Float = when (targetAlphaState.ordinal) {
                0 -> 1.0f
                1 -> if (!dimWhenInactive) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    WhenGuards.noBranchMatched()
                    return
                }
            }
            composerImpl.end(false)
            val changedAlphaSegment = composerImpl.changed(fieldState)
            var alphaSegment = composerImpl.rememberedValue()
            if (changedAlphaSegment || alphaSegment === empty) {
                alphaSegment = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 9))
                composerImpl.updateRememberedValue(alphaSegment)
            }
            // Unlike the progress animation, the alpha animation takes its spec from the current
            // transition segment through TextFieldIndicatorColors, not from a fixed tween.
            val colorValueFactory2: FloatState = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                f3,
                f4,
                textFieldIndicatorColors.invoke(
                    (alphaSegment as ReadableState).value,
                    composerImpl,
                    0
                ) as FiniteSpec,
                floatConverter,
                composerImpl,
                196608
            )

            val targetFlag = valueFlag as MutableState
            val flagValue = targetFlag.value as InputState
            composerImpl.startReplaceGroup(-15504215)
            // Only the Active state uses activeColor; every other state, including any added
            // later, falls back to inactiveColor.
            val labelColor: Long = when (flagValue) {
                InputState.Active -> activeColor
                else -> inactiveColor
            }
            composerImpl.end(false)
            // The converter is keyed on the colour space of the label colour. A colour from a
            // different space rebuilds it, so interpolation happens in the space of the colours
            // being animated.
            val labelColorSpace = TextValue.colorSpaceOf(labelColor)
            val changedLabelColorSpace = composerImpl.changed(labelColorSpace)
            var labelConverter = composerImpl.rememberedValue()
            if (changedLabelColorSpace || labelConverter === empty) {
                labelConverter = ColorConverters.byColorSpace.invoke(labelColorSpace) as ValueVectorConverter
                composerImpl.updateRememberedValue(labelConverter)
            }
            val labelColorConverter = labelConverter as ValueVectorConverter

            var colorState: Any?
            if (!fieldState.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                colorState = composerImpl.rememberedValue()
                if (changed || colorState === empty) {
                    val snapshot = Snapshots.currentThreadSnapshot()
                    val readObserver = snapshot?.readObserver()
                    val previous = Snapshots.makeCurrentNonObservable(snapshot)
                    try {
                        colorState = source.payload()
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                    }
                    composerImpl.updateRememberedValue(colorState)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.end(false)
                colorState = source.payload()
            }
            val currentColorState = colorState as InputState
            composerImpl.startReplaceGroup(-15504215)
            val initialColor: Long = when (currentColorState) {
                InputState.Active -> activeColor
                else -> inactiveColor
            }
            composerImpl.end(false)
            val initialColorValue = TextValue(initialColor)
            val changedColorTarget = composerImpl.changed(fieldState)
            var colorTarget = composerImpl.rememberedValue()
            if (changedColorTarget || colorTarget === empty) {
                colorTarget = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 2))
                composerImpl.updateRememberedValue(colorTarget)
            }
            val targetColorState = (colorTarget as ReadableState).value as InputState
            composerImpl.startReplaceGroup(-15504215)
            val targetColor: Long = when (targetColorState) {
                InputState.Active -> activeColor
                else -> inactiveColor
            }
            composerImpl.end(false)
            val targetColorValue = TextValue(targetColor)
            val changedColorSegment = composerImpl.changed(fieldState)
            var colorSegment = composerImpl.rememberedValue()
            if (changedColorSegment || colorSegment === empty) {
                colorSegment = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 3))
                composerImpl.updateRememberedValue(colorSegment)
            }
            (colorSegment as ReadableState).value as TransitionSegment
            composerImpl.startReplaceGroup(412246452)
            val animationSpec4: TweenSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.end(false)
            val colorValueFactory4: FloatState = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                initialColorValue,
                targetColorValue,
                animationSpec4,
                labelColorConverter,
                composerImpl,
                196608
            )

            // Keeps only colorFunction's slot from dirty. For example, with colorFunction changed,
            // dirty has 2048, so colorFlags = 0x980 and colorFlags shr 6 and 0x70 = 0x20, which is
            // the changed bit passed on to colorFunction.
            val colorFlags = dirty and 0x1c00 or 0x180
            val textColorSpace = TextValue.colorSpaceOf(
                (colorFunction.invoke(targetFlag.value, composerImpl, colorFlags shr 6 and 0x70) as TextValue).packed
            )
            val changedTextColorSpace = composerImpl.changed(textColorSpace)
            var textConverter = composerImpl.rememberedValue()
            if (changedTextColorSpace || textConverter === empty) {
                textConverter = ColorConverters.byColorSpace.invoke(textColorSpace) as ValueVectorConverter
                composerImpl.updateRememberedValue(textConverter)
            }
            val textColorConverter = textConverter as ValueVectorConverter
            // This is the same slot moved again. 0x980 shl 3 and 0xe000 or 0xc00 = 0x4C00, and shr
            // 9 and 0x70 below gives 0x20 again, so both colorFunction calls see the same changed
            // flag.
            val textFlags = colorFlags shl 3 and 0xe000 or 0xc00

            var textColorState: Any?
            if (!fieldState.isSeeking()) {
                composerImpl.startReplaceGroup(1666573488)
                val changed = composerImpl.changed(fieldState)
                textColorState = composerImpl.rememberedValue()
                if (changed || textColorState === empty) {
                    val snapshot = Snapshots.currentThreadSnapshot()
                    val readObserver = snapshot?.readObserver()
                    val previous = Snapshots.makeCurrentNonObservable(snapshot)
                    try {
                        textColorState = source.payload()
                    } finally {
                        Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                    }
                    composerImpl.updateRememberedValue(textColorState)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1666827533)
                composerImpl.end(false)
                textColorState = source.payload()
            }
            val functionFlags = textFlags shr 9 and 0x70
            // Start and end text colours both come from colorFunction, for the current state and
            // for the target state. A non-TextValue result fails at the cast on the animated value
            // below.
            val initialTextColor = colorFunction.invoke(textColorState, composerImpl, functionFlags)
            val changedTextTarget = composerImpl.changed(fieldState)
            var textTarget = composerImpl.rememberedValue()
            if (changedTextTarget || textTarget === empty) {
                textTarget = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 4))
                composerImpl.updateRememberedValue(textTarget)
            }
            val targetTextColor = colorFunction.invoke((textTarget as ReadableState).value, composerImpl, functionFlags)
            val changedTextSegment = composerImpl.changed(fieldState)
            var textSegment = composerImpl.rememberedValue()
            if (changedTextSegment || textSegment === empty) {
                textSegment = androidx.compose.runtime.d.d(FieldStateReader(fieldState, 5))
                composerImpl.updateRememberedValue(textSegment)
            }
            (textSegment as ReadableState).value as TransitionSegment
            composerImpl.startReplaceGroup(1054273641)
            val animationSpec5: TweenSpec = AnimationSpecs.tween(150, 0, null, 6)
            composerImpl.end(false)
            val colorValueFactory5: FloatState = TextFieldTransitions.createTransitionAnimation(
                fieldState,
                initialTextColor,
                targetTextColor,
                animationSpec5,
                textColorConverter,
                composerImpl,
                196608
            )

            val progress = (colorValueFactory.value as Number).toFloat()
            val labelColorPacked = (colorValueFactory4.value as TextValue).packed
            val labelColorValue = TextValue(labelColorPacked)
            val textColorPacked = (colorValueFactory5.value as TextValue).packed
            // The order matters: progress, label colour, text colour, then alpha. composableLambda
            // receives these animated values, not the raw parameters.
            composableLambda.invoke(
                progress,
                labelColorValue,
                TextValue(textColorPacked),
                (colorValueFactory2.value as Number).toFloat(),
                composerImpl,
                24576
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The scope is null when nothing read here can trigger recomposition. Otherwise it re-runs
        // this function with the same arguments.
        val scope: RestartScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = TextFieldRestart(
                this,
                inputState,
                activeColor,
                inactiveColor,
                colorFunction,
                dimWhenInactive,
                composableLambda,
                flags,
                0
            )
        }
    }

    @Throws(JSONException::class)
    override fun parseModel(`object`: JSONObject): StripeModel? {
        when (kind) {
            // A blank or missing client_secret yields null, not params with an empty secret.
            11 -> {
                val secret: String = `object`.optString("client_secret")
                var optString: String? = secret
                if (StringUtils2.isBlank(secret)) {
                    optString = null
                }
                if (optString != null) {
                    return BridgeSuccessParams(optString)
                }
                return null
            }

            else -> {
                // Only JSON whose "object" field is "customer" is parsed. Anything else returns
                // null.
                if ("customer" == JsonHelper.optString("object", `object`)) {
                    val customerId: String? = JsonHelper.optString("id", `object`)
                    val defaultSource: String? = JsonHelper.optString("default_source", `object`)
                    val shipping: JSONObject? = `object`.optJSONObject("shipping")
                    val shippingInformation: ShippingInformation?
                    if (shipping != null) {
                        val addressJson: JSONObject? = shipping.optJSONObject("address")
                        val address: Address?
                        if (addressJson == null) {
                            address = null
                        } else {
                            address = Address(
                                JsonHelper.optString("city", addressJson),
                                JsonHelper.optString("country", addressJson),
                                JsonHelper.optString("line1", addressJson),
                                JsonHelper.optString("line2", addressJson),
                                JsonHelper.optString("postal_code", addressJson),
                                JsonHelper.optString("state", addressJson)
                            )
                        }
                        shippingInformation = ShippingInformation(
                            address,
                            JsonHelper.optString("name", shipping),
                            JsonHelper.optString("phone", shipping)
                        )
                    } else {
                        shippingInformation = null
                    }
                    val sources: JSONObject? = `object`.optJSONObject("sources")
                    val totalCount: Int?
                    val url: String?
                    val parseList: List<CustomerPaymentSource>
                    val hasMore: Boolean
                    if (sources != null && "list" == JsonHelper.optString("object", sources)) {
                        // has_more defaults to false and total_count to null when the field is
                        // absent.
                        hasMore = sources.has("has_more") && sources.optBoolean("has_more", false)
                        totalCount = if (sources.has("total_count")) sources.optInt("total_count") else null
                        url = JsonHelper.optString("url", sources)
                        var array: JSONArray? = sources.optJSONArray("data")
                        // A missing "data" array is treated as an empty list.
                        if (array == null) {
                            array = JSONArray()
                        }
                        val range = Ranges.until(0, array.length())
                        val arrayList = ArrayList<JSONObject>(CollectionSizes.collectionSizeOrDefault(range, 10))
                        val iterator = range.iterator()
                        while ((iterator as IntRangeIterator).hasMore) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // which aborts the whole customer parse.
                            arrayList.add(array.getJSONObject((iterator as IntIteratorBase).nextInt()))
                        }
                        val arrayList2 = ArrayList<CustomerPaymentSource>()
                        for (json in arrayList) {
                            val customerPaymentSource: CustomerPaymentSource? = PaymentSourceJson.parse(json)
                            // Sources the parser cannot read are dropped, not reported.
                            if (customerPaymentSource != null) {
                                arrayList2.add(customerPaymentSource)
                            }
                        }
                        val arrayList3 = ArrayList<CustomerPaymentSource>()
                        for (customerPaymentSource in arrayList2) {
                            // Apple Pay tokenized sources are always excluded from the customer's
                            // list.
                            if (customerPaymentSource.tokenizationMethod == TokenizationMethod.ApplePay) {
                                continue
                            }
                            arrayList3.add(customerPaymentSource)
                        }
                        parseList = arrayList3
                    } else {
                        totalCount = null
                        url = null
                        parseList = emptyList()
                        hasMore = false
                    }
                    return Customer(
                        customerId,
                        defaultSource,
                        shippingInformation,
                        parseList,
                        hasMore,
                        totalCount,
                        url,
                        JsonHelper.optString("description", `object`),
                        JsonHelper.optString("email", `object`),
                        `object`.optBoolean("livemode", false)
                    )
                }
                return null
            }
        }
    }

    override fun onReset() {
    }

    /**
     * For example, 4 maps to 4, 7 maps to 6 and 12 maps to 10. Both 4 and 5 map to 4.
     */
    override fun toInternalIndex(i: Int): Int {
        if (i <= 4) {
            return i
        } else if (i <= 11) {
            return i - 1
        } else {
            return i - 2
        }
    }

    /**
     * A failed delete counts as an error only if the file still exists, so deleting a missing file
     * is a no-op.
     */
    fun deleteFile(file: File) {
        if (!file.delete()) {
            if (file.exists()) {
                FileErrors.fail(file, "failed to delete ")
            }
        }
    }

    /**
     * listFiles() is null for a non-directory or an unreadable one. Children are deleted
     * depth-first, but dir itself is left in place.
     */
    fun deleteRecursively(dir: File) {
        val listFiles = dir.listFiles()
        if (listFiles != null) {
            for (file in listFiles) {
                if (file.isDirectory()) {
                    deleteRecursively(file)
                }
                // The first child that cannot be deleted ends the loop after reporting.
                if (!file.delete()) {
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
        format: Int,
        hints: EnumMap<*, *>?
    ): BitGrid? {
        // The format is dispatched by its index. Indices 9, 12, 13 and any above 15 reach the
        // failure branch.
        val encoder: BarcodeWriter = when (StringUtils.formatIndex(format)) {
            0 -> MatrixCodeWriter(11)
            1 -> BarWidthWriter()
            2 -> LinearCodeWriter(2)
            3 -> LinearCodeWriter(3)
            4 -> LinearCodeWriter(1)
            5 -> GridCodeWriter(14, 0.toByte())
            6 -> ProductCodeWriter(1)
            7 -> ProductCodeWriter(0)
            8 -> LinearCodeWriter(0)
            10 -> StackedCodeWriter(20)
            11 -> SquareCodeWriter(22)
            14 -> RetailCodeWriter(23)
            15 -> ProductCodeWriter(2)
            else -> {
                Failures.illegalArgument("No encoder available for format " + StringUtils.formatName(format))
                return null
            }
        }
        return encoder.encode(contents, format, hints)
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * For example, 3 maps to 3, 4 maps to 5 and 10 maps to 12. Results 4 and 11 are never
     * produced.
     */
    override fun toExternalIndex(i: Int): Int {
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
        // The target is removed first so the rename does not depend on whether renameTo overwrites
        // on this platform. A missing target is not an error.
        deleteFile(file2)
        if (!file.renameTo(file2)) {
            throw IOException("failed to rename $file to $file2")
        }
    }

    override fun toString(): String {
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
        @JvmField
        var instance: AppUtilities? = null
        @JvmField
        val KindOne = AppUtilities(1)
        @JvmField
        val KindTwo = AppUtilities(2)
        @JvmField
        val KindThree = AppUtilities(3)
        @JvmField
        val SystemFileSystem = AppUtilities(4)
        @JvmField
        val Two = AppUtilities(6)
        @JvmField
        val One = AppUtilities(7)
        @JvmField
        val KindEight = AppUtilities(8)

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            val arrayList2 = ArrayList<Protocol>()
            for (protocol in protocols) {
                // HTTP_1_0 is compared by identity and always dropped. The order of the remaining
                // protocols is kept.
                if (protocol !== Protocol.HTTP_1_0) {
                    arrayList2.add(protocol)
                }
            }
            val arrayList = ArrayList<String>(CollectionSizes.collectionSizeOrDefault(arrayList2, 10))
            for (protocol in arrayList2) {
                arrayList.add(protocol.code)
            }
            return arrayList
        }

        @JvmStatic
        fun clearCache(key: String?) {
            // A null or empty key is ignored. Removal is applied asynchronously, and failures are
            // swallowed.
            if (TextUtils.isEmpty(key)) {
                return
            }
            try {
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
            val result = ByteQueue()
            for (name in protocolNames(protocols)) {
                // Each name is preceded by one length byte. A two-character code such as "ab"
                // becomes the bytes 2, 'a', 'b'. The length counts characters, which matches the
                // byte count only for ASCII names.
                result.writeByte(name.length)
                result.writeUtf8(name)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun createViewModelProvider(owner: ModelStoreOwner, factory: ModelFactory?, mask: Int): ModelProvider {
            var modelFactory = factory
            // Bit 2 of mask replaces the given factory with the owner's default factory, or
            // DefaultModelFactory.INSTANCE. Extras come from the owner either way.
            if ((mask and 2) != 0) {
                modelFactory = if (owner is DefaultFactoryOwner) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultModelFactory.INSTANCE
                }
            }
            val extras: ModelExtras = if (owner is DefaultFactoryOwner) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyModelExtras.INSTANCE
            }
            // If bit 2 is clear and factory is null, this throws NullPointerException.
            return ModelProvider(owner.viewModelStore, modelFactory!!, extras)
        }

        @JvmStatic
        fun getInstance(): AppUtilities? {
            // The instance is created lazily with kind 0, re-checked under the class lock so only
            // one is created by threads that contend for it.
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
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseStringArray(array: JSONArray?): List<String> {
            // A null array yields an empty list. Elements are read in index order.
            if (array != null) {
                val range = Ranges.until(0, array.length())
                val destination = ArrayList<String>(CollectionSizes.collectionSizeOrDefault(range, 10))
                val it = range.iterator()
                while ((it as IntRangeIterator).hasMore) {
                    destination.add(array.getString((it as IntIteratorBase).nextInt()))
                }
                return destination
            }
            return emptyList()
        }

        @JvmStatic
        fun readPreference(key: String?): String? {
            // Returns null for an empty key, for a key that is absent, and for any exception while
            // reading.
            if (TextUtils.isEmpty(key)) {
                AppFlags.flag
                return null
            }
            try {
                val preferences: SharedPreferences = AppSession.getUserPrefs()
                AppSession.getToken()
                AppFlags.flag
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
            // Nothing is stored unless both key and value are non-empty, so an empty value leaves
            // any existing entry untouched.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                try {
                    val preferences: SharedPreferences = AppSession.getUserPrefs()
                    val fileName: String? = AppSession.getToken()
                    "[DEBUG] save - SP \u6a94\u6848: " + (fileName ?: "default")
                    AppFlags.flag
                    // apply() writes asynchronously, so a failure to persist is not caught here.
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
