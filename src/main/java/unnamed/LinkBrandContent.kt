package unnamed

import androidx.compose.runtime.Composer

/** Composable body (kind 13) that shows the Link brand content: runs content unless the composer skips. */
class LinkBrandContent(val kind: Int, val brand: Any?, val content: () -> Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke()
        }
    }
}
