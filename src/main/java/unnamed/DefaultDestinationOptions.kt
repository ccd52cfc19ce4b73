package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Empty content of a destination made by BackStackNavigator.createDestination(). */
@JvmField
val DefaultDestinationOptions: ComposableLambda =
    composableLambdaInstance(-1, false, { _: Any?, _: Any?, _: Any?, _: Any? -> })
