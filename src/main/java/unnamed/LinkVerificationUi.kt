/*
 * Draws the Link email verification screen and its small parts in Compose, with each composable
 * driving the Composer by hand. Each one opens a restart group and merges the caller's changed
 * bits with its own change checks into a dirty mask. It then runs or skips its body, closes the
 * group and registers a lambda that calls it again with the same arguments. The account-level
 * VerificationContent builds or reuses a LinkVerificationViewModel, collects its state and passes
 * that state and remembered view-model callbacks to the state-level overload, which lays out a
 * scaffold. Two standalone helpers parse BER-TLV bytes into a flat tag map and raw bytes into an
 * X.509 certificate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.verification.VerificationViewState
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultExtrasOwner
import unnamed.BoxLayout as Alignments
import unnamed.BoxLayout
import kotlin.Unit
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import unnamed.CommonHelpers as ComposableLambdas
import unnamed.SpacerKt as Spacers
import unnamed.UiNodeSetters
import androidx.compose.runtime.Composer as ComposerImplementation
import androidx.compose.ui.materialize



/**
 * Edge of the canvas in dp; the 2 dp padding applied after it on every side leaves a 32 dp drawing
 * area.
 */
private const val SPINNER_SIZE = 36

private const val ROTATION_TARGET = 360f

/**
 * Length of one tween; infiniteRepeatable replays it endlessly, so the spinner moves toward
 * ROTATION_TARGET once every 600 ms.
 */
private const val ROTATION_DURATION_MS = 600

/**
 * Emits a Box tagged nfc_spinner and rotated by the animated angle, holding a 36 dp canvas that
 * draws with SpinnerDrawLambda in the theme's primary color.
 */
fun NfcSpinner(modifier: UiModifier, composer: ComposerApi, changed: Int) {
    var resolvedModifier = modifier
    val composerImpl = composer as ComposerImplementation
    composerImpl.startRestartGroup(1731404097)
    // The modifier is always treated as the default one.
    val dirty = changed or 6
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val spinnerColor = LinkThemeUtils.colors(composerImpl).primary
        val animatedRotationAngle: Float = TransitionUtils.animateFloat(
            TransitionUtils.rememberInfiniteTransition("spinner", composerImpl, 0),
            ROTATION_TARGET,
            ComposeBuilders.infiniteRepeatable(
                ComposeBuilders.tween(ROTATION_DURATION_MS, 0, Easings.STANDARD, 2),
                6
            ),
            "spinnerRotation",
            composerImpl,
            29112,
            0
        ).value
        // The rotation is a modifier on the Box, so the canvas child and its padding turn
        // together.
        val boxModifier = LinkThemeUtils.testTag(GraphicsModifiers.rotate(animatedRotationAngle), "nfc_spinner")

        // Box layout node
        val measurePolicy = BoxLayout.measurePolicy(Alignments.BOX_ALIGNMENT, false)
        // Folds the 64-bit key hash into an Int by XOR-ing its high and low 32-bit halves, so
        // 0x0000000100000002 becomes 3.
        val keyHashValue = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHashValue xor (keyHashValue ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(boxModifier)
        val nodeFactory = UiNodeSetters.Constructor
        // Between startReusableNode and endNode the node is created on first insertion or reused
        // later, its setters run, and the canvas is emitted as its child; this order must stay
        // fixed because the Composer matches its slots by position.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.set(composerImpl, UiNodeSetters.SetMeasurePolicy, measurePolicy)
        ComposeUtils.set(composerImpl, UiNodeSetters.SetResolvedCompositionLocals, localMap)
        ComposeUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, UiNodeSetters.SetCompositeKeyHash)
        ComposeUtils.update(composerImpl, UiNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(composerImpl, UiNodeSetters.SetModifier, materializedModifier)

        val emptyModifier = EmptyUiModifier.INSTANCE
        val canvasModifier = emptyModifier.size(SPINNER_SIZE.dp).padding(2.dp)
        // The draw lambda is rebuilt only when spinnerColor differs from the stored comparison or
        // on first composition, when rememberedValue returns Empty; otherwise the cached instance
        // is handed to the canvas again.
        val colorChanged = composerImpl.changed(spinnerColor)
        var onDraw = composerImpl.rememberedValue()
        if (colorChanged || onDraw === ComposerImplementation.Empty) {
            onDraw = SpinnerDrawLambda(3, spinnerColor)
            composerImpl.updateRememberedValue(onDraw)
        }
        ComposeBuilders.canvas(canvasModifier, onDraw as Function1<*, *>, composerImpl, 6)
        composerImpl.endNode()
        // After the body runs, the restart lambda gets the empty modifier, matching the forced
        // default; when skipped it keeps the caller's modifier.
        resolvedModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(resolvedModifier, changed, 9))
    }
}

