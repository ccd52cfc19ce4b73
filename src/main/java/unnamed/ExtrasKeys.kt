package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.stripe.android.core.Logger
import com.stripe.android.core.networking.ApiRequest

/** Creation-extras keys read by the view model factories. */
object ExtrasKeys {
    @JvmField val application: CreationExtras.Key<Application> = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY

    /** Default arguments bundle (the saved-state support that owns the library key is not served). */
    @JvmField val defaultArgs: CreationExtras.Key<Bundle> = object : CreationExtras.Key<Bundle> {}
}

/** Request options from an API configuration state, which parcels its publishable key then its account id. */
fun ApiRequest.Options.Companion.from(apiConfiguration: Parcelable): ApiRequest.Options {
    val parcel = Parcel.obtain()
    try {
        apiConfiguration.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return ApiRequest.Options(parcel.readString()!!, parcel.readString())
    } finally {
        parcel.recycle()
    }
}

/** Stripe's default logger: logging off. */
val Logger.Companion.DEFAULT: Logger get() = Logger.noop()
