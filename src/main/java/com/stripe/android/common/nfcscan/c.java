/*
 * Empty final class that declares no fields or methods.
 */
package com.stripe.android.common.nfcscan;

public final class c {
}
