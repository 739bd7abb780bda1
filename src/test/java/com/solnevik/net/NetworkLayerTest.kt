/*
 * Exercises the app's network stack against the test backend. It checks apiCallToResponse turning
 * answers and exceptions into the response envelope, the token requirement and its satisfaction
 * after a phone login, and the common query parameters with their MD5 signature. Each test starts
 * signed out.
 */
package com.solnevik.net

import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.TestBackend
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.net.factory.OkHttpFactory
import com.solnevik.net.helper.apiCallToResponse
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.security.MessageDigest

/** The app's network layer against the backend replacement: envelope, errors, token, signature. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val server = TestBackend.get()
    /**
     * A getter, so each use asks ApiServiceProvider again instead of keeping one service for the
     * class.
     */
    private val api get() = ApiServiceProvider.getApiService()

    @Before
    fun signOut() {
        AccountManager.saveUserInfo(null)
    }

    @Test
    fun answerArrivesAsTheAppsModel() = runBlocking {
        val response = apiCallToResponse { api.getFaceScore() }
        assertTrue(response.isSuccess())
        assertNotNull(response.data!!.first().cate)
    }

    @Test
    fun expiredTokenUntilTheSignedInUsersTokenIsSent() = runBlocking {
        // Signed out, the plan endpoint answers with status 777 instead of throwing.
        assertEquals(777, apiCallToResponse { api.getUserPlan() }.status)

        val phone = "13800000001"
        api.getPhoneCode(JSONObject().apply { put("phone", phone) })
        val login = api.login(JSONObject().apply {
            put("OpType", "phone")
            put("ThreeId", phone)
            put("PhoneCode", server.lastCodeFor(phone))
        })
        // Saving the login's user info makes later calls send its token, which turns the same plan
        // call into a 200.
        AccountManager.saveUserInfo(login.data)
        assertEquals(200, apiCallToResponse { api.getUserPlan() }.status)
    }

    @Test
    fun failedCallsBecomeErrorResponses() = runBlocking {
        // A Retrofit HttpException with code 500 becomes a non-success response whose getThrowCode
        // is 500; a plain IOException becomes status -1.
        val httpError = apiCallToResponse<Any> { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        assertFalse(httpError.isSuccess())
        assertEquals(500, httpError.getThrowCode())

        val offline = apiCallToResponse<Any> { throw IOException("no route to host") }
        assertEquals(-1, offline.status)
    }

    @Test
    fun requestCarriesTheCommonParametersAndTheirSignature() {
        var sent: HttpUrl? = null
        // Network interceptors run after application interceptors, so the URL captured here
        // already holds any parameters those add.
        val client = OkHttpFactory.instance.newClientBuilder(false)
            .addNetworkInterceptor { chain -> sent = chain.request().url; chain.proceed(chain.request()) }
            .build()
        client.newCall(Request.Builder().url(server.baseUrl() + "api/cache/GetFaceScore").build()).execute().close()

        val url = sent!!
        for (name in listOf("cid", "av", "did", "chn", "pkname", "t", "bd", "signtimestamp", "tz", "nt")) {
            assertNotNull(name, url.queryParameter(name))
        }
        // The signature is the uppercase hex MD5 of av, cid, bd and signtimestamp joined in that
        // order, followed by a fixed suffix.
        val signed = listOf("av", "cid", "bd", "signtimestamp").joinToString("") { url.queryParameter(it)!! } +
            "SIGN_SALT_PLACEHOLDER"
        val md5 = MessageDigest.getInstance("MD5").digest(signed.toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals(md5, url.queryParameter("sign"))
    }
}
