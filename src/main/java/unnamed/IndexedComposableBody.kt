package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Composable body chosen by kind; no caller shows what kind 15 draws, so it draws nothing. */
@OptIn(InternalComposeApi::class)
class IndexedComposableBody(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) composer.skipToGroupEnd()
    }
}
