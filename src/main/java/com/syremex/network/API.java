/*
 * Retrofit interface declaring the HTTP calls for banners, activities, children, dashboard data,
 * notifications, workshops, transactions, profile updates and a video lookup. Retrofit builds the
 * implementation at runtime through create on a configured Retrofit instance. All but one method
 * return a Call, which sends nothing until execute or enqueue is invoked. Most methods pass a
 * caller-supplied Authorization header next to a body converted by that instance's converter.
 * Paths starting with a slash resolve from the host root of the base URL, while paths without one
 * are appended to the base URL's own path. Parameters are matched by their annotations, not by
 * position, so the header may come before or after the body.
 */
package com.syremex.network;

import com.syremex.baseframework.model.GenericModel;
import com.syremex.models.GetWorkshopResponse;
import com.syremex.models.VimeoDemo.ResponseVimeo;
import com.syremex.mvvm.model.AllActivityResponseModel;
import com.syremex.mvvm.model.Intro.ResponseIntroBanner;
import com.syremex.mvvm.model.entity.AllChildResponse;
import com.syremex.mvvm.model.request.ActivityPendingListResponse;
import com.syremex.mvvm.model.request.ActivityPopularModel;
import com.syremex.mvvm.model.request.ActivityRequestModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.request.GetAgeGroupResponse;
import com.syremex.mvvm.model.request.GetHomeBannerReq;
import com.syremex.mvvm.model.request.GetWorkshopDetailRequest;
import com.syremex.mvvm.model.request.GetWorkshopReq;
import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.request.RadarDataRequestModel;
import com.syremex.mvvm.model.request.RecommendedActivityRequest;
import com.syremex.mvvm.model.request.TotalYearsRequestModel;
import com.syremex.mvvm.model.request.UpdateProfileRequestModel;
import com.syremex.mvvm.model.request.WorkshopAddRequets;
import com.syremex.mvvm.model.response.AddWorkshopTransactionResponse;
import com.syremex.mvvm.model.response.AllRecommendedActivityResponse;
import com.syremex.mvvm.model.response.BannerResponse;
import com.syremex.mvvm.model.response.BannersResponseModel;
import com.syremex.mvvm.model.response.GetActivitiesDetailsById;
import com.syremex.mvvm.model.response.GetWorkshopDetailResponse;
import com.syremex.mvvm.model.response.NotificationsResponseModel;
import com.syremex.mvvm.model.response.PerformanceResponse;
import com.syremex.mvvm.model.response.UpdateProfileResponseModel;
import com.syremex.mvvm.models.MostPopularActivityResponse;
import com.syremex.mvvm.models.SimilarActivitesRequestModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface API {

    /**
     * The whole request target comes from the argument: an absolute URL replaces the base URL, and
     * a relative one is resolved against it. No Authorization header is attached, and the GET
     * carries no body.
     */
    @GET
    Call<ResponseVimeo> getVedioUrl(@Url String VideoId);

    /**
     * Because of the leading slash, a base URL whose path is, for example, api/ gives the host
     * root plus activities/homeBanners, dropping api/. The unslashed activities/list below keeps
     * it as api/activities/list.
     */
    @POST("/activities/homeBanners")
    Call<BannersResponseModel> mGetBanner(@Header("Authorization") String auth,
                                          @Body GetHomeBannerReq model);

    /**
     * Same path as RestApis.mGetAllActivities, but decoded into AllActivityResponseModel through a
     * Call instead of a GenericModel inside a Flowable.
     */
    @POST("activities/list")
    Call<AllActivityResponseModel> mGetAllActivities(@Body AllActivitiesRequestModel reqModel,
                                                     @Header("Authorization") String auth);

    @POST("childs/list")
    Call<AllChildResponse> mGetAllChilds(@Body AllChildRequestModel reqModel,
                                         @Header("Authorization") String auth);

    @POST("childs/get-age-groups")
    Call<GetAgeGroupResponse> mGetTotalYears(@Body TotalYearsRequestModel model,
                                             @Header("Authorization") String auth);

    @POST("dashboard/child-dashboard-activity")
    Call<PerformanceResponse> mGetRadarData(@Body RadarDataRequestModel reqModel,
                                            @Header("Authorization") String auth);

    @POST("activities/activityDetailsById")
    Call<GetActivitiesDetailsById> mGetActivityDetailsById(@Header("Authorization") String auth, @Body ActivityRequestModel model);

    @POST("notifications/list")
    Call<NotificationsResponseModel> mGetNotificationList(@Body NotificationListRequestModel model,
                                                          @Header("Authorization") String auth);

    @POST("childs/activityByActivityStatus")
    Call<ActivityPendingListResponse> mGetActivitiesByStatus(@Body GetActivityByStatusRequestModel model,
                                                             @Header("Authorization") String auth);

    @POST("/activities/similarActivities")
    Call<AllActivityResponseModel> mGetSimilarActivities(@Body SimilarActivitesRequestModel model,
                                                         @Header("Authorization") String auth);

    @POST("activities/popularActivities")
    Call<MostPopularActivityResponse> mGetPopularActivity(@Header("Authorization") String auth,
                                                          @Body ActivityPopularModel model);

    @POST("/activities/recommendedActivities")
    Call<AllRecommendedActivityResponse> mGetRecommendedActivities(@Body RecommendedActivityRequest model,
                                                                   @Header("Authorization") String auth);

    /**
     * mAddWorkshop and mGetTransaction post to the same root path with different body and response
     * types, so the method called alone decides what is serialised and how the reply is decoded.
     */
    @POST("/transactions/add")
    Call<AddWorkshopTransactionResponse> mAddWorkshop(@Header("Authorization") String auth,
                                                     @Body WorkshopAddRequets body);

    @POST("/transactions/add")
    Call<BannerResponse> mGetTransaction(@Header("Authorization") String auth,
                                             @Body GetWorkshopReq getWorkshopReq);

    @POST("/workshops/banners")
    Call<BannerResponse> mGetWorkshopBanner(@Header("Authorization") String auth,
                                             @Body GetWorkshopReq bannersResponseModel);

    /**
     * mGetWorkshopBanner and mGetWorkshopList both take a GetWorkshopReq body but target different
     * paths and decode into different response types.
     */
    @POST("/workshops/list")
    Call<GetWorkshopResponse> mGetWorkshopList(@Header("Authorization") String auth,
                                               @Body GetWorkshopReq getWorkshopReq);

    @POST("/workshops/details")
    Call<GetWorkshopDetailResponse> mGetWorkshopById(@Header("Authorization") String auth,
                                             @Body GetWorkshopDetailRequest getWorkshopReq);

    /**
     * A Flowable return type works only when the creating Retrofit instance has an RxJava 2 call
     * adapter factory. The request is sent when the Flowable is subscribed to, not through execute
     * or enqueue.
     */
    @POST("users/update-profile")
    Flowable<GenericModel<UpdateProfileResponseModel>> mUpdateProfile(@Body UpdateProfileRequestModel reqModel,
                                                                       @Header("Authorization") String token);

    /**
     * Multipart form sent to the same path as mUpdateProfile. Each named RequestBody becomes a
     * form part under its annotation name. The unnamed image part must carry its own name and
     * filename in its headers, as MultipartBody.Part.createFormData produces.
     */
    @Multipart
    @POST("users/update-profile")
    Call<GenericModel<UpdateProfileResponseModel>> uploadProfile(
                                                                                          @Part("id") RequestBody userId,
                                                                                          @Part("email") RequestBody email,
                                                                                          @Part("mobile") RequestBody mobile,
                                                                                          @Part("name") RequestBody name,
                                                                                          @Part("reg_type") RequestBody reg_type,
                                                                                          @Part MultipartBody.Part image,
                                                                                          @Header("Authorization") String aouth );

    /**
     * Header-only GET on a root-relative path, like the other slashed endpoints.
     */
    @GET("/activities/onboardingBanners")
    Call<ResponseIntroBanner> mIntroBanner(@Header("Authorization") String auth);

}
