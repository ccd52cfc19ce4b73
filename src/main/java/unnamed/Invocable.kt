package unnamed

/** A no-argument function returning a value (kotlin Function0), as bound function references implement it. */
typealias Invocable = () -> Any?