/**
 * Emits a standard-gap spacer, the brand logo aligned horizontally with the heading style from
 * LinkLocals.TYPOGRAPHY, and a second spacer of the same gap.
 */
fun VerificationHeader(composer: ComposerApi, changed: Int) {
    val composerImpl = composer as ComposerImplementation
    composerImpl.startRestartGroup(1769298565)
    // When the caller left slot 0 open, ColumnContentScope.INSTANCE is checked, giving 4 if
    // changed or 2 if not; with 2 and bit 0 clear, (dirty and 3) is 2 and the body may be skipped.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(ColumnContentScope.INSTANCE)) 4 else 2) or changed
    } else {
        changed
    }
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        Spacers.spacer(composerImpl, SpacingModifiers.standardGap())
        val alignment = Alignments.HORIZONTAL_ALIGNMENT
        BrandingComponents.logo(
            AlignModifier(alignment),
            composerImpl.consume(LinkLocals.TYPOGRAPHY).heading(),
            composerImpl,
            0,
            0
        )
        Spacers.spacer(composerImpl, SpacingModifiers.standardGap())
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HeaderRestartLambda(changed, 3))
    }
}

/**
 * The UI for the email verification component.
 *
 * @param modifier The modifier to apply to this layout node.
 * @param account [LinkAccount] being verified
 * @param onBack A callback used to navigate back to the previous screen.
 * @param onChangeEmail Callback to be invoked when "Change email" is pressed
 */
