/*
 * Proceeds first and logs afterwards, so the debug line can include the answer's code.
 */
package app.http

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, URL and answer code. */
class RequestLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A failing proceed throws before logging, so failed calls leave no line.
        val response = chain.proceed(request)
        Log.d("RequestLog", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
