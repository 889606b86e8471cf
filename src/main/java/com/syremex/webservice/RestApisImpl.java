/*
 * Sends each backend request through a Retrofit client built in the constructor, and reports every
 * outcome as a sticky event on an EventBus instead of returning it. Each public method calls one
 * RestApis endpoint on an IO thread and switches to the Android main thread. It then turns any
 * failure into a GenericModel with a status and message, and posts either the typed payload or an
 * APIError. Status 200 counts as success everywhere, and 400 also counts in the child-list and
 * notification-list calls. Callers must register with the bus to get results; because events are
 * sticky, a subscriber that registers after the post still receives the latest event of each
 * class.
 */
package com.syremex.webservice;

import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.syremex.JyppzerApp;
import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.model.GenericModel;
import com.syremex.models.CheckListModel;
import com.syremex.mvvm.model.request.ActivityBySkillsRequestModel;
import com.syremex.mvvm.model.request.ActivityRequestModel;
import com.syremex.mvvm.model.request.ActivityStatusRequestModel;
import com.syremex.mvvm.model.request.AddActivityFavRequestModel;
import com.syremex.mvvm.model.request.AllActivitiesRequestModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.ChangePasswordRequestModel;
import com.syremex.mvvm.model.request.ChildExistRequestModel;
import com.syremex.mvvm.model.request.ChildRegisterRequestModel;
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
import com.syremex.mvvm.model.request.UploadUserProfileRequestModel;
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
import com.syremex.mvvm.view.ui.activities.DashboardActivity;
import com.syremex.network.ServerAddress;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * Implementation of the data request methods declared in RestApis.
 */

public class RestApisImpl {
    /**
     * Built in the constructor with RxJava2 call adapters and Gson conversion, so RestApis methods
     * can return observables of Gson-parsed models.
     */
    private Retrofit mRetrofit;
    /**
     * Proxy created from mRetrofit; every request method below starts its chain from it, so it
     * must be set before any of them is called, which the constructor guarantees.
     */
    private RestApis mRestApis;
    /**
     * Sole output channel of this class: every success payload and every APIError is posted here
     * with postSticky, never returned to the caller.
     */
    private EventBus mBus;
    private DashboardActivity activity;

