package com.solnevik.facialyoga.page.login.manager

import java.io.Serializable

/**
 * 微信授权token信息
 */
class WXTokenModel(
    /**
     * 接口调用凭证
     */
    var access_token: String = "",

    /**
     * access_token接口调用凭证超时时间
     */
    var expires_in: Int = 0,

    /**
     * 用户唯一标识
     */
    var openid: String = "",
    var refresh_token: String = "",

    /**
     * 用户授权的作用域
     */
    var scope: String = "",
    var errcode: Int = 0,
    var errmsg: String = ""
) : Serializable