fun VerificationContent(
    modifier: UiModifier,
    account: LinkAccount,
    onBack: () -> Unit,
    onChangeEmail: () -> Unit,
    launchWebFlow: Function1<Any?, Unit>,
    composer: ComposerApi,
    changed: Int
) {
    val composerImpl = composer as ComposerImplementation
    composerImpl.startRestartGroup(-1603928293)
    // Each parameter owns a three-bit slot in dirty, checked only when the caller left its low two
    // bits at zero: a changed argument sets 4, 32, 256, 2048 or 16384, and an unchanged one sets
    // 2, 16, 128, 1024 or 8192.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(account)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onBack)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onChangeEmail)) 2048 else 1024
    }
    val dirtyFlags = if ((changed and 0x6000) == 0) {
        dirty or if (composerImpl.changedInstance(launchWebFlow)) 16384 else 8192
    } else {
        dirty
    }
    // Masking with 0x2493 keeps bit 0 and the low bit of each slot, and it equals 9362 only when
    // all five arguments matched and bit 0 is clear; a new account sets 32 instead of 16, the
    // masked value becomes 9346, and the body runs.
    if (composerImpl.shouldExecute((dirtyFlags and 0x2493) != 9362, dirtyFlags and 1)) {
        val clientSecret = account.clientSecret
        // The view model comes from the parent activity's holder; if it or its g_2 is null,
        // Errors.illegalState is called with a message and the function returns.
        val linkViewModel = LinkScreens.activityHolder(composerImpl).linkViewModel
        if (linkViewModel == null) {
            Errors.illegalState("no viewmodel in parent activity")
            return
        }
        val linkComponent = linkViewModel.g_2
        if (linkComponent == null) {
            Errors.illegalState("no viewmodel in parent activity")
            return
        }
        // The factory's single initializer carries the component, the account, a fixed true and
        // the three callbacks, so these callbacks reach the view model only when the factory
        // actually creates a new instance.
        val initializerBuilder = InitializerBuilder(0)
        val initializer = VerificationViewModelInitializer(
            linkComponent,
            account,
            true,
            onBack,
            onChangeEmail,
            launchWebFlow
        )
        initializerBuilder.addInitializer(LinkVerificationViewModel::class, initializer)
        val viewModelFactory = initializerBuilder.build()
        val storeOwner = LocalStoreOwner.current(composerImpl)
        if (storeOwner == null) {
            Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // An owner that supplies default creation extras passes them on, and any other owner gets
        // the empty extras object.
        val extras = if (storeOwner is DefaultExtrasOwner) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            EmptyViewModelExtras.INSTANCE
        }
        // The account's client secret is passed as the lookup key, so each secret gets its own
        // view model in the store, and an existing one is reused across recompositions.
        val viewModel = ViewModelLookup.get(
            LinkVerificationViewModel::class,
            storeOwner,
            clientSecret,
            viewModelFactory,
            extras,
            composerImpl
        ) as LinkVerificationViewModel
        val viewState = StateCollection.collectAsState(viewModel.viewState, composerImpl, 0)
        // While web authentication is processing, nothing is drawn; this path closes the restart
        // group and registers its lambda itself, because returning here skips the closing code at
        // the end of the function.
        if (viewState.value.isProcessingWebAuth) {
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(VerificationContentRestartLambda(
                    modifier, account, onBack, onChangeEmail, launchWebFlow, changed, 0
                ))
                return
            }
            return
        }
        val value = viewState.value
        val focusRequester = viewModel.focusRequester

        // Function references are remembered until the view model instance changes.
        val onBackChanged = composerImpl.changedInstance(viewModel)
        // These six references sit in consecutive remembered slots, so their number and order must
        // not change between compositions, or a cached value would be cast to the wrong function.
        var onBackReference = composerImpl.rememberedValue()
        val empty = ComposerImplementation.Empty
        if (onBackChanged || onBackReference === empty) {
            onBackReference = viewModel::onBack
            composerImpl.updateRememberedValue(onBackReference)
        }
        val onBackFunction = onBackReference as () -> Unit

        val onChangeEmailChanged = composerImpl.changedInstance(viewModel)
        var onChangeEmailReference = composerImpl.rememberedValue()
        if (onChangeEmailChanged || onChangeEmailReference === empty) {
            onChangeEmailReference = viewModel::onChangeEmailButtonClicked
            composerImpl.updateRememberedValue(onChangeEmailReference)
        }
        val onChangeEmailFunction = onChangeEmailReference as () -> Unit

        val resendCodeChanged = composerImpl.changedInstance(viewModel)
        var resendCodeReference = composerImpl.rememberedValue()
        if (resendCodeChanged || resendCodeReference === empty) {
            resendCodeReference = viewModel::resendCode
            composerImpl.updateRememberedValue(resendCodeReference)
        }
        val resendCodeFunction = resendCodeReference as () -> Unit

        val onFocusRequestedChanged = composerImpl.changedInstance(viewModel)
        var onFocusRequestedReference = composerImpl.rememberedValue()
        if (onFocusRequestedChanged || onFocusRequestedReference === empty) {
            onFocusRequestedReference = viewModel::onFocusRequested
            composerImpl.updateRememberedValue(onFocusRequestedReference)
        }
        val onFocusRequestedFunction = onFocusRequestedReference as () -> Unit

        val didShowNotificationChanged = composerImpl.changedInstance(viewModel)
        var didShowNotificationReference = composerImpl.rememberedValue()
        if (didShowNotificationChanged || didShowNotificationReference === empty) {
            didShowNotificationReference = viewModel::didShowCodeSentNotification
            composerImpl.updateRememberedValue(didShowNotificationReference)
        }
        val didShowNotificationFunction = didShowNotificationReference as () -> Unit

        val onConsentShownChanged = composerImpl.changedInstance(viewModel)
        var onConsentShownReference = composerImpl.rememberedValue()
        if (onConsentShownChanged || onConsentShownReference === empty) {
            onConsentShownReference = viewModel::onConsentShown
            composerImpl.updateRememberedValue(onConsentShownReference)
        }
        val onConsentShownFunction = onConsentShownReference as () -> Unit

        // The mask 0xe forwards the modifier's slot as is, and 0x200 sets bit 9, which makes the
        // state-level overload compare focusRequester by instance.
        VerificationContent(
            modifier,
            value,
            focusRequester,
            onBackFunction,
            onFocusRequestedFunction,
            didShowNotificationFunction,
            onChangeEmailFunction,
            resendCodeFunction,
            onConsentShownFunction,
            composerImpl,
            (dirtyFlags and 0xe) or 0x200
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(VerificationContentRestartLambda(
            modifier, account, onBack, onChangeEmail, launchWebFlow, changed, 1
        ))
    }
}

/**
 * Lays out a Box with the given modifier holding a Link scaffold whose back action is onBack and
 * whose body lambda carries the state, the focus handle and every callback.
 */
