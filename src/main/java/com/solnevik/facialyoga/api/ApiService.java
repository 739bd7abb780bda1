package com.solnevik.facialyoga.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solnevik.facialyoga.page.check.module.CheckHomeModule;
import com.solnevik.facialyoga.page.check.module.QiniuModule;
import com.solnevik.facialyoga.page.coursestatistics.model.Statistics;
import com.solnevik.facialyoga.page.customize.model.CustomizeData;
import com.solnevik.facialyoga.page.customize.model.SkipData;
import com.solnevik.facialyoga.page.customize.model.StepData;
import com.solnevik.facialyoga.page.detect.model.DetectData;
import com.solnevik.facialyoga.page.detect.model.FaceScoreData;
import com.solnevik.facialyoga.page.detect.model.LastDetectData;
import com.solnevik.facialyoga.page.find.model.FindHomeModule;
import com.solnevik.facialyoga.page.login.model.UserInfoModel;
import com.solnevik.facialyoga.page.login.model.UserMemberInfo;
import com.solnevik.facialyoga.page.main.model.AllCourse;
import com.solnevik.facialyoga.page.main.model.LessonPackage;
import com.solnevik.facialyoga.page.main.model.RecommendCourse;
import com.solnevik.facialyoga.page.main.model.UserPlanItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints in the compiled form of Kotlin suspend functions. The trailing Continuation
 * receives the result, and the Object return is either that value or the coroutine suspension
 * marker. Paths have no leading slash, so each one resolves against the base URL of the Retrofit
 * instance that builds this service.
 */
public interface ApiService {

    /**
     * JSONObject bodies, unlike RequestBody ones, go through the request body converter registered
     * on the Retrofit instance.
     */
    @POST("api/Users/UserLogin")
    Object login(@Body JSONObject data, Continuation<? super com.solnevik.net.helper.ApiResponse<UserInfoModel>> continuation);


    @POST("api/Users/GetPhoneCode")
    Object getPhoneCode(@Body JSONObject data, Continuation<? super com.solnevik.net.helper.ApiResponse<JSONObject>> continuation);


    @GET("api/Users/UserInfo")
    Object getUserInfo(Continuation<? super com.solnevik.net.helper.ApiResponse<UserInfoModel>> continuation);

    @GET("api/Member/MemberInfo")
    Object getMemberInfo(Continuation<? super com.solnevik.net.helper.ApiResponse<UserMemberInfo>> continuation);

    @POST("api/Users/Activate")
    Object getActivate(@Body JSONObject data, Continuation<? super com.solnevik.net.helper.ApiResponse<Object>> continuation);

    /**
     * RequestBody arguments are written as given, with no converter, and carry their own media
     * type.
     */
    @POST("api/Customized/TrainImage")
    Object uploadTrainingImg(@Body RequestBody params, Continuation<? super com.solnevik.net.helper.ApiResponse<Boolean>> continuation);


    @GET("api/Customized/UserPlan")
    Object getUserPlan(Continuation<? super com.solnevik.net.helper.ApiResponse<List<UserPlanItem>>> continuation);

    /**
     * The long becomes a query parameter: passing 0 requests "api/sl/GetList?LastUpdateTimeTs=0".
     */
    @GET("api/sl/GetList")
    Object languageConfig(@Query("LastUpdateTimeTs") long LastUpdateTimeTs, Continuation<? super com.solnevik.net.helper.ApiResponse<JSONObject>> continuation);

    @POST("api/Customized/LessonPackageList")
    Object getAllLessons(@Body RequestBody params, Continuation<? super com.solnevik.net.helper.ApiResponse<AllCourse>> continuation);

    @POST("api/Customized/GetLessonPackageInfo")
    Object getLessonPackageInfo(@Body JSONObject data, Continuation<? super com.solnevik.net.helper.ApiResponse<LessonPackage>> continuation);

    @POST("api/Customized/LessonPackageRecommend")
    Object getRecommendCourse(@Body JSONObject data, Continuation<? super com.solnevik.net.helper.ApiResponse<RecommendCourse>> continuation);

    /**
     * CheckResult and DoCustomizedv2 share the DetectData response type, so changing that model
     * affects both calls.
     */
    @POST("api/CustomizedV2/CheckResult")
    Object getCheckResult(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<DetectData>> continuation);

    @POST("api/CustomizedV2/DoCustomizedv2")
    Object getDoCustomizedV2(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<DetectData>> continuation);

