/*
 * Turns one screen's requests about a single activity into calls on a RestApisImpl and hands each
 * result back as LiveData: loading its details, marking it favourite, changing its status,
 * updating its checklist and verifying a PIN. Each request method builds a request model, creates
 * a fresh DataWrapper and MutableLiveData for that kind of call, records a numeric code in apitype
 * and starts the call, returning the new LiveData at once. Results arrive later as sticky EventBus
 * events on the default bus. The matching handler puts data or an APIError into the wrapper,
 * pushes it into the LiveData and removes the sticky event. Handlers only run while the model is
 * registered through registerBus.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.models.CheckListModel;
import com.syremex.mvvm.model.request.ActivityRequestModel;
import com.syremex.mvvm.model.request.ActivityStatusRequestModel;
import com.syremex.mvvm.model.request.AddActivityFavRequestModel;
import com.syremex.mvvm.model.request.PinVerificationRequestModel;
import com.syremex.mvvm.model.response.ActivityResponseModel;
import com.syremex.mvvm.model.response.ActivityStatusResponseModel;
import com.syremex.mvvm.model.response.AddActivityFavResponseModel;
import com.syremex.mvvm.model.response.PinVerificationResponseModel;
import com.syremex.mvvm.model.response.UpdateCheckListResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfantSingleActivityFragmentModel extends ViewModel implements BaseModel {

    /**
     * The API client is built with the same default bus that this model registers on, so the
     * client and the handlers below share one event channel.
     */
    private final EventBus mBus = EventBus.getDefault();
    private final RestApisImpl mApi = new RestApisImpl(mBus);
    private MutableLiveData<DataWrapper<ActivityResponseModel>> mGetDetailsResponseData;
    private DataWrapper<ActivityResponseModel> mGetDetailsWrapper;
    private MutableLiveData<DataWrapper<AddActivityFavResponseModel>> mAddActivityFavResponseData;
    private DataWrapper<AddActivityFavResponseModel> mAddActivityFavWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusScheduleActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusScheduleActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusFinishActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusFinishActivityWrapper;
    private MutableLiveData<DataWrapper<UpdateCheckListResponseModel>> mUpdateCheckListResponseData;
    private DataWrapper<UpdateCheckListResponseModel> mUpdateCheckListWrapper;
    private MutableLiveData<DataWrapper<PinVerificationResponseModel>> mPinVerificationResponseData;
    private DataWrapper<PinVerificationResponseModel> mPinVerificationWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusCompletedActivityResponseData;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusChecklistActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusCompletedActivityWrapper;
    private DataWrapper<ActivityStatusResponseModel> mStatusChecklistActivityWrapper;

    /**
     * Code of the most recently started request: 1 favourite, 2 perform status, 3 schedule status,
     * 4 finish status, 5 details, 6 checklist update, 7 PIN verification, 8 complete status, 9
     * checklist status. onStatusChange and onApiError read it to choose which wrapper and LiveData
     * receive a result, because five requests share the ActivityStatusResponseModel type and every
     * request shares APIError.
     */
    private int apitype;

    /**
     * Each call replaces both the wrapper and the LiveData, so an observer still attached to a
     * LiveData returned by an earlier call gets no further updates; callers must observe the value
     * returned by the latest call.
     */
    public LiveData<DataWrapper<ActivityResponseModel>> mGetActivityDetail(String activityid, String userid, String childid, String mauth) {
        ActivityRequestModel mReq = new ActivityRequestModel();
        mReq.setmActivityId(activityid);
        mReq.setmUserId(userid);
        mReq.setmChildId(childid);
        mGetDetailsWrapper = new DataWrapper<>();
        mGetDetailsResponseData = new MutableLiveData<>();
        apitype = 5;
        mApi.mGetActivityDetail(mReq, mauth);
        return mGetDetailsResponseData;
    }

    public LiveData<DataWrapper<AddActivityFavResponseModel>> mAddActivityFav(String activityId, String userId, String childId, String mauth) {
        AddActivityFavRequestModel mReq = new AddActivityFavRequestModel();
        mReq.setmActivityId(activityId);
        mReq.setmGuardianId(userId);
        mReq.setmChildId(childId);
        mAddActivityFavWrapper = new DataWrapper<>();
        mAddActivityFavResponseData = new MutableLiveData<>();
        apitype = 1;
        mApi.mAddActivityFav(mReq, mauth);
        return mAddActivityFavResponseData;
    }


    /**
     * Sends the status change with a start time taken from localtime; status and finalstatus go
     * into separate request fields. The reply is routed under code 2.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mPerformActivityStatus(String activityID, String childID, int status, int finalstatus, String localtime, String mauth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(status);
        mReq.setmStartTime(localtime);
        mReq.setmActivityStatus(finalstatus);
        mStatusActivityWrapper = new DataWrapper<>();
        mStatusActivityResponseData = new MutableLiveData<>();
        apitype = 2;
        mApi.mChangeActivityStatus(mReq, mauth);
        return mStatusActivityResponseData;

    }

    /**
     * Sends the status change with a date and time and is routed under code 3. Every status-change
     * method uses the same API call and response type, so only apitype tells their replies apart.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mScheduleActivityStatus(String activityID, String childID, int status, String date, String time, String localtime, int finalstatus, String mauth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(status);
        mReq.setmDate(date);
        mReq.setmTime(time);
        mReq.setmActivityStatus(finalstatus);
        mStatusScheduleActivityWrapper = new DataWrapper<>();
        mStatusScheduleActivityResponseData = new MutableLiveData<>();
        apitype = 3;
        mApi.mChangeActivityStatus(mReq, mauth);
        return mStatusScheduleActivityResponseData;

    }

    /**
     * Sends only activity, child and status, with no time or final status; routed under code 9.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mChecklistActivityStatus(String activityID, String childID, int status, String mauth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(status);
        mStatusChecklistActivityWrapper = new DataWrapper<>();
        mStatusChecklistActivityResponseData = new MutableLiveData<>();
        apitype = 9;
        mApi.mChangeActivityStatus(mReq, mauth);
        return mStatusChecklistActivityResponseData;

    }

    /**
     * Adds the PIN-verified flag and the final status to the status change; routed under code 8.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mCompleteActivityStatus(String activityID, String childID, int status, int pinv, int finalstatus, String mauth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(status);
        mReq.setmPinVerified(pinv);
        mReq.setmActivityStatus(finalstatus);
        mStatusCompletedActivityWrapper = new DataWrapper<>();
        mStatusCompletedActivityResponseData = new MutableLiveData<>();
        apitype = 8;
        mApi.mChangeActivityStatus(mReq, mauth);
        return mStatusCompletedActivityResponseData;

    }

    /**
     * Sends the status with an end time; routed under code 4.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mFinishActivityStatus(String activityID, String childID, int status, String endtime, String mauth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(status);
        mReq.setmEndTime(endtime);
        mStatusFinishActivityWrapper = new DataWrapper<>();
        mStatusFinishActivityResponseData = new MutableLiveData<>();
        apitype = 4;
        mApi.mChangeActivityStatus(mReq, mauth);
        return mStatusFinishActivityResponseData;

    }

    /**
     * The checklist list goes to the API as given, without a request model. Here apitype is set
     * before the wrapper and LiveData are created, but the call only starts afterwards, so routing
     * is unaffected by that order.
     */
    public LiveData<DataWrapper<UpdateCheckListResponseModel>> mUpdateCheckList(ArrayList<CheckListModel> mModel, String mauth) {
        apitype = 6;
        mUpdateCheckListWrapper = new DataWrapper<>();
        mUpdateCheckListResponseData = new MutableLiveData<>();
        mApi.mUpdateCheckList(mModel, mauth);
        return mUpdateCheckListResponseData;
    }


    public LiveData<DataWrapper<PinVerificationResponseModel>> mPinVerification(String mid, String mPin, String mauth) {
        PinVerificationRequestModel mReq = new PinVerificationRequestModel();
        mReq.setmId(mid);
        mReq.setmPin(mPin);
        mPinVerificationWrapper = new DataWrapper<>();
        mPinVerificationResponseData = new MutableLiveData<>();
        apitype = 7;
        mApi.mPinVerification(mReq, mauth);
        return mPinVerificationResponseData;
    }

    /**
     * Because delivery is sticky, a reply posted while this model was unregistered is handed over
     * on the next registration. Removing it afterwards keeps it from reaching a later registration
     * again. The other single-type handlers below follow the same pattern.
     */
    @Subscribe(sticky = true)
    public void onPinVerified(PinVerificationResponseModel mModel) {
        mPinVerificationWrapper.setData(mModel);
        mPinVerificationResponseData.setValue(mPinVerificationWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onChecklistUpdate(UpdateCheckListResponseModel mModel) {
        mUpdateCheckListWrapper.setData(mModel);
        mUpdateCheckListResponseData.setValue(mUpdateCheckListWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onDetails(ActivityResponseModel mModel) {
        mGetDetailsWrapper.setData(mModel);
        mGetDetailsResponseData.setValue(mGetDetailsWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onActivityFavAdded(AddActivityFavResponseModel mModel) {
        mAddActivityFavWrapper.setData(mModel);
        mAddActivityFavResponseData.setValue(mAddActivityFavWrapper);
        mBus.removeStickyEvent(mModel);
    }

    /**
     * Only the branch matching apitype runs, so a reply goes to the request started last. Example:
     * calling mFinishActivityStatus sets apitype to 4, and a status reply is then written to the
     * finish LiveData even if it answers an earlier perform-status call. For codes 1, 5, 6 and 7
     * no branch matches, and the event is only removed.
     */
    @Subscribe(sticky = true)
    public void onStatusChange(ActivityStatusResponseModel mModel) {
        if (apitype == 2) {
            mStatusActivityWrapper.setData(mModel);
            mStatusActivityResponseData.setValue(mStatusActivityWrapper);
        }

        if (apitype == 3) {
            mStatusScheduleActivityWrapper.setData(mModel);
            mStatusScheduleActivityResponseData.setValue(mStatusScheduleActivityWrapper);
        }

        if (apitype == 4) {
            mStatusFinishActivityWrapper.setData(mModel);
            mStatusFinishActivityResponseData.setValue(mStatusFinishActivityWrapper);
        }

        if (apitype == 8) {
            mStatusCompletedActivityWrapper.setData(mModel);
            mStatusCompletedActivityResponseData.setValue(mStatusCompletedActivityWrapper);
        }

        if (apitype == 9) {
            mStatusChecklistActivityWrapper.setData(mModel);
            mStatusChecklistActivityResponseData.setValue(mStatusChecklistActivityWrapper);
        }
        mBus.removeStickyEvent(mModel);
    }

    /**
     * An APIError carries no request type, so apitype alone decides which wrapper receives it;
     * each code from 1 to 9 has a branch here. The error is pushed through the same LiveData that
     * the matching request method returned.
     */
    @Subscribe(sticky = true)
    public void onApiError(APIError error) {
        if (apitype == 1) {
            mAddActivityFavWrapper.setApiError(error);
            mAddActivityFavResponseData.setValue(mAddActivityFavWrapper);
        }

        if (apitype == 2) {
            mStatusActivityWrapper.setApiError(error);
            mStatusActivityResponseData.setValue(mStatusActivityWrapper);
        }

        if (apitype == 3) {
            mStatusScheduleActivityWrapper.setApiError(error);
            mStatusScheduleActivityResponseData.setValue(mStatusScheduleActivityWrapper);
        }

        if (apitype == 4) {
            mStatusFinishActivityWrapper.setApiError(error);
            mStatusFinishActivityResponseData.setValue(mStatusFinishActivityWrapper);
        }

        if (apitype == 5) {
            mGetDetailsWrapper.setApiError(error);
            mGetDetailsResponseData.setValue(mGetDetailsWrapper);
        }

        if (apitype == 6) {
            mUpdateCheckListWrapper.setApiError(error);
            mUpdateCheckListResponseData.setValue(mUpdateCheckListWrapper);
        }

        if (apitype == 7) {
            mPinVerificationWrapper.setApiError(error);
            mPinVerificationResponseData.setValue(mPinVerificationWrapper);
        }

        if (apitype == 8) {
            mStatusCompletedActivityWrapper.setApiError(error);
            mStatusCompletedActivityResponseData.setValue(mStatusCompletedActivityWrapper);
        }

        if (apitype == 9) {
            mStatusChecklistActivityWrapper.setApiError(error);
            mStatusChecklistActivityResponseData.setValue(mStatusChecklistActivityWrapper);
        }
        mBus.removeStickyEvent(error);
    }

    /**
     * On registration, any sticky responses already posted are delivered at once, so results can
     * be picked up after the request has started.
     */
    @Override
    public void registerBus() {
        mBus.register(this);
    }

    /**
     * After this no responses are delivered to this model; only those posted as sticky events can
     * still be received on the next registerBus.
     */
    @Override
    public void unRegisterBus() {
        mBus.unregister(this);

    }
}
