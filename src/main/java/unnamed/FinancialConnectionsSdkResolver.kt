/*
 * Chooses the Lite variant, the Full variant or none. The prefer-Lite flag or a "treatment"
 * experiment assignment selects Lite unless Lite is disabled. Otherwise it returns Full when the
 * sheet class loads, and Lite when it does not, unless Lite is disabled.
 */
package unnamed

import com.stripe.android.model.ElementsSession

/**
 * Picks the Financial Connections variant from the session's flags, its experiment assignment
 * and whether the full SDK is on the classpath.
 */
object FinancialConnectionsSdkResolver {

    private const val FC_SDK_CLASS = "com.stripe.android.financialconnections.FinancialConnectionsSheet"

    fun resolveVariant(elementsSession: ElementsSession?): FinancialConnectionsVariant? {
        val preferFcLiteFlag =
            elementsSession?.flags?.get(ElementsFlag.ELEMENTS_PREFER_FC_LITE) == true
        val variantExperiment = if (!preferFcLiteFlag) {
            elementsSession?.experimentsData?.experimentAssignments
                ?.get(ExperimentAssignment.CONNECTIONS_FC_LITE_VS_NATIVE) == "treatment"
        } else {
            true
        }

        if (variantExperiment &&
            elementsSession?.flags?.get(ElementsFlag.ELEMENTS_DISABLE_FC_LITE) != true
        ) {
            return FinancialConnectionsVariant.Lite
        }

        // Class.forName throws when the class is absent from the classpath, and that maps to
        // false.
        val fcSdkAvailable = try {
            Class.forName(FC_SDK_CLASS)
            true
        } catch (e: Exception) {
            false
        }
        if (fcSdkAvailable) {
            return FinancialConnectionsVariant.Full
        }
        // Example: a null session with the sheet class missing reads the disable flag as not true,
        // so Lite is returned.
        return if (elementsSession?.flags?.get(ElementsFlag.ELEMENTS_DISABLE_FC_LITE) == true) {
            null
        } else {
            FinancialConnectionsVariant.Lite
        }
    }
}
