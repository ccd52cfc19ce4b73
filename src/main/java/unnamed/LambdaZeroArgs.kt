package unnamed

/** A no-argument function (kotlin Function0); implemented by ConditionalInvoker, DelegatedAction passes as one. */
typealias LambdaZeroArgs = () -> Any?
