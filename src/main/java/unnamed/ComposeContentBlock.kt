/*
 * Acts as a two-argument lambda whose behaviour depends on variant. Variant 0 hands a background
 * task to the SDK's executor. Any other variant is a composable body that emits one reusable
 * layout node per entry in modifiersList and runs that entry inside it. Both paths return
 * Done.INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ComposerImpl as UiComposerImpl
import kotlin.jvm.functions.Function2 as ComposableLambda2
import com.facebook.FacebookSdk as SdkSettings
import unnamed.NodeUpdater



class ComposeContentBlock(val variant: Int, val modifiersList: List<Any?>) :
    Lambda<Any?>(2), ComposableLambda2 {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                // second may be null; it is passed to the task as is.
                val count = second as Int?
                try {
                    SdkSettings.executor().execute(BackgroundTask(13, count, modifiersList))
                } catch (e: Exception) {
                    // No-op. Fail silently.
                }
                return Done.INSTANCE
            }
            else -> {
                val composer = first as UiComposerImpl
                val changed = (second as Number).toInt()
                // The body may be skipped only when the low two bits of changed equal 2; any other
                // value makes it run.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(flags, parametersChanged)) {
                    val contents = modifiersList
                    val size = contents.size
                    for (index in 0 until size) {
                        val content = contents[index] as ComposableLambda2
                        val keyHash = composer.compositeKeyHash
                        // Folds the 64-bit key hash into an Int by XOR of its upper and lower
                        // halves.
                        val hash = (keyHash xor (keyHash ushr 32)).toInt()
                        val factory = NodeFactories.CONSTRUCTOR
                        // Each child is emitted as its own reusable layout node.
                        composer.startReusableNode()
                        // A node is created while inserting; on recomposition the existing node is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, hash, NodeFactories.SET_KEY_HASH)
                        // Each child is called with changed flags 0, and its node is closed right
                        // after.
                        content.invoke(composer, 0)
                        composer.end(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Done.INSTANCE
            }
        }
    }
}
