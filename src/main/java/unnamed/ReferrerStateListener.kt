/*
 * Gives the Play install-referrer state listener interface a local name in this package.
 */
package unnamed

typealias ReferrerStateListener = com.android.installreferrer.api.InstallReferrerStateListener
