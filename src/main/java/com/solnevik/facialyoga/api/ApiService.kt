/*
 * Declares the app's server calls for Retrofit, which builds the implementation; being suspend
 * functions, they are called from coroutines, and each reply comes wrapped in ApiResponse around
 * typed data. Bodies come in two kinds, JSONObject and RequestBody, with different handling, and
 * several endpoints share one response model, so changing a model reaches every call that names
 * it.
 */
package com.solnevik.facialyoga.api

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.solnevik.facialyoga.page.check.module.CheckHomeModule
import com.solnevik.facialyoga.page.check.module.QiniuModule
import com.solnevik.facialyoga.page.coursestatistics.model.Statistics
import com.solnevik.facialyoga.page.customize.model.CustomizeData
import com.solnevik.facialyoga.page.customize.model.SkipData
import com.solnevik.facialyoga.page.customize.model.StepData
import com.solnevik.facialyoga.page.detect.model.DetectData
import com.solnevik.facialyoga.page.detect.model.FaceScoreData
import com.solnevik.facialyoga.page.detect.model.LastDetectData
import com.solnevik.facialyoga.page.find.model.FindHomeModule
import com.solnevik.facialyoga.page.login.model.UserInfoModel
import com.solnevik.facialyoga.page.login.model.UserMemberInfo
import com.solnevik.facialyoga.page.main.model.AllCourse
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.main.model.RecommendCourse
import com.solnevik.facialyoga.page.main.model.UserPlanItem

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints as Kotlin suspend functions. Paths have no leading slash, so each one
 * resolves against the base URL of the Retrofit instance that builds this service.
 */
interface ApiService {

    /**
     * JSONObject bodies, unlike RequestBody ones, go through the request body converter registered
     * on the Retrofit instance.
     */
    @POST("api/Users/UserLogin")
    suspend fun login(@Body data: JSONObject): com.solnevik.net.helper.ApiResponse<UserInfoModel>


    /**
     * Sent as a JSONObject like login; the reply data stays an untyped JSONObject, so callers read
     * its fields by name.
     */
    @POST("api/Users/GetPhoneCode")
    suspend fun getPhoneCode(@Body data: JSONObject): com.solnevik.net.helper.ApiResponse<JSONObject>


    /**
     * Declares no parameters and no body; the reply uses the same UserInfoModel as login.
     */
    @GET("api/Users/UserInfo")
    suspend fun getUserInfo(): com.solnevik.net.helper.ApiResponse<UserInfoModel>

    @GET("api/Member/MemberInfo")
    suspend fun getMemberInfo(): com.solnevik.net.helper.ApiResponse<UserMemberInfo>

    /**
     * ApiResponse<Any> leaves the data untyped, so callers can rely on the wrapper but on no
     * particular shape inside it.
     */
    @POST("api/Users/Activate")
    suspend fun getActivate(@Body data: JSONObject): com.solnevik.net.helper.ApiResponse<Any>

    /**
     * RequestBody arguments are written as given, with no converter, and carry their own media
     * type.
     */
    @POST("api/Customized/TrainImage")
    suspend fun uploadTrainingImg(@Body params: RequestBody): com.solnevik.net.helper.ApiResponse<Boolean>


    /**
     * The data is a list of UserPlanItem rather than a single object.
     */
    @GET("api/Customized/UserPlan")
    suspend fun getUserPlan(): com.solnevik.net.helper.ApiResponse<List<UserPlanItem>>

    /**
     * The long becomes a query parameter: passing 0 requests "api/sl/GetList?LastUpdateTimeTs=0".
     */
    @GET("api/sl/GetList")
    suspend fun languageConfig(@Query("LastUpdateTimeTs") LastUpdateTimeTs: Long): com.solnevik.net.helper.ApiResponse<JSONObject>

    /**
     * Takes a prebuilt RequestBody, unlike the JSONObject bodies of the two LessonPackage calls
     * that follow.
     */
    @POST("api/Customized/LessonPackageList")
    suspend fun getAllLessons(@Body params: RequestBody): com.solnevik.net.helper.ApiResponse<AllCourse>

    @POST("api/Customized/GetLessonPackageInfo")
    suspend fun getLessonPackageInfo(@Body data: JSONObject): com.solnevik.net.helper.ApiResponse<LessonPackage>

    @POST("api/Customized/LessonPackageRecommend")
    suspend fun getRecommendCourse(@Body data: JSONObject): com.solnevik.net.helper.ApiResponse<RecommendCourse>

