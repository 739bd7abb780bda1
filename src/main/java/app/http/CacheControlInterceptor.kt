package app.http

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/** The API's answers change with the user's data: every request asks for a fresh answer. */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build())
    }
}
