package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands on each answer. An HTTP error goes on to Retrofit, which raises it as an HttpException
 * that ApiResponse.getThrowCode reads; the envelope's own status (777 and others) is read by
 * apiCallToResponse.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
