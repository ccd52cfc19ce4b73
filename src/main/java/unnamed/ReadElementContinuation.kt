/*
 * Coroutine step that reads one JSON element from a TreeReader. The token peeked from the lexer
 * selects a value read, an array read, or a recursive object read that may suspend. invoke builds
 * a fresh instance carrying the RecursiveScope, and invokeSuspend resumes at label 1 once the
 * object read completes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import unnamed.Failures


class ReadElementContinuation(
    @JvmField val owner: TreeReader,
    continuation: Continuation<Any?>?
) : CoroutineLambda(3, continuation), TriFunction {
    @JvmField
    var label = 0

    @JvmField
    var value: RecursiveScope? = null

    override fun invoke(scope: Any?, unit: Any?, completion: Any?): Any? {
        val recursiveScope = scope as RecursiveScope
        unit as UnitValue
        val next = ReadElementContinuation(owner, completion as Continuation<Any?>)
        next.value = recursiveScope
        return next.invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val owner = this.owner
        val lexer = owner.lexer as Carrier
        val h = this.value
        // Label 1 is the resume point after readObject suspended. Any other nonzero label is a
        // resume without invoke.
        if (this.label != 0) {
            if (this.label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultSupport.throwOnFailure(outcome)
        } else {
            ResultSupport.throwOnFailure(outcome)
            val token = lexer.peekToken().toInt()

            if (token == 1) {
                return owner.readValue(true)
            }

            if (token == 0) {
                return owner.readValue(false)
            }

            // Token 6 goes on to the object read. Token 8 reads an array, and other tokens report
            // an unexpected token through the lexer.
            if (token != 6) {
                if (token != 8) {
                    lexer.fail("Can't begin reading element, unexpected token")
                }
                return owner.readArray()
            }

            // 物件需遞迴讀取，可能在此暫停
            this.value = null
            this.label = 1
            outcome = TreeReader.readObject(owner, h, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome as JsonNode
    }
}
