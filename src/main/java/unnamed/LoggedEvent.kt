package unnamed

import android.os.Bundle
import com.facebook.appevents.AppEvent
import java.util.UUID

/** A Facebook app event. */
typealias LoggedEvent = AppEvent

/** App event with operational parameters (the served SDK keeps no operational data, so they are not stored). */
fun LoggedEvent(
    contextName: String?,
    eventName: String,
    valueToSum: Double?,
    parameters: Bundle?,
    isImplicitlyLogged: Boolean,
    isInBackground: Boolean,
    currentSessionId: UUID?,
    operationalParameters: OperationalParams?,
): AppEvent = AppEvent(contextName!!, eventName, valueToSum, parameters, isImplicitlyLogged, isInBackground, currentSessionId)
