/*
 * Runs three approval-flow requests (fetch activities by status, change an activity's status,
 * verify a PIN) over a REST client that answers on the default EventBus, and exposes each answer
 * as LiveData. Each request method builds its request model, creates a new wrapper and LiveData,
 * sets apitype and then starts the call. A sticky handler for each response type fills the wrapper
 * and publishes it, and onApiError uses apitype to pick the stream for a failure. The handlers
 * write into the wrapper that their request method created, so that method must run before its
 * response is delivered.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.ActivityStatusRequestModel;
import com.syremex.mvvm.model.request.GetActivityByStatusRequestModel;
import com.syremex.mvvm.model.request.PinVerificationRequestModel;
import com.syremex.mvvm.model.response.ActivityStatusResponseModel;
import com.syremex.mvvm.model.response.GetActivityByStatusResponseModel;
import com.syremex.mvvm.model.response.PinVerificationResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingApprovalFragmentModel extends ViewModel implements BaseModel {

  private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusCompletedActivityResponseData;
  private DataWrapper<ActivityStatusResponseModel> mStatusCompletedActivityWrapper;

  private MutableLiveData<DataWrapper<GetActivityByStatusResponseModel>> mActivityByStatusResponseData;
  private DataWrapper<GetActivityByStatusResponseModel> mActivityByStatusWrapper;

  private MutableLiveData<DataWrapper<PinVerificationResponseModel>> mPinVerificationResponseData;
  private DataWrapper<PinVerificationResponseModel> mPinVerificationWrapper;

  private final EventBus mBus = EventBus.getDefault();
  private final RestApisImpl mApi = new RestApisImpl(mBus);
  /**
   * Holds the last request started: 1 PIN verification, 2 activities by status, 3 status change.
   * The numbering does not follow the order of the methods.
   */
  private int apitype;


  /**
   * The status is sent as an int filter together with the child id.
   */
  public LiveData<DataWrapper<GetActivityByStatusResponseModel>> mGetActivityByStatus(String childId,int status, String mAuth) {
    final GetActivityByStatusRequestModel mReq = new GetActivityByStatusRequestModel();
    mReq.setmChildId(childId);
    mReq.setmStatus(status);
    apitype=2;
    mActivityByStatusWrapper = new DataWrapper<>();
    mActivityByStatusResponseData = new MutableLiveData<>();
    mApi.mGetActivityByStatus(mReq,mAuth);
    return mActivityByStatusResponseData;
  }


  /**
   * The verified int is passed through as the request's PIN-verified flag, next to the new status.
   */
  public LiveData<DataWrapper<ActivityStatusResponseModel>> mCompleteActivityStatus(String activityID,String childID ,int mStatus,int verified, String mAuth) {
    final ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
    mReq.setmActivityId(activityID);
    mReq.setmChildId(childID);
    mReq.setmStatus(mStatus);
    mReq.setmPinVerified(verified);
    mStatusCompletedActivityWrapper = new DataWrapper<>();
    mStatusCompletedActivityResponseData=new MutableLiveData<>();
    // Set before the call starts, so an APIError posted for this request is routed to the
    // status-change stream.
    apitype=3;
    mApi.mChangeActivityStatus(mReq,mAuth);
    return mStatusCompletedActivityResponseData;
  }


  public LiveData<DataWrapper<PinVerificationResponseModel>> mPinVerification(String mId,String pin, String mAuth) {
    final PinVerificationRequestModel mReq = new PinVerificationRequestModel();
    mReq.setmId(mId);
    mReq.setmPin(pin);
    mPinVerificationWrapper = new DataWrapper<>();
    mPinVerificationResponseData=new MutableLiveData<>();
    apitype=1;
    mApi.mPinVerification(mReq,mAuth);
    return mPinVerificationResponseData;
  }


  @Subscribe(sticky = true)
  public void onCompleted(ActivityStatusResponseModel mModel) {
    // Writes into the wrapper created by mCompleteActivityStatus, so that method must have run
    // before this response is delivered.
    mStatusCompletedActivityWrapper.setData(mModel);
    mStatusCompletedActivityResponseData.setValue(mStatusCompletedActivityWrapper);
    // Removing the sticky copy keeps a later registerBus from replaying this response a second
    // time.
    mBus.removeStickyEvent(mModel);
  }


  @Subscribe(sticky = true)
  public void onSuccess(GetActivityByStatusResponseModel mModel) {
    mActivityByStatusWrapper.setData(mModel);
    mActivityByStatusResponseData.setValue(mActivityByStatusWrapper);
    mBus.removeStickyEvent(mModel);
  }

  @Subscribe(sticky = true)
  public void onPinVerified(PinVerificationResponseModel mModel) {
    mPinVerificationWrapper.setData(mModel);
    mPinVerificationResponseData.setValue(mPinVerificationWrapper);
    mBus.removeStickyEvent(mModel);
  }


  @Subscribe(sticky = true)
  public void onApiError(APIError error) {


    // Worked case: after mPinVerification, apitype is 1, so a failed PIN check sets the error on
    // mPinVerificationWrapper and republishes it. Only the stream of the last-started request is
    // updated.
    if (apitype == 1) {
      mPinVerificationWrapper.setApiError(error);
      mPinVerificationResponseData.setValue(mPinVerificationWrapper);
    }
    if (apitype == 2) {
      mActivityByStatusWrapper.setApiError(error);
      mActivityByStatusResponseData.setValue(mActivityByStatusWrapper);
    }
    if (apitype == 3) {
      mStatusCompletedActivityWrapper.setApiError(error);
      mStatusCompletedActivityResponseData.setValue(mStatusCompletedActivityWrapper);
    }

    // The error is cleared even when apitype is still 0 and no branch ran.
    mBus.removeStickyEvent(error);
  }

  @Override
  public void registerBus() {
    // Registering also delivers any sticky responses already on the bus.
    mBus.register(this);
  }

  @Override
  public void unRegisterBus() {
    mBus.unregister(this);

  }
}
