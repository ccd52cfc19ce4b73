package unnamed

import androidx.compose.runtime.Composer

/** Scaffold slot content (kind 3); nothing is shown in it. */
class ScaffoldLambda(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
