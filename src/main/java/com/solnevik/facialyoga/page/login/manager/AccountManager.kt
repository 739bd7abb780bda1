package com.solnevik.facialyoga.page.login.manager

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.facialyoga.utils.preference.getPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The signed-in user: the user info (with its member info) kept in MMKV under "userInfo", and
 * loginLiveData, which gets every saved value (null once cleared).
 */
object AccountManager {

    @JvmField
    var userInfo: UserInfoModel? = runCatching {
        JSON.parseObject(getPrefs().decodeString("userInfo"), UserInfoModel::class.java)
    }.getOrNull()

    @JvmField
    val loginLiveData = MutableLiveData<UserInfoModel?>()

    /** Stores the user info, or clears it when null, and posts it to loginLiveData. */
    @JvmStatic
    fun saveUserInfo(info: UserInfoModel?) {
        userInfo = info
        if (info == null) {
            getPrefs().removeValueForKey("userInfo")
        } else {
            getPrefs().encode("userInfo", JSON.toJSONString(info))
        }
        loginLiveData.postValue(info)
    }

    @JvmStatic
    fun getUserId(): String = userInfo?.userId ?: ""

    @JvmStatic
    fun isLoggedIn(): Boolean = !userInfo?.userId.isNullOrEmpty()

    /** True once the account is bound to a third-party login. */
    @JvmStatic
    fun hasThreeId(): Boolean = !userInfo?.threeId.isNullOrEmpty()

    /** The membership check: only what api/Member/MemberInfo last answered. */
    @JvmStatic
    fun isMember(): Boolean = userInfo?.memberInfo?.isMember == true

    @JvmStatic
    fun isVip(): Boolean = isMember()

    /**
     * Reloads the user info and then the member info from the server and saves them; false when
     * the user info could not be loaded.
     */
    suspend fun refresh(): Boolean {
        val userResponse = fetchUserInfo()
        val info = userResponse.data
        if (!userResponse.isSuccess() || info == null) {
            return false
        }
        val memberResponse = fetchMemberInfo()
        if (memberResponse.isSuccess()) {
            info.memberInfo = memberResponse.data
        }
        saveUserInfo(info)
        return true
    }

    /** refresh() in the background; the callback, if any, gets its result. */
    @JvmStatic
    fun refreshAsync(callback: ((Boolean) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshAndNotify(callback)
        }
    }
}
