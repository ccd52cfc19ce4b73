/*
 * Fixed values: a v56 of four 1f values, and a table pairing nine o63 keys with factors that are
 * 1f except for o63.o, o63.q and o63.r.
 */
package unnamed

import unnamed.AppSession as o63

object ShapeDefaults2 {
    val ONE = v56(1f, 1f, 1f, 1f)

    val DEFAULT_SPECS = tk4.D(
        qc5(o63.p, 1f), qc5(o63.v, 1f), qc5(o63.u, 1f),
        qc5(o63.o, 0.01f), qc5(o63.w, 1f), qc5(o63.s, 1f),
        qc5(o63.t, 1f), qc5(o63.q, 0.4f), qc5(o63.r, 0.4f)
    )
}
