package com.solnevik.facialyoga.api

import com.solnevik.core.utils.AppConfig
import com.solnevik.net.factory.OkHttpFactory
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import interceptor.RequestInterceptor
import interceptor.ResponseInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object ApiServiceInitializer : () -> ApiService {
    override fun invoke(): ApiService {
        // The flag is read from MMKV on every invocation and defaults to false.
        val isDebug = AppConfig.mmkv().decodeBool("isDebugModel", false)
        val debug = !isDebug
        // The setting facialyoga.api.url (a system property) points runs and tests at another
        // server, such as the backend replacement on this machine.
        val apiUrl = System.getProperty("facialyoga.api.url") ?: if(isDebug) {
            "http://192.168.1.110:9003"
        }else{
            "https://api.example/"
        }
        val interceptors = OkHttpFactory.instance.newClientBuilder(debug).apply {
            this.addInterceptor(RequestInterceptor())
            this.addInterceptor(ResponseInterceptor())
            // BODY level logs full request and response bodies; it is used in debug mode only.
            this.addInterceptor(HttpLoggingInterceptor().apply {
                level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
        }
        // The client passed after this block is the one the service uses, and it carries all three
        // interceptors.
        return Retrofit.Builder().apply {
            this.client(OkHttpFactory.instance.newClientBuilder(debug).build())
            this.baseUrl(apiUrl)
            this.addConverterFactory(Retrofit2ConverterFactory())
        }.client(interceptors.build()).build().create(ApiService::class.java)
    }
}
