/*
 * Folds a stream of double values into one result by starting from an identity value and applying
 * a binary operator to each element. The accumulator is reset by c before any elements arrive.
 * Each accept(double) updates it, and i merges in another instance's accumulator. get then returns
 * the total boxed as a Double.
 */
package j$.util.stream;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleConsumer;

public final class z3 implements q4, i5 {
    public double a_2;
    public final double b;
    public final DoubleBinaryOperator c;

    public z3(double identity, DoubleBinaryOperator operator) {
        this.b = identity;
        this.c = operator;
    }

    @Override
    public void c(long size) {
        // Resetting to the identity lets the same instance start a fresh fold; with identity 0 and
        // addition, the inputs 2 and 3 leave 5.
        this.a_2 = this.b;
    }

    @Override
    public void end() {
    }

    @Override
    public void accept(double t) {
        this.a_2 = this.c.applyAsDouble(this.a_2, t);
    }

    @Override
    public void accept(int i) {
        v3.k();
        throw null;
    }

    @Override
    public void accept(long l) {
        v3.l();
        throw null;
    }

    @Override
    public void accept(Object o) {
        v3.e(this, o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public DoubleConsumer andThen(DoubleConsumer consumer) {
        return j$.com.android.tools.r8.a.c(this, consumer);
    }

    @Override
    public void i(q4 other) {
        // The other partial result is folded in as one more element, so partial sums 5 and 4
        // combine to 9; a non-z3 argument fails the cast.
        accept(((z3) other).a_2);
    }

    @Override
    public Object get() {
        return Double.valueOf(this.a_2);
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public void n(Double d) {
        v3.d(this, d);
    }
}
