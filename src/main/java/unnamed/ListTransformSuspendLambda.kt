/*
 * Suspend lambda that receives a flow collector and an array of values, turns the array into one
 * value and emits it through the collector's c call, with variant selecting the conversion. The
 * public invoke builds a fresh instance with the same variant, stores the collector and array in
 * it, and starts invokeSuspend. label then tracks whether the single emit has started: label 0
 * converts and emits, label 1 is the resume after a suspended emit and only finishes, and any
 * other label reports an error and returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons as gd1
import kotlinx.coroutines.flow.FlowCollector as fv2
import kotlin.jvm.functions.Function3 as x33
import kotlin.coroutines.jvm.internal.SuspendLambda as gf7

class ListTransformSuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val variant: Int,
) : gf7(arity, completion),
    x33<Any?, Any?, Any?, Any?> {
    /**
     * 0 until the emit starts; set to 1 just before c is called, so a resume after suspension
     * takes the finishing path instead of emitting again.
     */
    var label: Int = 0
    /**
     * Set only by the private invoke and cleared before the emit; running label 0 on an instance
     * not built by invoke fails at collector!! with a NullPointerException.
     */
    var collector: fv2? = null
    /**
     * The array to convert, cleared together with collector so the instance holds neither once the
     * emit starts.
     */
    var values: Array<Any?>? = null

    /**
     * Each call builds a new instance, so this instance's label, collector and values stay
     * untouched; the first invokeSuspend gets a successful Unit result.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return invoke(
            p0 as fv2,
            p1 as Array<Any?>,
            p2 as Continuation<Any?>,
        ).invokeSuspend(Result.success(Unit))
    }

    private fun invoke(
        collector: fv2,
        values: Array<Any?>,
        completion: Continuation<Any?>,
    ): ListTransformSuspendLambda {
        // Arity 3 matches the three-argument invoke, and copying variant keeps the same
        // conversion.
        val self = ListTransformSuspendLambda(3, completion, variant)
        self.collector = collector
        self.values = values
        return self
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.fold({ it }, { ResultUtils.failure(it) })
        // All thirteen branches share the same label handling and differ only in how values is
        // converted before the emit.
        when (variant) {
            0 -> {
                val label = this.label
                // A label other than 0 or 1 is a state this machine never sets; u00.k receives the
                // message and the branch returns null.
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: t53.g0 is given the resumed result, then the branch returns
                    // Unit without touching collector or values.
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variants 0, 4 and 9 pass the array through tx.F0, sw0.X0 and sw0.b1 and emit
                    // the result cast to wr2?, so null can be emitted.
                    val first = sw0.b1(sw0.X0(tx.F0(values))) as wr2?
                    this.collector = null
                    // Clearing both fields and setting label before c runs means a suspended emit
                    // resumes into the label 1 path with nothing left to reuse.
                    values = null
                    this.label = 1
                    // A suspended c propagates COROUTINE_SUSPENDED upward. Otherwise the run
                    // finishes at once with Unit.
                    if (collector!!.c(first, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 1 emits pw0.G0 applied to sw0.C1 of tx.F0's output; variants 2, 3,
                    // 7, 10, 11 and else repeat this exact chain.
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    // A result other than COROUTINE_SUSPENDED is dropped and the branch ends with
                    // Unit.
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Identical to variant 1, so a change to that chain has to be repeated in each
                    // copy.
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 3 uses the same three-step chain as variant 1.
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 4 converts exactly as variant 0 and emits a wr2? value.
                    val first = sw0.b1(sw0.X0(tx.F0(values))) as wr2?
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(first, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 5 stops after sw0.C1 and emits that result without the pw0.G0 step
                    // of variant 1.
                    val list = sw0.C1(tx.F0(values))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 6 casts the array to Array<List<*>> and skips sw0.C1, handing
                    // tx.F0's result straight to pw0.G0.
                    val list = pw0.G0(tx.F0(values as Array<List<*>>))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 7 is another copy of the variant 1 chain.
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            8 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 8 emits what sw0.g1 returns for tx.F0's output with the fixed extra
                    // arguments shown, in place of a list.
                    val joined = sw0.g1(tx.F0(values), "", null, null, null, 62)
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(joined, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variant 9 repeats the variant 0 conversion, including the cast to wr2?.
                    val first = sw0.b1(sw0.X0(tx.F0(values))) as wr2?
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(first, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            10 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Variants 10 and 11 also use the variant 1 chain.
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            11 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        u00.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t53.g0(result)
                } else {
                    t53.g0(result)
                    val collector = this.collector
                    // Any variant outside 0 to 11 lands here and uses the variant 1 chain too.
                    val list = pw0.G0(sw0.C1(tx.F0(values)))
                    this.collector = null
                    values = null
                    this.label = 1
                    if (collector!!.c(list, this) === gd1.COROUTINE_SUSPENDED) {
                        return gd1.COROUTINE_SUSPENDED
                    }
                }
                // Reached both after an emit that did not suspend and after the label 1 resume, so
                // Unit is the value of a completed run in either case.
                return Unit
            }
        }
    }
}
