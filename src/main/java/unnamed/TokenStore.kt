/*
 * Gives Java callers static access to the Facebook SDK's current access token.
 */
package unnamed

import com.facebook.AccessToken

object TokenStore {
    @JvmStatic
    fun getCurrentToken(): AccessToken? = AccessToken.getCurrentAccessToken()
}
