package app.http

import app.util.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the request signature ("sign") computed from the common parameters already on the URL. */
class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("sign", AppUtils.computeSign(request.url)).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