    @POST("api/CustomizedV2/Skip")
    Object customizedStepSkip(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<SkipData>> continuation);

    @POST("api/CustomizedV2/StepTwo")
    Object getDoCustomizedStepTwo(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<CustomizeData>> continuation);

    @POST("api/CustomizedV2/StepTree")
    Object sureCustomizedPlans(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<JSONObject>> continuation);

    @POST("api/Customized/DoCustomized")
    Object getDoCustomized(@Body RequestBody params, Continuation<? super com.solnevik.net.helper.ApiResponse<StepData>> continuation);

    @POST("api/Customized/GetLastPlansById")
    Object getLastPlansById(@Body RequestBody params, Continuation<? super com.solnevik.net.helper.ApiResponse<StepData>> continuation);

    /**
     * Takes no argument besides the continuation, and a GET carries no body.
     */
    @GET("api/CustomizedV2/CheckCount")
    Object checkCount(Continuation<? super com.solnevik.net.helper.ApiResponse<Boolean>> continuation);

    @GET("api/CustomizedV2/CheckResultDid")
    Object checkResultDid(Continuation<? super com.solnevik.net.helper.ApiResponse<LastDetectData>> continuation);

    @POST("api/Users/ModifyUserInfo")
    Object modiUserInfo(@Body RequestBody params, Continuation<? super com.solnevik.net.helper.ApiResponse<Object>> continuation);

    @GET("api/Discover/GetDiscoverType")
    Object findHomeList(Continuation<? super com.solnevik.net.helper.ApiResponse<FindHomeModule>> continuation);

    @GET("api/CustomizedV2/LastResultIndex")
    Object getCheckHomeList(Continuation<? super com.solnevik.net.helper.ApiResponse<CheckHomeModule>> continuation);

    @GET("api/cache/GetFaceScore")
    Object getFaceScore(Continuation<? super com.solnevik.net.helper.ApiResponse<List<FaceScoreData>>> continuation);

    @GET("api/Customized/GetUserTrainToday")
    Object getUserTrainedToday(Continuation<? super com.solnevik.net.helper.ApiResponse<Boolean>> continuation);

    /**
     * Returns the same Statistics type as the Plus variant below, which takes no parameters.
     */
    @POST("api/Customized/GetUserTrainStatistics")
    Object getUserTrainStatistics(@Body RequestBody params, Continuation<? super com.solnevik.net.helper.ApiResponse<Statistics>> continuation);

    @POST("api/Customized/GetUserTrainStatisticsPlus")
    Object getUserTrainStatisticsPlus(Continuation<? super com.solnevik.net.helper.ApiResponse<Statistics>> continuation);

    @POST("api/Customized/Train")
    Object exerciseTrain(@Body JSONObject params, Continuation<? super com.solnevik.net.helper.ApiResponse<JSONObject>> continuation);

    /**
     * The list items use the same LessonPackage type as GetLessonPackageInfo.
     */
    @GET("api/Customized/GetUserTrainRecently")
    Object getUserTrainRecently(Continuation<? super com.solnevik.net.helper.ApiResponse<List<LessonPackage>>> continuation);

    @GET("api/Utils/GetQiniuTk")
    Object getQiNiuToken(Continuation<? super com.solnevik.net.helper.ApiResponse<QiniuModule>> continuation);

    @GET("api/Goods/GetList")
    Object getPayProduct(Continuation<? super com.solnevik.net.helper.ApiResponse<JSONObject>> continuation);

    @POST("api/Order/GetOrderId")
    Object getOrderId(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<JSONObject>> continuation);

    @POST("api/Order/ClientNotify")
    Object paySuccessNotify(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<Boolean>> continuation);

    /**
     * Returns the same UserInfoModel type as login.
     */
    @GET("api/Users/RefreshToken")
    Object refreshToken(Continuation<? super com.solnevik.net.helper.ApiResponse<UserInfoModel>> continuation);

    @GET("api/Users/LogOff")
    Object logOff(Continuation<? super com.solnevik.net.helper.ApiResponse<Object>> continuation);

    @POST("api/Users/FeedBack")
    Object feedBack(@Body RequestBody data, Continuation<? super com.solnevik.net.helper.ApiResponse<Object>> continuation);

    @POST("api/Customized/GetConfig")
    Object getConfig(Continuation<? super com.solnevik.net.helper.ApiResponse<JSONArray>> continuation);
}
