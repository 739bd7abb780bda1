/*
 * Copies the current account's token onto each request before handing it on down the chain.
 */
package app.http

import com.solnevik.facialyoga.page.login.manager.AccountManager
import okhttp3.Interceptor
import okhttp3.Response

/** Carries the signed-in user's token (UserInfoModel.authToken) in the "token" header. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AccountManager.userInfo?.authToken
        val request = chain.request().newBuilder()
        // With no signed-in user or an empty token, the request goes out without the header.
        if (!token.isNullOrEmpty()) {
            request.header("token", token)
        }
        return chain.proceed(request.build())
    }
}
