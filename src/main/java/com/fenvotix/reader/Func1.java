/*
 * Single-method function interface that maps a value of type A to a result of type R.
 */
package com.fenvotix.reader;

public interface Func1<R, A> {
    R apply(A a);
}
