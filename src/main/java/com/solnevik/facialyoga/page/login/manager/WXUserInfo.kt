package com.solnevik.facialyoga.page.login.manager

import java.io.Serializable

/**
 * 微信用户信息（sns/userinfo）
 */
class WXUserInfo(
    /**
     * 用户唯一标识
     */
    var openid: String = "",
    var nickname: String = "",

    /**
     * 头像地址
     */
    var headimgurl: String = ""
) : Serializable
