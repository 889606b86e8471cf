/*
 * Second Retrofit interface, covering account, child, activity, notification, favourite,
 * checklist, subscription, transaction and coupon calls. Every method from mRegisterGaurdian to
 * mUpdateProfile returns a Flowable of GenericModel around its response type, so the creating
 * Retrofit needs an RxJava 2 call adapter. Each Flowable sends its request when subscribed.
 * Authenticated methods take the Authorization value as an argument, so callers supply it on every
 * call. getUserLogin and the subscription, transaction and coupon methods at the end return plain
 * Call objects, and all paths are relative, so they append to whatever path the base URL carries.
 */
package com.syremex.webservice;

import com.syremex.baseframework.model.GenericModel;
import com.syremex.models.CheckListModel;
import com.syremex.models.Subscription.BodyAddSubScription;
import com.syremex.models.Subscription.BodySubscriptionUpdate;
import com.syremex.models.Subscription.ResponseAddSubscription;
import com.syremex.models.Subscription.ResponseUpdateSubscribe;
import com.syremex.models.TransactionDetails.BodyTransactionDetaills;
import com.syremex.models.TransactionDetails.ResponseTransactionDetails;
import com.syremex.models.TransactionSubscription.BodyUser;
import com.syremex.models.TransactionSubscription.ResponseSubscription;
import com.syremex.models.TransactionSubscription.ResponseTransaction;
import com.syremex.models.TransactionUpdate.BodyTransactionUpdate;
import com.syremex.models.TransactionUpdate.ResponseTransactionUpdate;
import com.syremex.mvvm.model.Coupon.BodyCouponCode;
import com.syremex.mvvm.model.Coupon.ResponseCouponDetails;
import com.syremex.mvvm.model.Transaction.AddTransactionRequestModel;
import com.syremex.mvvm.model.Transaction.ResponseAddTransaction;
import com.syremex.mvvm.model.request.ActivityBySkillsRequestModel;
import com.syremex.mvvm.model.request.ActivityRequestModel;
import com.syremex.mvvm.model.request.ActivityStatusRequestModel;
import com.syremex.mvvm.model.request.AddActivityFavRequestModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.ChangePasswordRequestModel;
import com.syremex.mvvm.model.request.ChildExistRequestModel;
import com.syremex.mvvm.model.request.FavActivityRequestModel;
import com.syremex.mvvm.model.request.ForgotPasswordRequestModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.request.LoginGuardianRequestModel;
import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.request.PinVerificationRequestModel;
import com.syremex.mvvm.model.request.RadarDataRequestModel;
import com.syremex.mvvm.model.request.ReadAllNotificationRequestModel;
import com.syremex.mvvm.model.request.ReadAndDeleteNotificationRequestModel;
import com.syremex.mvvm.model.request.RegisterGuadianRequestModel;
import com.syremex.mvvm.model.request.RemoveCaregiverRequestModel;
import com.syremex.mvvm.model.request.RemoveChildRequestModel;
import com.syremex.mvvm.model.request.TodayActivitiesRequestModel;
import com.syremex.mvvm.model.request.TotalYearsRequestModel;
import com.syremex.mvvm.model.request.UpdatePinRequestModel;
import com.syremex.mvvm.model.request.UpdateProfileRequestModel;
import com.syremex.mvvm.model.request.UpdateTokenRequestModel;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.model.response.ActivityStatusResponseModel;
import com.syremex.mvvm.model.response.AddActivityFavResponseModel;
import com.syremex.mvvm.model.response.AgeGroupsResponseModel;
import com.syremex.mvvm.model.response.AllActivitiesResponseModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChangePasswordResponseModel;
import com.syremex.mvvm.model.response.ChildExistResponseModel;
import com.syremex.mvvm.model.response.ChildRegisterResponseModel;
import com.syremex.mvvm.model.response.DeleteNotificationResponseModel;
import com.syremex.mvvm.model.response.FavActivityResponseModel;
import com.syremex.mvvm.model.response.ForgotPasswordResponseModel;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.mvvm.model.response.LoginGaudianResponseModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.model.response.PinVerificationResponseModel;
import com.syremex.mvvm.model.response.RadarDataResponseModel;
import com.syremex.mvvm.model.response.ReadAllNotificationResponseModel;
import com.syremex.mvvm.model.response.ReadNotificationResponseModel;
import com.syremex.mvvm.model.response.RegisterGaurdianResponseModel;
import com.syremex.mvvm.model.response.RemoveCaregiverResponseModel;
import com.syremex.mvvm.model.response.RemoveChildResponseModel;
import com.syremex.mvvm.model.response.UpdateCheckListResponseModel;
import com.syremex.mvvm.model.response.UpdatePinResponseModel;
import com.syremex.mvvm.model.response.UpdateProfileResponseModel;
import com.syremex.mvvm.model.response.UpdateTokenResponseModel;
import com.syremex.mvvm.model.response.UploadProfileImageResponseModel;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApis {

   /**
    * The argument replaces the {id} segment; path values are encoded, so any slashes in it become
    * %2F and stay inside one segment instead of adding path levels. No Authorization header is
    * sent.
    */
   @GET("files/show/{id}")
   Call<String> getUserLogin
            (@Path("id") String imageUrl);


   /**
    * Sends only the converted request body with no Authorization header, as do mLoginGuardian,
    * mForgotPin and mForgotPassword.
    */
   @POST("users/register")
    Flowable<GenericModel<RegisterGaurdianResponseModel>> mRegisterGaurdian(@Body RegisterGuadianRequestModel reqModel
    );

   /**
    * mGetAllActivities and mGetAllActivitiesBySkills post to the same path and decode the same
    * response type; only the body type differs, so a change to AllActivitiesResponseModel affects
    * both.
    */
   @POST("activities/list")
    Flowable<GenericModel<AllActivitiesResponseModel>> mGetAllActivities(@Body AllActivitiesRequestModel reqModel,
                                                                          @Header("Authorization") String auth);

   @POST("activities/list")
    Flowable<GenericModel<AllActivitiesResponseModel>> mGetAllActivitiesBySkills(@Body ActivityBySkillsRequestModel reqModel,
                                                                                  @Header("Authorization") String auth);

   @POST("activities/activityDetailsById")
    Flowable<GenericModel<ActivityResponseModel>> mGetActivityDetail(@Body ActivityRequestModel reqModel,
                                                                        @Header("Authorization") String auth);

   /**
    * No header parameter, so the login request carries no Authorization value.
    */
   @POST("users/login")
    Flowable<GenericModel<LoginGaudianResponseModel>> mLoginGuardian(@Body LoginGuardianRequestModel reqModel);

   /**
    * Multipart upload: each RequestBody becomes a named form part, and the unnamed image part
    * supplies its own name and filename headers.
    */
   @Multipart
   @POST("users/upload-profile")
    Flowable<GenericModel<UploadProfileImageResponseModel>> mUploadGuardianImage(@Part("id") RequestBody id,
                                                                                  @Part("name")  RequestBody name,
                                                                                  @Part("email") RequestBody email,
                                                                                  @Part("mobile") RequestBody mobile,
                                                                                  @Part("reg_type") RequestBody reg_type,
                                                                                  @Part MultipartBody.Part image,
                                                                                  @Header("Authorization")String auth);

    /**
     * Every field goes into the URL query string rather than a body. Retrofit percent-encodes each
     * value and leaves out a null String parameter entirely, while the int age_group_id is always
     * present. For example, a null referral_code produces a URL with no referral_code key at all.
     */
    @POST("childs/register")
    Flowable<GenericModel<ChildRegisterResponseModel>> mRegisterChild(@Query("first_name") String first_name,
                                                                      @Query("last_name") String last_name,
                                                                      @Query("gender") String gender,
                                                                      @Query("relation_id") String relation_id,
                                                                      @Query("added_by") String added_by,
                                                                      @Query("age_group_id") int age_group_id,
                                                                      @Query("dob") String dob,
                                                                      @Query("referral_code") String referral_code,
                                                                      @Header("Authorization") String auth);



    @Multipart
    @POST("childs/register")
    Flowable<GenericModel<ChildRegisterResponseModel>> mRegisterChildProfile(@Query("first_name") String first_name,
                                                                             @Query("last_name") String last_name,
                                                                             @Query("gender") String gender,
                                                                             @Query("relation_id") String relation_id,
                                                                             @Query("added_by") String added_by,
                                                                             @Query("age_group_id") int age_group_id,
                                                                             @Query("dob") String dob,
                                                                             @Query("referral_code") String referral_code,
                                                                             @Part MultipartBody.Part image,
                                                                             @Header("Authorization") String auth);

    @POST("childs/remove")
    Flowable<GenericModel<RemoveChildResponseModel>> mRemoveChild(@Body RemoveChildRequestModel reqModel,
                                                                   @Header("Authorization") String auth);

    @POST("childs/remove-caregiver")
    Flowable<GenericModel<RemoveCaregiverResponseModel>> mRemoveCaregiver(@Body RemoveCaregiverRequestModel reqModel,
                                                                          @Header("Authorization") String auth);

    @POST("childs/addExistingChild")
    Flowable<GenericModel<ChildExistResponseModel>> mChildExist(@Body ChildExistRequestModel reqModel,
                                                                 @Header("Authorization") String auth);

    @POST("childs/list")
    Flowable<GenericModel<AllChildResponseModel>> mGetAllChilds(@Body AllChildRequestModel reqModel,
                                                                 @Header("Authorization") String auth);

    /**
     * Same path and body type as API.mGetTotalYears, but decoded as AgeGroupsResponseModel inside
     * GenericModel rather than GetAgeGroupResponse.
     */
    @POST("childs/get-age-groups")
    Flowable<GenericModel<AgeGroupsResponseModel>> mGetTotalYears(@Body TotalYearsRequestModel reqModel,
                                                                   @Header("Authorization") String auth);

    @POST("dashboard/child-dashboard-activity")
    Flowable<GenericModel<RadarDataResponseModel>> mGetRadarData(@Body RadarDataRequestModel reqModel,
                                                                  @Header("Authorization") String auth);

    /**
     * Query-only update. Here age_group_id is a String, so unlike registration it is dropped from
     * the URL when null.
     */
    @POST("childs/update-profile")
    Flowable<GenericModel<ChildRegisterResponseModel>> mUpdateChild(@Query("first_name") String first_name,
                                                                    @Query("last_name") String last_name,
                                                                    @Query("gender") String gender,
                                                                    @Query("id") String id,
                                                                    @Query("dob") String dob,
                                                                    @Query("age_group_id") String age_group_id,
                                                                    @Query("relation_id") String relation_id,
                                                                    @Header("Authorization") String auth);


    /**
     * Multipart variant of mUpdateChild. The image parameter sits between query parameters, which
     * is fine because Retrofit handles each parameter by its annotation. The query keys are still
     * added in declaration order.
     */
    @Multipart
    @POST("childs/update-profile")
    Flowable<GenericModel<ChildRegisterResponseModel>> mUpdateChildProfile(@Query("first_name") String first_name,
                                                                           @Query("last_name") String last_name,
                                                                           @Query("gender") String gender,
                                                                           @Query("id") String id,
                                                                           @Query("dob") String dob,
                                                                           @Part MultipartBody.Part image,
                                                                           @Query("age_group_id") String age_group_id,
                                                                           @Query("relation_id") String relation_id,
                                                                           @Header("Authorization") String auth);

    @POST("users/update-pin")
    Flowable<GenericModel<UpdatePinResponseModel>> mUpdatePin(@Body UpdatePinRequestModel reqModel,
                                                              @Header("Authorization") String auth);

    @POST("users/verify-pin")
    Flowable<GenericModel<PinVerificationResponseModel>> mPinVerification(@Body PinVerificationRequestModel reqModel,
                                                                          @Header("Authorization") String auth);

    @POST("users/change-password")
    Flowable<GenericModel<ChangePasswordResponseModel>> mChangePassword(@Body ChangePasswordRequestModel reqModel,
                                                                        @Header("Authorization") String auth);

    /**
     * mForgotPin and mForgotPassword share request and response types and send no Authorization
     * header; only the path differs.
     */
    @POST("users/default-pin")
    Flowable<GenericModel<ForgotPasswordResponseModel>> mForgotPin(@Body ForgotPasswordRequestModel reqModel);

    @POST("users/forgot-password")
    Flowable<GenericModel<ForgotPasswordResponseModel>> mForgotPassword(@Body ForgotPasswordRequestModel reqModel);

    @POST("notifications/list")
    Flowable<GenericModel<NotificationListResponseModel>> mGetNotificationList(@Body NotificationListRequestModel reqModel,
                                                                              @Header("Authorization") String auth);

    @POST("childs/assignChildActivity")
    Flowable<GenericModel<ActivityStatusResponseModel>> mChangeActivityStatus(@Body ActivityStatusRequestModel reqModel,
                                                                               @Header("Authorization") String auth);

    @POST("favactivities/list")
    Flowable<GenericModel<FavActivityResponseModel>> mGetFavActivity(@Body FavActivityRequestModel reqModel,
                                                                      @Header("Authorization") String auth);

    @POST("favactivities/add")
    Flowable<GenericModel<AddActivityFavResponseModel>> mAddFavActivity(@Body AddActivityFavRequestModel reqModel,
                                                                        @Header("Authorization") String auth);

    /**
     * Same path and body type as API.mGetActivitiesByStatus, decoded here as
     * GetActivityByStatusResponseModel inside GenericModel.
     */
    @POST("childs/activityByActivityStatus")
    Flowable<GenericModel<GetActivityByStatusResponseModel>> mGetActivitiesByStatus(@Body GetActivityByStatusRequestModel reqModel,
                                                                                    @Header("Authorization") String auth);

    /**
     * mReadNotification and mDeleteNotification take the same request model type and differ only
     * in path and response type.
     */
    @POST("notifications/singleReadNotificationById")
    Flowable<GenericModel<ReadNotificationResponseModel>> mReadNotification(@Body ReadAndDeleteNotificationRequestModel reqModel,
                                                                             @Header("Authorization") String auth);

    /**
     * The body is the list itself. With the Gson converter it is serialised as a JSON array of
     * CheckListModel objects, and an empty list sends an empty array.
     */
    @POST("childs/addChecklist")
    Flowable<GenericModel<UpdateCheckListResponseModel>> mUpdateCheckList(@Body ArrayList<CheckListModel> checkListModels,
                                                                          @Header("Authorization") String auth);

    /**
     * Reuses AllActivitiesResponseModel, the response type of the activity list calls, for a
     * different path.
     */
    @POST("childs/not-performed-activities")
    Flowable<GenericModel<AllActivitiesResponseModel>> mGetTodayActivities(@Body TodayActivitiesRequestModel model,
                                                                           @Header("Authorization") String auth);

    @POST("users/update-token")
    Flowable<GenericModel<UpdateTokenResponseModel>> mUpdateToken(@Body UpdateTokenRequestModel reqModel,
                                                                   @Header("Authorization") String auth);

    @POST("notifications/deleteNotificationById")
    Flowable<GenericModel<DeleteNotificationResponseModel>> mDeleteNotification(@Body ReadAndDeleteNotificationRequestModel reqModel,
                                                                                 @Header("Authorization") String auth);

    @POST("notifications/readAllNotificationByUserIdChildId")
    Flowable<GenericModel<ReadAllNotificationResponseModel>> mReadAllNotification(@Body ReadAllNotificationRequestModel reqModel,
                                                                                   @Header("Authorization") String auth);

    /**
     * Same declaration as API.mUpdateProfile. Both post a converted body to users/update-profile,
     * while API.uploadProfile sends a multipart form to that same relative path.
     */
    @POST("users/update-profile")
    Flowable<GenericModel<UpdateProfileResponseModel>> mUpdateProfile(@Body UpdateProfileRequestModel reqModel,
                                                                      @Header("Authorization") String token);

    /**
     * From here down, every method returns a Call and sends only a body, with no Authorization
     * header. mSubscriptionList and mTransactionList take the same BodyUser type.
     */
    @POST("subscriptions/list")
    Call<ResponseSubscription> mSubscriptionList(@Body BodyUser bodyUser);

    @POST("transactions/list")
    Call<ResponseTransaction> mTransactionList(@Body BodyUser bodyUser);

    @POST("coupons/details")
    Call<ResponseCouponDetails> mCouponDetails(@Body BodyCouponCode bodyCouponCode);

    @POST("transactions/details")
    Call<ResponseTransactionDetails> mTransactionDetails(@Body BodyTransactionDetaills body);

    @POST("subscriptions/add")
    Call<ResponseAddSubscription> mAddSubscription(@Body BodyAddSubScription bodyAddSubScription);

    @POST("subscriptions/updateSub")
    Call<ResponseUpdateSubscribe> mUpdateSubscription(@Body BodySubscriptionUpdate bodySubscriptionUpdate);

    @POST("transactions/update")
    Call<ResponseTransactionUpdate> mUpdateTransaction(@Body BodyTransactionUpdate bodyTransactionUpdate);

    /**
     * mUpdateTransaction and mUpdateTransactionFree match in path, body and response type, so the
     * request sent depends only on the BodyTransactionUpdate contents.
     */
    @POST("transactions/update")
    Call<ResponseTransactionUpdate> mUpdateTransactionFree(@Body BodyTransactionUpdate bodyTransactionUpdate);

    /**
     * Relative transactions/add, unlike the slashed /transactions/add in API. If the base URL has
     * a path such as api/, this one resolves under api/ while API's goes to the host root. They
     * match only when the base URL path is the root.
     */
    @POST("transactions/add")
    Call<ResponseAddTransaction> mAddTransaction(@Body AddTransactionRequestModel requestModel);


}