    /**
     * The bus passed in receives every result, so it must not be null; a null bus would only fail
     * later, inside a subscribe callback on the main thread, when the first response is posted.
     */
    public RestApisImpl(EventBus mBus) {
        this.mBus = mBus;
        if (mRetrofit == null) {
            // The base URL comes from ServerAddress.api() and the HTTP client from
            // JyppzerApp.getClient(), so timeouts, interceptors and headers are whatever that
            // shared client defines. Retrofit's baseUrl rejects a URL whose path does not end in a
            // slash, so a bad address fails here at construction rather than at request time.
            mRetrofit = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ServerAddress.api())
                    .client(JyppzerApp.getClient())
                    .build();
        }
        // Retrofit builds a dynamic proxy for the RestApis interface; calling one of its methods
        // only creates a cold observable, and no network request is made until the subscribe at
        // the end of each chain.
        mRestApis = mRetrofit.create(RestApis.class);
    }

    /* Callings for webservice's methods defined in interfaces are written below */
    public void mRegisterGuardian(RegisterGuadianRequestModel mRequest) {
        // The chain runs in this order: the request is sent on an IO thread, delivery moves to the
        // main thread, failures are converted into a GenericModel, and the subscriber posts the
        // outcome. Because subscribe is the last call, the request starts as soon as this method
        // runs, and the returned Disposable is not kept, so the call cannot be cancelled from
        // here.
        mRestApis.mRegisterGaurdian(mRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    // This handler sits after observeOn, so it runs on the main thread, including
                    // the read of the error body. It replaces every failure with one GenericModel
                    // item, so the subscriber below always receives exactly one value and the
                    // chain never reaches an onError path.
                    GenericModel<RegisterGaurdianResponseModel> mRes;
                    try {
                        // A timeout is rethrown so the dedicated catch below handles it; otherwise
                        // the cast on the next line would fail and the user would get the generic
                        // message instead of "Server not Responding".
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        // For a non-2xx reply Retrofit signals an HttpException carrying the raw
                        // response, whose error body is read here as text. Any other failure type,
                        // such as a refused connection or a parse error of a successful body,
                        // fails this cast with ClassCastException and ends in the generic catch
                        // below.
                        String message = ((HttpException) throwable).response().errorBody().string();
                        // The error JSON is parsed into a raw GenericModel, so the server's own
                        // status and message fields carry over. The status used later is the one
                        // inside the body, not the HTTP code.
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        // Gson returns null for an empty input. For example, a 500 reply with an
                        // empty body parses to null, this check throws, and the generic catch
                        // turns it into status 100 with "Something went wrong".
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        // Status 100 marks a failure produced on the device: here a timeout, below
                        // any other exception. It is not 200 or 400, so the subscriber always
                        // posts it as an APIError.
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    // Reached only when the error body parsed into a non-null model. For example,
                    // a body whose status field is 409 reaches the subscriber as status 409 with
                    // the server's message and is posted as an APIError.
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The null guard keeps a null item from reaching getStatus; only successful
                    // replies can deliver a body that Gson turned into null, because every error
                    // path above yields a non-null model.
                    if (mResponseData != null) {
                        if (mResponseData.getStatus() == 200) {
                            // A success body goes through the same status check, so a 2xx reply
                            // whose body status is not 200 is still posted as an APIError.
                            // postSticky keeps only the latest event of each class, so a later
                            // RegisterGaurdianResponseModel replaces this one for late
                            // subscribers.
                            mBus.postSticky(mResponseData.getResponseModel(RegisterGaurdianResponseModel.class));
                        } else {
                            // The status and message come from the parsed body, or from the local
                            // status 100 substitutes above, so subscribers can tell local failures
                            // from server failures by the code.
                            mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                        }
                    }
                });

    }

    /**
     * Sends the login model as given and posts a LoginGaudianResponseModel on body status 200; the
     * error handling matches mRegisterGuardian: timeout maps to "Server not Responding",
     * unreadable or non-HTTP failures map to "Something went wrong", both with status 100.
     */
    public void mLoginGuardian(LoginGuardianRequestModel mModel) {
        mRestApis.mLoginGuardian(mModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<LoginGaudianResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Unlike mRegisterGuardian there is no null check, so this callback reads the
                    // status directly from whatever item arrives.
                    if (mResponseData.getStatus() == 200) {
                        // A subscriber that registers after login finishes still receives this
                        // sticky payload until another event of the same class replaces it or it
                        // is removed from the bus.
                        mBus.postSticky(mResponseData.getResponseModel(LoginGaudianResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Sends the reset request and, on status 200, posts a ForgotPasswordResponseModel; mForgotPin
     * posts the same class, so a subscriber can't tell the two replies apart by type alone.
     */
    public void mForgotPassword(ForgotPasswordRequestModel mModel) {
        mRestApis.mForgotPassword(mModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ForgotPasswordResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Every other status, including the local 100 codes built above, goes to the
                    // else branch as an APIError.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ForgotPasswordResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Reuses ForgotPasswordRequestModel for a different endpoint, mForgotPin, and posts a
     * ForgotPasswordResponseModel on success. Since sticky events are kept per class, whichever of
     * the two reset calls finishes last replaces the other's sticky result.
     */
    public void mForgotPin(ForgotPasswordRequestModel mModel) {
        mRestApis.mForgotPin(mModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ForgotPasswordResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    if (mResponseData.getStatus() == 200) {
                        // The sticky event posted here has the same class as the one from
                        // mForgotPassword.
                        mBus.postSticky(mResponseData.getResponseModel(ForgotPasswordResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Registers a child without a picture by unpacking the model into separate arguments. mAuth
     * goes last, as the final parameter of the interface method, so callers must pass the value
     * that endpoint expects.
     */
    public void mRegisterChild(ChildRegisterRequestModel mModel, String mAuth) {
        // The arguments are positional: name, last name, gender, relation id, added-by, age group
        // id, date of birth, referral code, auth. Reordering the getters or the interface
        // parameters would silently send values under the wrong fields, since most are likely of
        // the same type.
        mRestApis.mRegisterChild(mModel.getName(), mModel.getLast_name(), mModel.getmGender(), mModel.getRelationId(), mModel.getAddedBy(), mModel.getAgeGroupId(), mModel.getDob(), mModel.getReferral_codel(), mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ChildRegisterResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    if (mResponseData.getStatus() == 200) {
                        // On status 200 a ChildRegisterResponseModel is posted; the three other
                        // child create and update methods post the same class, so the latest of
                        // them is what a late subscriber sees.
                        mBus.postSticky(mResponseData.getResponseModel(ChildRegisterResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Same as mRegisterChild, with the multipart image part inserted after the referral code and
     * before mAuth; the part is passed through unchanged, so the caller builds its form name and
     * media type.
     */
    public void mRegisterChildWithProfile(ChildRegisterRequestModel mModel, MultipartBody.Part body, String mAuth) {
        // The argument order here must match mRegisterChildProfile's parameters, with body in the
        // ninth position.
        mRestApis.mRegisterChildProfile(mModel.getName(), mModel.getLast_name(), mModel.getmGender(), mModel.getRelationId(), mModel.getAddedBy(), mModel.getAgeGroupId(), mModel.getDob(),
                mModel.getReferral_codel(), body, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ChildRegisterResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                        // Only this method logs the exception before replacing it with the generic
                        // status 100 model; the subscriber still receives only that generic model.
                        e.printStackTrace();
                        Log.e("Error", e.getMessage());
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The success and error posting match the picture-less registration, so
                    // subscribers handle both through the same ChildRegisterResponseModel and
                    // APIError events.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ChildRegisterResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Updates an existing child. It sends a different field set from registration: age group type
     * instead of age group id, no referral code, and relation id near the end.
     */
    public void mUpdateChild(ChildRegisterRequestModel mModel, String mAuth) {
        // The order is name, last name, gender, added-by, date of birth, age group type, relation
        // id, auth; it must match mUpdateChild in the interface exactly.
        mRestApis.mUpdateChild(mModel.getName(), mModel.getLast_name(), mModel.getmGender(),
                mModel.getAddedBy(), mModel.getDob(), mModel.getAge_group_type(), mModel.getRelationId(), mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ChildRegisterResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The success payload uses the registration response class, so an update
                    // result replaces any sticky registration result still held by the bus.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ChildRegisterResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Image variant of mUpdateChild; the multipart part sits between the date of birth and the age
     * group type, unlike the registration variant where it comes after the referral code.
     */
    public void mUpdateChildWithProfile(ChildRegisterRequestModel mModel, MultipartBody.Part body, String mAuth) {
        // Keep this order aligned with mUpdateChildProfile's parameters: name, last name, gender,
        // added-by, dob, body, age group type, relation id, auth.
        mRestApis.mUpdateChildProfile(mModel.getName(), mModel.getLast_name(), mModel.getmGender(),
                mModel.getAddedBy(), mModel.getDob(), body, mModel.getAge_group_type(), mModel.getRelationId(), mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ChildRegisterResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ChildRegisterResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Fetches the children list and, unlike most methods here, treats body status 400 as a normal
     * result rather than an error.
     */
    public void mGetAllChilds(AllChildRequestModel mModel, String mAuth) {
        mRestApis.mGetAllChilds(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<AllChildResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }

                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Both 200 and 400 post an AllChildResponseModel. For example, a 400 reply
                    // with a parsable body reaches here from the error handler and is posted as a
                    // list payload built from that body, not as an APIError. Only other codes,
                    // including the local 100, become APIError.
                    if (mResponseData.getStatus() == 200 || mResponseData.getStatus() == 400) {
                        mBus.postSticky(mResponseData.getResponseModel(AllChildResponseModel.class));
                    } else {
                        // Writes a fixed info log line before the error is posted; it carries no
                        // request details.
                        Log.i("Error Occured","Hii");
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Fetches all activities for the given request model and posts an AllActivitiesResponseModel
     * on status 200. The by-skills and today calls post that same class, so the sticky copy held
     * by the bus is whichever of the three finished last.
     */
    public void mGetAllActivities(AllActivitiesRequestModel mModel, String mAuth) {
        // Logs the request's string form before the call; the content depends on the model's
        // toString.
        Log.i("ActivitiesRequest", String.valueOf(mModel));
        mRestApis.mGetAllActivities(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<AllActivitiesResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }

                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Only 200 counts as success here; a 400 reply becomes an APIError, unlike the
                    // child and notification list calls.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(AllActivitiesResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Same flow as mGetAllActivities, but filtered through the by-skills endpoint; its success
     * payload has the same class, so subscribers that need to tell the sources apart must track
     * which request they sent last.
     */
    public void mGetAllActivitiesBySkills(ActivityBySkillsRequestModel mModel, String mAuth) {
        mRestApis.mGetAllActivitiesBySkills(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<AllActivitiesResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    if (mResponseData.getStatus() == 200) {
                        // Posting the shared AllActivitiesResponseModel class replaces any earlier
                        // sticky activity list, whichever method produced it.
                        mBus.postSticky(mResponseData.getResponseModel(AllActivitiesResponseModel.class));
                    } else {
                            mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));
                    }
                });
    }

    /**
     * Marks an activity as favourite via mAddFavActivity and posts an AddActivityFavResponseModel
     * on body status 200, or an APIError otherwise.
     */
    public void mAddActivityFav(AddActivityFavRequestModel mModel, String mAuth) {
        mRestApis.mAddFavActivity(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<AddActivityFavResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Server failures with a readable body keep the server's status and message;
                    // the rest collapse to status 100 through the catches above.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(AddActivityFavResponseModel.class));
                    } else {
                            mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Sends an activity status change and posts an ActivityStatusResponseModel on status 200.
     * Errors follow the shared pattern, so a timeout yields an APIError with status 100 and
     * "Server not Responding".
     */
    public void mChangeActivityStatus(ActivityStatusRequestModel mModel, String mAuth) {
        mRestApis.mChangeActivityStatus(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ActivityStatusResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Because the result is sticky, a screen that registers after a status change
                    // still receives this confirmation until another event of the same class
                    // replaces it.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ActivityStatusResponseModel.class));
                    } else {
                            mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Lists activities filtered by status through mGetActivitiesByStatus and posts a
     * GetActivityByStatusResponseModel when the body status is 200.
     */
    public void mGetActivityByStatus(GetActivityByStatusRequestModel mModel, String mAuth) {
        mRestApis.mGetActivitiesByStatus(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<GetActivityByStatusResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // A 400 body here is an APIError; only 200 is treated as a list.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(GetActivityByStatusResponseModel.class));
                    } else {
                        mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Sends the password change and posts a ChangePasswordResponseModel on status 200. A rejected
     * change with a parsable error body reaches subscribers as an APIError carrying the server's
     * message.
     */
    public void mChangePassword(ChangePasswordRequestModel mModel, String mAuth) {
        mRestApis.mChangePassword(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ChangePasswordResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The server message from the error JSON passes unchanged into APIError, so it
                    // can be shown to the user.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ChangePasswordResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Removes a child through mRemoveChild and posts a RemoveChildResponseModel on status 200, or
     * an APIError for any other status, including the local 100 codes.
     */
    public void mRemoveChild(RemoveChildRequestModel mModel, String mAuth) {
        mRestApis.mRemoveChild(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<RemoveChildResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // If a reply arrives after the screen that started it is gone, the sticky
                    // event stays on the bus and is delivered to the next subscriber for this
                    // class.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(RemoveChildResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Removes a caregiver and posts a RemoveCaregiverResponseModel on status 200; failures follow
     * the shared conversion to APIError.
     */
    public void mRemoveCaregiver(RemoveCaregiverRequestModel mModel, String mAuth) {
        mRestApis.mRemoveCaregiver(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<RemoveCaregiverResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The success check reads the status inside the body, so a 2xx reply carrying
                    // another status is reported as an error.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(RemoveCaregiverResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Fetches favourite activities and posts a FavActivityResponseModel on status 200. An empty
     * list arriving with status 400 is posted as an APIError here, unlike the child list, which
     * accepts 400.
     */
    public void mGetFavActivity(FavActivityRequestModel mModel, String mAuth) {
        mRestApis.mGetFavActivity(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<FavActivityResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The payload is obtained through getResponseModel with the expected class,
                    // the same conversion every method uses for its success type.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(FavActivityResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Checks for an existing child through mChildExist and posts a ChildExistResponseModel only
     * for status 200. Any other status, whatever the server means by it, reaches subscribers as an
     * APIError with that status.
     */
    public void mChildExist(ChildExistRequestModel mModel, String mAuth) {
        mRestApis.mChildExist(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ChildExistResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Subscribers must handle both the ChildExistResponseModel and APIError events
                    // to cover every outcome of this call.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ChildExistResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Requests one activity's details and posts an ActivityResponseModel on status 200; all
     * failures become an APIError through the shared handler.
     */
    public void mGetActivityDetail(ActivityRequestModel mModel, String mAuth) {
        mRestApis.mGetActivityDetail(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ActivityResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // A later detail request replaces this sticky payload, so a subscriber
                    // registering late sees only the most recent activity fetched.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ActivityResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Sends the whole check list as the request argument instead of a request model; the list is
     * passed to the interface method unchanged along with mAuth.
     */
    public void mUpdateCheckList(ArrayList<CheckListModel> mModel, String mAuth) {
        mRestApis.mUpdateCheckList(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<UpdateCheckListResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // On status 200 an UpdateCheckListResponseModel is posted; otherwise the
                    // status and message go out as an APIError.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(UpdateCheckListResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Verifies a PIN and posts a PinVerificationResponseModel on status 200. A wrong PIN answered
     * with a readable error body arrives as an APIError with the server's status and message,
     * while an unreadable one becomes status 100.
     */
    public void mPinVerification(PinVerificationRequestModel mModel, String mAuth) {
        mRestApis.mPinVerification(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<PinVerificationResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Only the exact status 200 counts as a passed verification here.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(PinVerificationResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Sends the token update and posts an UpdateTokenResponseModel on status 200. Like every
     * method here, the result goes only to the bus, so a caller that ignores bus events gets no
     * feedback.
     */
    public void mUpdateToken(UpdateTokenRequestModel mModel, String mAuth) {
        mRestApis.mUpdateToken(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<UpdateTokenResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // An error here is posted as the same APIError class as every other call, so a
                    // subscriber for APIError will also receive it while registered.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(UpdateTokenResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Sends the profile update model and posts an UpdateProfileResponseModel on status 200;
     * mUploadGuardianImage is the separate path used when an image is included.
     */
    public void mUpdateProfile(UpdateProfileRequestModel mModel, String mAuth) {
        mRestApis.mUpdateProfile(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<UpdateProfileResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Failures from this call reach subscribers as the shared APIError class, not
                    // a profile-specific type.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(UpdateProfileResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Fetches notifications and, like mGetAllChilds, treats status 400 as a list result rather
     * than an error.
     */
    public void mGetNotificationList(NotificationListRequestModel mModel, String mAuth) {
        mRestApis.mGetNotificationList(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<NotificationListResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // For 200 or 400 a NotificationListResponseModel is posted. For example, a 400
                    // reply whose error body parses is converted from that body and posted as a
                    // list, not an APIError; a timeout (status 100) still goes to APIError.
                    if (mResponseData.getStatus() == 200 || mResponseData.getStatus() == 400) {
                        mBus.postSticky(mResponseData.getResponseModel(NotificationListResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Marks one notification read through mReadNotification; the same request model class is used
     * by mDeleteNotification, but the two post different response classes.
     */
    public void mReadSingleNotification(ReadAndDeleteNotificationRequestModel mModel, String mAuth) {
        mRestApis.mReadNotification(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ReadNotificationResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }

                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // On status 200 a ReadNotificationResponseModel is posted, separate from the
                    // read-all and delete results.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ReadNotificationResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Marks all notifications read and posts a ReadAllNotificationResponseModel on status 200, or
     * an APIError for any other status.
     */
    public void mReadAllNotification(ReadAllNotificationRequestModel mModel, String mAuth) {
        mRestApis.mReadAllNotification(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<ReadAllNotificationResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The result class differs from the single-read call, so a subscriber can tell
                    // the two outcomes apart by type.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(ReadAllNotificationResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Deletes a notification using the same request model as the single read, sent to
     * mDeleteNotification, and posts a DeleteNotificationResponseModel on status 200.
     */
    public void mDeleteNotification(ReadAndDeleteNotificationRequestModel mModel, String mAuth) {
        mRestApis.mDeleteNotification(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<DeleteNotificationResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Failures share the APIError class with every other call, so a screen that
                    // reacts to APIError cannot tell from the class alone that a delete failed.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(DeleteNotificationResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Uploads the guardian's profile image with id, name, email, mobile and registration type as
     * separate arguments, followed by the multipart part and mAuth.
     */
    public void mUploadGuardianImage(UploadUserProfileRequestModel mModel, MultipartBody.Part body, String mAuth) {
        // The argument order must match mUploadGuardianImage in the interface: id, name, email,
        // mobile, reg_type, body, auth.
        mRestApis.mUploadGuardianImage(mModel.getId(), mModel.getName(), mModel.getEmail(), mModel.getMobile(), mModel.getReg_type(), body, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<UploadProfileImageResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // On status 200 an UploadProfileImageResponseModel is posted; a timeout during
                    // a large upload appears as status 100 with "Server not Responding".
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(UploadProfileImageResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Sends the PIN change and posts an UpdatePinResponseModel on status 200; the verification
     * call posts its own class, so the two results don't overwrite each other's sticky copy.
     */
    public void mUpdatePin(UpdatePinRequestModel mModel, String mAuth) {
        mRestApis.mUpdatePin(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<UpdatePinResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Any status other than 200 here, including 400, becomes an APIError.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(UpdatePinResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Requests radar chart data and posts a RadarDataResponseModel on status 200, or an APIError
     * built from the parsed body or the local status 100 fallback.
     */
    public void mGetRadarData(RadarDataRequestModel mModel, String mAuth) {
        mRestApis.mGetRadarData(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<RadarDataResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // A later radar request replaces this sticky payload on the bus.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(RadarDataResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Fetches today's activities but posts the same AllActivitiesResponseModel class as the full
     * and by-skills lists. If two of these calls overlap, the later reply replaces the earlier
     * sticky event, and subscribers receive both without knowing their source.
     */
    public void mGetTodayActivities(TodayActivitiesRequestModel mModel, String mAuth) {
        mRestApis.mGetTodayActivities(mModel, mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<AllActivitiesResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // Only status 200 is a success; 400 is reported as an APIError.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(AllActivitiesResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }

    /**
     * Requests age group data with the given model and posts an AgeGroupsResponseModel on status
     * 200; errors follow the same status 100 fallbacks as every other call.
     */
    public void mGetTotalYears(TotalYearsRequestModel mModel,String mAuth) {
        mRestApis.mGetTotalYears(mModel,mAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> {
                    GenericModel<AgeGroupsResponseModel> mRes;
                    try {
                        if (throwable instanceof SocketTimeoutException) {
                            throw (SocketTimeoutException) throwable;
                        }
                        String message = ((HttpException) throwable).response().errorBody().string();
                        mRes = JyppzerApp.getGsonWithExpose().fromJson(message, GenericModel.class);
                        if (mRes == null) {
                            throw new IllegalStateException("Empty error body");
                        }
                    } catch (SocketTimeoutException e) {
                        mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Server not Responding");
                        return mRes;
                    } catch (Exception e) {
                    mRes = new GenericModel<>();
                        mRes.setStatus(100);
                        mRes.setMessage("Something went wrong");
                        return mRes;
                    }
                    return mRes;
                })
                .subscribe(mResponseData -> {
                    // The success payload class here is AgeGroupsResponseModel, although the
                    // request and method use a different name, so subscribers must listen for
                    // AgeGroupsResponseModel to receive this result.
                    if (mResponseData.getStatus() == 200) {
                        mBus.postSticky(mResponseData.getResponseModel(AgeGroupsResponseModel.class));
                    } else {
                          mBus.postSticky(new APIError(mResponseData.getStatus(), mResponseData.getMessage()));

                    }
                });
    }


}