fun VerificationContent(
    modifier: UiModifier,
    state: VerificationViewState,
    focusRequester: FocusHandle,
    onBack: () -> Unit,
    onFocusRequested: () -> Unit,
    didShowCodeSentNotification: () -> Unit,
    onChangeEmail: () -> Unit,
    onResendCode: () -> Unit,
    onConsentShown: () -> Unit,
    composer: ComposerApi,
    changed: Int
) {
    val composerImpl = composer as ComposerImplementation
    composerImpl.startRestartGroup(1383114901)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(state)) 32 else 16
    }
    // Bit 9 of changed picks instance comparison for focusRequester instead of changed; the
    // account-level overload always sets it.
    if ((changed and 0x180) == 0) {
        val focusChanged = if ((changed and 0x200) == 0) {
            composerImpl.changed(focusRequester)
        } else {
            composerImpl.changedInstance(focusRequester)
        }
        dirty = dirty or if (focusChanged) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onBack)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onFocusRequested)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(didShowCodeSentNotification)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onChangeEmail)) 1048576 else 524288
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onResendCode)) 8388608 else 4194304
    }
    val dirtyFlags = if ((0x6000000 and changed) == 0) {
        dirty or if (composerImpl.changedInstance(onConsentShown)) 67108864 else 33554432
    } else {
        dirty
    }
    // The same rule spans nine slots: 0x2492493 keeps bit 0 and each slot's low bit, and 38347922
    // is the value when all nine arguments matched and bit 0 is clear.
    if (composerImpl.shouldExecute((0x2492493 and dirtyFlags) != 38347922, dirtyFlags and 1)) {
        // Box layout node
        val measurePolicy = BoxLayout.measurePolicy(Alignments.BOX_ALIGNMENT, false)
        val keyHashValue = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHashValue xor (keyHashValue ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(modifier)
        val nodeFactory = UiNodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.set(composerImpl, UiNodeSetters.SetMeasurePolicy, measurePolicy)
        ComposeUtils.set(composerImpl, UiNodeSetters.SetResolvedCompositionLocals, localMap)
        ComposeUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, UiNodeSetters.SetCompositeKeyHash)
        ComposeUtils.update(composerImpl, UiNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(composerImpl, UiNodeSetters.SetModifier, materializedModifier)

        // The body lambda is held by ComposableLambdas.rememberLambda under a fixed key; the
        // changed value shifts onBack's slot, bits 10 to 12 of dirtyFlags, down into scaffold's
        // first slot and ORs in 0x1b0 for the other two arguments.
        LinkScreens.scaffold(
            onBack,
            ScaffoldLambda(3),
            ComposableLambdas.rememberLambda(
                -140701032,
                VerificationBodyLambda(
                    state,
                    focusRequester,
                    onBack,
                    onFocusRequested,
                    didShowCodeSentNotification,
                    onChangeEmail,
                    onResendCode,
                    onConsentShown,
                    0
                ),
                composerImpl
            ),
            composerImpl,
            ((dirtyFlags shr 9) and 0xe) or 0x1b0
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(VerificationScreenRestartLambda(
            modifier,
            state,
            focusRequester,
            onBack,
            onFocusRequested,
            didShowCodeSentNotification,
            onChangeEmail,
            onResendCode,
            onConsentShown,
            changed
        ))
    }
}

/**
 * Parses BER-TLV encoded [data], storing each value under its hex tag in [map] and
 * descending into constructed tags.
 */
fun parseTlv(
    data: ByteArray,
    map: LinkedHashMap<String, ByteArray>,
) {
    var index = 0
    while (index < data.size) {
        // The first tag byte becomes two uppercase hex digits; bit 0x20 marks a constructed tag
        // whose value is parsed again, and low five bits all set pull in exactly one more tag
        // byte, so 9F 38 yields tag 9F38.
        var tag = String.format("%02X", data[index++].toInt() and 0xFF)
        val isTLV: Boolean = ((data[index - 1].toInt() and 0x20) != 0)
        if ((data[index - 1].toInt() and 0x1F) == 0x1F) {
            if (index >= data.size) return
            tag += String.format("%02X", data[index++].toInt() and 0xFF)
        }
        if (index >= data.size) return
        // A length byte above 0x80 gives, in its low seven bits, how many big-endian length bytes
        // follow, and more than four or more than remain ends parsing; 81 05 reads a length of 5,
        // and 82 01 00 a length of 256.
        var len = (data[index++].toInt() and 0xFF)
        if (len > 0x80) {
            val lenLen = data[index - 1].toInt() and 0x7F
            if (lenLen > 4 || lenLen > data.size - index) return
            len = 0
            for (i in 0 until lenLen) {
                len = len shl 8
                len = len or (data[index++].toInt() and 0xFF)
            }
        }
        // A length that overflowed to negative or runs past the data ends parsing silently, and
        // entries already stored stay in the map.
        if (len < 0 || len > data.size - index) return
        val value = data.copyOfRange(index, index + len)
        // A parent is stored before its children, and a repeated tag at any depth replaces the
        // earlier value; for 6F 03 84 01 A0, 6F is constructed with length 3, so 6F maps to 84 01
        // A0, then the recursion maps 84 to A0.
        map[tag] = value
        index += len
        if (isTLV) {
            parseTlv(value, map)
        }
    }
}

/**
 * Empty input returns null before the factory is used; bytes the X.509 factory cannot decode make
 * generateCertificate throw CertificateException, and a decoded certificate of another type is
 * rejected with one naming its type.
 */
@Throws(CertificateException::class)
fun parseCertificate(bytes: ByteArray): X509Certificate? {
    if (bytes.isEmpty()) {
        return null
    }
    val cf = CertificateFactory.getInstance("X.509")
    val cert: Certificate = cf.generateCertificate(bytes.inputStream())
    if (cert is X509Certificate) {
        return cert
    }
    throw CertificateException("Not a X.509 certificate: ${cert.type}")
}
