package unnamed

/** Play install-referrer client. */
typealias ReferrerClient = com.android.installreferrer.api.InstallReferrerClient
