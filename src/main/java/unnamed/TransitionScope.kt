package unnamed

/** Receiver of AnimatedContent / NavHost transition lambdas (Kotlin only; Java names AnimatedContentTransitionScope). */
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
