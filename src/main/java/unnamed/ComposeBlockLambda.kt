/*
 * Wraps a call to ComposeScreens.PaymentSheetScreen as a (Composer, Int) -> Unit, keeping the
 * screen's arguments so the same call can be replayed with a new composer.
 */
package unnamed

import androidx.compose.runtime.Composer as UiComposer
import kotlin.Unit
import kotlin.jvm.functions.Function0 as ClickCallback

internal class ComposeBlockLambda(private val sizeCalculator: SizeCalculator,
                                  private val clickCallback: ClickCallback,
                                  private val state: ScreenState,
                                  private val content: ScreenContent,
                                  private val changedFlags: Int,
                                  private val defaultFlags: Int):(UiComposer, Int) -> Unit {
    /**
     * The changed argument is ignored. The flags passed on come only from the stored changedFlags,
     * sent through RecomposeFlags.update.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        // Recomposes the screen with the original arguments, forcing the lowest changed bit
        ComposeScreens.PaymentSheetScreen(sizeCalculator, clickCallback, state, content, composer, RecomposeFlags.update(changedFlags or 1), defaultFlags)
    }
}