    /**
     * CheckResult and DoCustomizedv2 share the DetectData response type, so changing that model
     * affects both calls.
     */
    @POST("api/CustomizedV2/CheckResult")
    suspend fun getCheckResult(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<DetectData>

    @POST("api/CustomizedV2/DoCustomizedv2")
    suspend fun getDoCustomizedV2(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<DetectData>

    /**
     * These CustomizedV2 calls each take a RequestBody and differ only in reply type: SkipData,
     * then CustomizeData, then an untyped JSONObject.
     */
    @POST("api/CustomizedV2/Skip")
    suspend fun customizedStepSkip(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<SkipData>

    @POST("api/CustomizedV2/StepTwo")
    suspend fun getDoCustomizedStepTwo(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<CustomizeData>

    @POST("api/CustomizedV2/StepTree")
    suspend fun sureCustomizedPlans(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<JSONObject>

    /**
     * Both V1 Customized calls here reply with StepData, so a change to StepData affects both.
     */
    @POST("api/Customized/DoCustomized")
    suspend fun getDoCustomized(@Body params: RequestBody): com.solnevik.net.helper.ApiResponse<StepData>

    @POST("api/Customized/GetLastPlansById")
    suspend fun getLastPlansById(@Body params: RequestBody): com.solnevik.net.helper.ApiResponse<StepData>

    /**
     * Takes no argument besides the continuation, and a GET carries no body.
     */
    @GET("api/CustomizedV2/CheckCount")
    suspend fun checkCount(): com.solnevik.net.helper.ApiResponse<Boolean>

    /**
     * A GET without parameters; LastDetectData is a separate model from the DetectData of
     * CheckResult.
     */
    @GET("api/CustomizedV2/CheckResultDid")
    suspend fun checkResultDid(): com.solnevik.net.helper.ApiResponse<LastDetectData>

    /**
     * RequestBody in, untyped Any data out, as for getActivate.
     */
    @POST("api/Users/ModifyUserInfo")
    suspend fun modiUserInfo(@Body params: RequestBody): com.solnevik.net.helper.ApiResponse<Any>

    @GET("api/Discover/GetDiscoverType")
    suspend fun findHomeList(): com.solnevik.net.helper.ApiResponse<FindHomeModule>

    @GET("api/CustomizedV2/LastResultIndex")
    suspend fun getCheckHomeList(): com.solnevik.net.helper.ApiResponse<CheckHomeModule>

    /**
     * The data is a list of FaceScoreData.
     */
    @GET("api/cache/GetFaceScore")
    suspend fun getFaceScore(): com.solnevik.net.helper.ApiResponse<List<FaceScoreData>>

    /**
     * The Boolean is the only data in the reply.
     */
    @GET("api/Customized/GetUserTrainToday")
    suspend fun getUserTrainedToday(): com.solnevik.net.helper.ApiResponse<Boolean>

    /**
     * Returns the same Statistics type as the Plus variant below, which takes no parameters.
     */
    @POST("api/Customized/GetUserTrainStatistics")
    suspend fun getUserTrainStatistics(@Body params: RequestBody): com.solnevik.net.helper.ApiResponse<Statistics>

    @POST("api/Customized/GetUserTrainStatisticsPlus")
    suspend fun getUserTrainStatisticsPlus(): com.solnevik.net.helper.ApiResponse<Statistics>

    /**
     * Both the body and the reply data are JSONObject.
     */
    @POST("api/Customized/Train")
    suspend fun exerciseTrain(@Body params: JSONObject): com.solnevik.net.helper.ApiResponse<JSONObject>

    /**
     * The list items use the same LessonPackage type as GetLessonPackageInfo.
     */
    @GET("api/Customized/GetUserTrainRecently")
    suspend fun getUserTrainRecently(): com.solnevik.net.helper.ApiResponse<List<LessonPackage>>

    @GET("api/Utils/GetQiniuTk")
    suspend fun getQiNiuToken(): com.solnevik.net.helper.ApiResponse<QiniuModule>

    /**
     * Reply data is an untyped JSONObject, read by field name.
     */
    @GET("api/Goods/GetList")
    suspend fun getPayProduct(): com.solnevik.net.helper.ApiResponse<JSONObject>

    /**
     * Both order calls take a RequestBody; this one replies with a JSONObject, paySuccessNotify
     * with a Boolean.
     */
    @POST("api/Order/GetOrderId")
    suspend fun getOrderId(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<JSONObject>

    @POST("api/Order/ClientNotify")
    suspend fun paySuccessNotify(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<Boolean>

    /**
     * Returns the same UserInfoModel type as login.
     */
    @GET("api/Users/RefreshToken")
    suspend fun refreshToken(): com.solnevik.net.helper.ApiResponse<UserInfoModel>

    /**
     * A GET with no parameters whose reply data is untyped.
     */
    @GET("api/Users/LogOff")
    suspend fun logOff(): com.solnevik.net.helper.ApiResponse<Any>

    /**
     * RequestBody in, untyped Any data out.
     */
    @POST("api/Users/FeedBack")
    suspend fun feedBack(@Body data: RequestBody): com.solnevik.net.helper.ApiResponse<Any>

    @POST("api/Customized/GetConfig")
    suspend fun getConfig(): com.solnevik.net.helper.ApiResponse<JSONArray>
}
