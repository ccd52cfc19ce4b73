package unnamed

import android.content.Context
import com.stripe.android.core.networking.ApiRequest

/** Analytics request factory for an app, its product usage and request options (same builder as EventSender's RequestFactory). */
fun EventFactory(context: Context, productUsage: Set<String>, requestOptions: ApiRequest.Options): RequestFactory = RequestFactory()
