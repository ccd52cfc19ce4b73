/*
 * Packs thirty single-argument actions into one lambda class and picks the body to run by caseId,
 * so each shared companion instance acts as a separate function. Most cases first cast their
 * argument to the type they expect, so the wrong type throws ClassCastException. The cases range
 * from casts that only return Unit or 0, through packing and unpacking float pairs held in one
 * Long, to flag updates on state holders and the release or rescheduling of nodes.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.Unit
import androidx.compose.animation.AnimatedContentScope as ContentScope
import unnamed.Failures as StateChecks

/** Shared single-argument lambda; [caseId] selects which body runs. */
class StateActionLambda(arity: Int, val caseId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
	/**
	 * Any caseId outside 0 to 28 falls through to the else branch, which the companion reaches
	 * with 29.
	 */
	override fun invoke(p1: Any?): Any? = when (caseId) {
		// Cases 0 and 1 only read values, which checks the argument is a FloatArrayHolder, and
		// return Unit.
		0 -> {
			(p1 as FloatArrayHolder).values
			Unit
		}
		1 -> {
			(p1 as FloatArrayHolder).values
			Unit
		}
		2 -> BundleUtils.convert(p1)
		3 -> {
			// The high 32 bits hold the first float's bits and the low 32 bits the second; for
			// example 0x3F800000_40000000 unpacks to FloatPair(1.0f, 2.0f).
			val packed = (p1 as PackedFloatPair).packedValue
			FloatPair(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
		}
		4 -> {
			val pair = p1 as FloatPair
			PackedFloatPair(FloatPacking.pack(pair.v1, pair.v2))
		}
		5 -> {
			p1 as SpecScope
			SpecFactory.create(0f, null, 7)
		}
		// Cases 6, 8, 9 and 11 only check that the argument is a Number and return 0.
		6 -> {
			(p1 as Number).toInt()
			0
		}
		7 -> {
			(p1 as PackedIntPair).packedValue
			// Both halves are zero, so the packed value is 0 whatever the argument held; case 10
			// does the same.
			val zero = 0L
			PackedIntPair(zero and 0xffffffffL or (zero shl 32))
		}
		8 -> {
			(p1 as Number).toInt()
			0
		}
		9 -> {
			(p1 as Number).toInt()
			0
		}
		10 -> {
			(p1 as PackedIntPair).packedValue
			val zero = 0L
			PackedIntPair(zero and 0xffffffffL or (zero shl 32))
		}
		11 -> {
			(p1 as Number).toInt()
			0
		}
		12 -> {
			p1 as SpecScope
			SpecDefaults.DEFAULT
		}
		13 -> {
			p1 as ContentScope
			Unit
		}
		14 -> {
			p1 as ContentScope
			Unit
		}
		15 -> {
			p1 as DrawingScope
			Unit
		}
		16 -> {
			DrawingCommands.fill(p1 as DrawingScope, Palette.fillColor, 0L, 0f, null, 126)
			Unit
		}
		// A null argument yields Unit; anything else calls StateChecks.fail() and, if that
		// returns, yields null.
		17 -> if (p1 == null) {
			Unit
		} else {
			StateChecks.fail()
			null
		}
		18 -> {
			val node = p1 as ObservedNode
			// Work happens only for an attached node whose owner is not disposed.
			if (node.isAttached()) {
				val owner = node.owner
				if (!owner.isDisposed) {
					val callback = node.source.currentCallback()
					val pending = owner.pendingNodes
					// With no current callback, every occupied pending entry is released and the
					// pending set cleared; otherwise the node is rescheduled and the callback
					// stored on the owner.
					if (callback == null) {
						if (pending != null) {
							val elements = pending.elements
							val metadata = pending.metadata
							// Each metadata Long holds the control bytes of one group of eight
							// slots; with metadata of size 3, lastIndex is 1 and groups 0 and 1
							// are scanned.
							val lastIndex = metadata.size - 2
							if (lastIndex >= 0) {
								var groupIndex = 0
								while (true) {
									var slot = metadata[groupIndex]
									// Skip groups in which every slot is empty or deleted
									if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
										// Before lastIndex the difference is negative, its inverse
										// non-negative and the shift 0, so count is 8; at
										// lastIndex the difference is 0, its inverse -1 and the
										// shift 1, so count is 7.
										val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
										for (i in 0 until count) {
											// Slot is occupied
											if ((0xffL and slot) < 128L) {
												// Slot i of group g maps to elements index g*8+i, so
												// group 2 slot 3 is element 19.
												owner.release(elements[(groupIndex shl 3) + i] as TrackedNode)
											}
											// Moves the next slot's control byte into the low
											// eight bits.
											slot = slot shr 8
										}
										// A count below 8 means the last group was just scanned.
										if (count != 8) {
											break
										}
									}
									if (groupIndex == lastIndex) {
										break
									}
									groupIndex++
								}
							}
							pending.clear()
						}
					} else {
						owner.schedule(node, 9223372034707292159L, 0L)
						owner.callback = callback
					}
				}
			}
			Unit
		}
		19 -> {
			(p1 as StateHolder).state().dirty = false
			Unit
		}
		20 -> {
			val holder = p1 as StateHolder
			holder.state().wasDirty = holder.state().dirty
			Unit
		}
		21 -> {
			(p1 as StateHolder).state().active = false
			Unit
		}
		22 -> {
			(p1 as ChangeTracker).changed = true
			Unit
		}
		// Cases 23, 24 and 25 repeat the bodies of cases 19, 20 and 21.
		23 -> {
			(p1 as StateHolder).state().dirty = false
			Unit
		}
		24 -> {
			val holder = p1 as StateHolder
			holder.state().wasDirty = holder.state().dirty
			Unit
		}
		25 -> {
			(p1 as StateHolder).state().active = false
			Unit
		}
		26 -> {
			// A null listener is skipped; a non-null one must be a DefaultListener.
			val listener = (p1 as TrackedElement).listener
			if (listener != null) {
				(listener as DefaultListener).notifyChanged()
			}
			Unit
		}
		27 -> {
			val element = p1 as TrackedElement
			// The tracker is read before the try block so any error thrown while checking or
			// updating the element goes to reportError instead of propagating, and the case still
			// returns Unit.
			val tracker = element.tracker
			try {
				if (element.isAttached()) {
					element.update(true)
				}
			} catch (e: Throwable) {
				tracker.reportError(e)
			}
			Unit
		}
		28 -> {
			val node = p1 as DelegatingNode
			if (node.isAttached()) {
				node.delegate.invalidate()
			}
			Unit
		}
		else -> !(p1 as LifecycleNode).isAttached()
	}
	/**
	 * Thirty shared instances of arity 1, one per caseId 0 to 29; variant29 reaches the else
	 * branch and returns true when the LifecycleNode is not attached.
	 */
	companion object {
		@JvmField val variant0 = StateActionLambda(1, 0)
		@JvmField val variant1 = StateActionLambda(1, 1)
		@JvmField val variant2 = StateActionLambda(1, 2)
		@JvmField val variant3 = StateActionLambda(1, 3)
		@JvmField val variant4 = StateActionLambda(1, 4)
		@JvmField val variant5 = StateActionLambda(1, 5)
		@JvmField val variant6 = StateActionLambda(1, 6)
		@JvmField val variant7 = StateActionLambda(1, 7)
		@JvmField val variant8 = StateActionLambda(1, 8)
		@JvmField val variant9 = StateActionLambda(1, 9)
		@JvmField val variant10 = StateActionLambda(1, 10)
		@JvmField val variant11 = StateActionLambda(1, 11)
		@JvmField val variant12 = StateActionLambda(1, 12)
		@JvmField val variant13 = StateActionLambda(1, 13)
		@JvmField val variant14 = StateActionLambda(1, 14)
		@JvmField val variant15 = StateActionLambda(1, 15)
		@JvmField val variant16 = StateActionLambda(1, 16)
		@JvmField val variant17 = StateActionLambda(1, 17)
		@JvmField val variant18 = StateActionLambda(1, 18)
		@JvmField val variant19 = StateActionLambda(1, 19)
		@JvmField val variant20 = StateActionLambda(1, 20)
		@JvmField val variant21 = StateActionLambda(1, 21)
		@JvmField val variant22 = StateActionLambda(1, 22)
		@JvmField val variant23 = StateActionLambda(1, 23)
		@JvmField val variant24 = StateActionLambda(1, 24)
		@JvmField val variant25 = StateActionLambda(1, 25)
		@JvmField val variant26 = StateActionLambda(1, 26)
		@JvmField val variant27 = StateActionLambda(1, 27)
		@JvmField val variant28 = StateActionLambda(1, 28)
		@JvmField val variant29 = StateActionLambda(1, 29)
	}
}
