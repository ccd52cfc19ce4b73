package unnamed

/** Facebook SDK Utility.buildUri(authority, path, params). */
typealias UriHelper = com.facebook.internal.Utility
