package unnamed

/** Facebook SDK ServerProtocol (dialog authority). */
typealias DialogConfig = com.facebook.internal.ServerProtocol
