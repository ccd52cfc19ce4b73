package unnamed

import com.facebook.internal.Validate

object SdkValidation {
    /** Throws when the Facebook SDK is not initialized. */
    @JvmStatic
    fun checkSdkInitialized() = Validate.sdkInitialized()
}
