package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the API for JSON, the only form the client's converter reads. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
