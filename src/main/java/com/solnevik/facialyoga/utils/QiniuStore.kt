package com.solnevik.facialyoga.utils

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.solnevik.facialyoga.api.ApiServiceProvider
import com.solnevik.facialyoga.page.check.module.QiniuModule
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.net.helper.ApiResponse
import java.io.File
import java.net.URI
import java.util.concurrent.CancellationException

object QiniuStore {
    private val userId get() = AccountManager.getUserId()
    /**
     * Qiniu's own upload hosts, unless the system property facialyoga.qiniu.upload.url names one
     * (e.g. http://127.0.0.1:8080, a local stand-in in runs and tests).
     */
    private val uploadManager by lazy {
        val url = System.getProperty("facialyoga.qiniu.upload.url")
        if (url.isNullOrEmpty()) {
            UploadManager()
        } else {
            val uri = URI(url)
            // The SDK adds the scheme itself: the zone holds host[:port][/path].
            val host = uri.rawAuthority + (uri.rawPath ?: "").trimEnd('/')
            UploadManager(
                Configuration.Builder()
                    .zone(FixedZone(arrayOf(host)))
                    .useHttps(uri.scheme == "https")
                    .build()
            )
        }
    }

    /**
     * Returns the uploaded file's URL (domain + path) on success, or null when the token request
     * fails, the token or domain is empty, the upload fails, or anything throws.
     */
    suspend fun uploadFile(file: File, name: String): String? {
        try {
            // The key is scoped by user and name; userId is read on each upload.
            val path = "faceyoga/${userId}/train/${name}"
            val resp: ApiResponse<QiniuModule> = ApiServiceProvider.getApiService().getQiNiuToken()
            if (resp.isSuccess()) {
                val token = resp.data?.token
                val domain = resp.data?.domain
                if (token.isNullOrEmpty() || domain.isNullOrEmpty()) {
                    return null
                }
                val uploadResp = uploadManager.syncPut(file, path, token, null)
                if (uploadResp != null) {
                    if (uploadResp.isOK) {
                        // The domain is prepended as is, so it must end with a separator:
                        // "faceyoga/..." is appended directly.
                        return domain + path
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }
}
