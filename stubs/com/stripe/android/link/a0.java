// Stand-in for an obfuscated Stripe Link class (absent in 20.47.3); DependencyProvider kind 7 only casts to it.
package com.stripe.android.link;

public class a0 {
}
