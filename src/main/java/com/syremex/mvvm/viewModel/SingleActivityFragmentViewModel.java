/*
 * Requests for a single activity are sent through RestApisImpl: loading its details, marking it
 * favourite, changing its status in five ways, updating its checklist and verifying a PIN. Results
 * are received as sticky events on the default EventBus. Every request method stores a fresh
 * DataWrapper and MutableLiveData for its kind, sets the shared apitype code and returns the
 * LiveData. Five of the methods share ActivityStatusResponseModel as their result type, so
 * onStatusChange, like onApiError, picks the target stream from apitype. Handlers run only between
 * registerBus and unRegisterBus.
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

public class SingleActivityFragmentViewModel extends ViewModel implements BaseModel {
    /**
     * There is one wrapper/LiveData pair per request kind, null until the matching method runs and
     * replaced on each call. The five status pairs all carry ActivityStatusResponseModel and are
     * told apart only through apitype.
     */
    private DataWrapper<ActivityResponseModel> mGetDetailsWrapper;
    private MutableLiveData<DataWrapper<ActivityResponseModel>> mGetDetailsResponseData;
    private DataWrapper<AddActivityFavResponseModel> mAddActivityFavWrapper;
    private MutableLiveData<DataWrapper<AddActivityFavResponseModel>> mAddActivityFavResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusScheduleActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusScheduleActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusFinishActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusFinishActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusCompletedActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusCompletedActivityResponseData;
    private DataWrapper<ActivityStatusResponseModel> mStatusChecklistActivityWrapper;
    private MutableLiveData<DataWrapper<ActivityStatusResponseModel>> mStatusChecklistActivityResponseData;
    private DataWrapper<UpdateCheckListResponseModel> mUpdateCheckListWrapper;
    private MutableLiveData<DataWrapper<UpdateCheckListResponseModel>> mUpdateCheckListResponseData;
    private DataWrapper<PinVerificationResponseModel> mPinVerificationWrapper;
    private MutableLiveData<DataWrapper<PinVerificationResponseModel>> mPinVerificationResponseData;
    private final RestApisImpl mApi;
    private final EventBus mBus = EventBus.getDefault();
    /**
     * Code of the last request: 1 favourite, 2 perform status, 3 schedule, 4 finish, 5 details, 6
     * checklist update, 7 PIN, 8 complete, 9 checklist status. It is 0 before any request.
     */
    private int apitype;

    public SingleActivityFragmentViewModel() {
        this.mApi = new RestApisImpl(this.mBus);
    }

    /**
     * Code 5. The guardian id is put into the request as its user id.
     */
    public LiveData<DataWrapper<ActivityResponseModel>> mGetActivityDetail(String activityId, String guardianId, String childId, String mAuth) {
        ActivityRequestModel mReq = new ActivityRequestModel();
        mReq.setmActivityId(activityId);
        mReq.setmUserId(guardianId);
        mReq.setmChildId(childId);
        this.mGetDetailsWrapper = new DataWrapper();
        this.mGetDetailsResponseData = new MutableLiveData();
        this.apitype = 5;
        this.mApi.mGetActivityDetail(mReq, mAuth);
        return this.mGetDetailsResponseData;
    }

    /**
     * Code 1. The answer arrives through onActivityFavAdded, or through onApiError on failure.
     */
    public LiveData<DataWrapper<AddActivityFavResponseModel>> mAddActivityFav(String activityId, String guardianId, String childId, String mAuth) {
        AddActivityFavRequestModel mReq = new AddActivityFavRequestModel();
        mReq.setmActivityId(activityId);
        mReq.setmGuardianId(guardianId);
        mReq.setmChildId(childId);
        this.mAddActivityFavWrapper = new DataWrapper();
        this.mAddActivityFavResponseData = new MutableLiveData();
        this.apitype = 1;
        this.mApi.mAddActivityFav(mReq, mAuth);
        return this.mAddActivityFavResponseData;
    }

    /**
     * This status change carries a start time and the activity status. The perform, schedule,
     * checklist, complete and finish methods all call mChangeActivityStatus and differ only in
     * which request fields they set and which code they store.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mPerformActivityStatus(String activityID, String childID, int mStatus, int mActivityStatus, String startTime, String mAuth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(mStatus);
        mReq.setmStartTime(startTime);
        mReq.setmActivityStatus(mActivityStatus);
        this.mStatusActivityWrapper = new DataWrapper();
        this.mStatusActivityResponseData = new MutableLiveData();
        this.apitype = 2;
        this.mApi.mChangeActivityStatus(mReq, mAuth);
        return this.mStatusActivityResponseData;
    }

    /**
     * Adds date, time and local time to the status request, under code 3.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mScheduleActivityStatus(String activityID, String childID, int mStatus, String date, String time, String local_time, int mActivityStatus, String mAuth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(mStatus);
        mReq.setmDate(date);
        mReq.setmTime(time);
        mReq.setmLocalTime(local_time);
        mReq.setmActivityStatus(mActivityStatus);
        this.mStatusScheduleActivityWrapper = new DataWrapper();
        this.mStatusScheduleActivityResponseData = new MutableLiveData();
        this.apitype = 3;
        this.mApi.mChangeActivityStatus(mReq, mAuth);
        return this.mStatusScheduleActivityResponseData;
    }

    /**
     * Sends only activity, child and status, under code 9.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mChecklistActivityStatus(String activityID, String childID, int mStatus, String mAuth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(mStatus);
        this.mStatusChecklistActivityWrapper = new DataWrapper();
        this.mStatusChecklistActivityResponseData = new MutableLiveData();
        this.apitype = 9;
        this.mApi.mChangeActivityStatus(mReq, mAuth);
        return this.mStatusChecklistActivityResponseData;
    }

    /**
     * Adds the pin-verified flag and the activity status, under code 8.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mCompleteActivityStatus(String activityID, String childID, int mStatus, int verified, int mActivityStatus, String mAuth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(mStatus);
        mReq.setmPinVerified(verified);
        mReq.setmActivityStatus(mActivityStatus);
        this.mStatusCompletedActivityWrapper = new DataWrapper();
        this.mStatusCompletedActivityResponseData = new MutableLiveData();
        this.apitype = 8;
        this.mApi.mChangeActivityStatus(mReq, mAuth);
        return this.mStatusCompletedActivityResponseData;
    }

    /**
     * Adds the end time and sets no activity status, under code 4.
     */
    public LiveData<DataWrapper<ActivityStatusResponseModel>> mFinishActivityStatus(String activityID, String childID, int mStatus, String endTime, String mAuth) {
        ActivityStatusRequestModel mReq = new ActivityStatusRequestModel();
        mReq.setmActivityId(activityID);
        mReq.setmChildId(childID);
        mReq.setmStatus(mStatus);
        mReq.setmEndTime(endTime);
        this.mStatusFinishActivityWrapper = new DataWrapper();
        this.mStatusFinishActivityResponseData = new MutableLiveData();
        this.apitype = 4;
        this.mApi.mChangeActivityStatus(mReq, mAuth);
        return this.mStatusFinishActivityResponseData;
    }

    public LiveData<DataWrapper<UpdateCheckListResponseModel>> mUpdateCheckList(ArrayList<CheckListModel> mModel, String mAuth) {
        // Here the code is set before the wrappers, but all fields are still in place before the
        // API call. The checklist list goes to mUpdateCheckList as passed.
        this.apitype = 6;
        this.mUpdateCheckListWrapper = new DataWrapper();
        this.mUpdateCheckListResponseData = new MutableLiveData();
        this.mApi.mUpdateCheckList(mModel, mAuth);
        return this.mUpdateCheckListResponseData;
    }

    /**
     * Code 7. The id and PIN are the only request fields.
     */
    public LiveData<DataWrapper<PinVerificationResponseModel>> mPinVerification(String mId, String pin, String mAuth) {
        PinVerificationRequestModel mReq = new PinVerificationRequestModel();
        mReq.setmId(mId);
        mReq.setmPin(pin);
        this.mPinVerificationWrapper = new DataWrapper();
        this.mPinVerificationResponseData = new MutableLiveData();
        this.apitype = 7;
        this.mApi.mPinVerification(mReq, mAuth);
        return this.mPinVerificationResponseData;
    }

    @Subscribe(sticky = true)
    public void onPinVerified(PinVerificationResponseModel mModel) {
        // The event is ignored, and left on the bus, when mPinVerification has not run in this
        // instance.
        if (this.mPinVerificationWrapper == null) {
            return;
        }
        this.mPinVerificationWrapper.setData(mModel);
        this.mPinVerificationResponseData.setValue(this.mPinVerificationWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onChecklistUpdate(UpdateCheckListResponseModel mModel) {
        if (this.mUpdateCheckListWrapper == null) {
            return;
        }
        this.mUpdateCheckListWrapper.setData(mModel);
        this.mUpdateCheckListResponseData.setValue(this.mUpdateCheckListWrapper);
        // Consuming the sticky event keeps a later registration from replaying this checklist
        // result.
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onDetails(ActivityResponseModel mModel) {
        // The details result is dropped without being consumed when mGetDetailsWrapper is still
        // null.
        if (this.mGetDetailsWrapper == null) {
            return;
        }
        this.mGetDetailsWrapper.setData(mModel);
        this.mGetDetailsResponseData.setValue(this.mGetDetailsWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onActivityFavAdded(AddActivityFavResponseModel mModel) {
        // Only handled after mAddActivityFav has created the wrapper.
        if (this.mAddActivityFavWrapper == null) {
            return;
        }
        this.mAddActivityFavWrapper.setData(mModel);
        this.mAddActivityFavResponseData.setValue(this.mAddActivityFavWrapper);
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onStatusChange(ActivityStatusResponseModel mModel) {
        // No null check on the wrappers is needed, because each of codes 2, 3, 4, 8 and 9 is set
        // only by the method that also creates that pair. For example, after mFinishActivityStatus
        // (code 4) the response lands in the finish LiveData. If the current code is 1, 5, 6, 7 or
        // 0, no branch runs and the response reaches no LiveData. If a second status request
        // replaces apitype before the first answer arrives, that answer goes to the newer stream.
        if (this.apitype == 2) {
            this.mStatusActivityWrapper.setData(mModel);
            this.mStatusActivityResponseData.setValue(this.mStatusActivityWrapper);
        }
        if (this.apitype == 3) {
            this.mStatusScheduleActivityWrapper.setData(mModel);
            this.mStatusScheduleActivityResponseData.setValue(this.mStatusScheduleActivityWrapper);
        }
        if (this.apitype == 4) {
            this.mStatusFinishActivityWrapper.setData(mModel);
            this.mStatusFinishActivityResponseData.setValue(this.mStatusFinishActivityWrapper);
        }
        if (this.apitype == 8) {
            this.mStatusCompletedActivityWrapper.setData(mModel);
            this.mStatusCompletedActivityResponseData.setValue(this.mStatusCompletedActivityWrapper);
        }
        if (this.apitype == 9) {
            this.mStatusChecklistActivityWrapper.setData(mModel);
            this.mStatusChecklistActivityResponseData.setValue(this.mStatusChecklistActivityWrapper);
        }
        // The response is removed whether or not a branch matched, so an unmatched response is not
        // replayed on the next registration.
        this.mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {
        // The failure goes only to the stream of the last request, with one branch for each of the
        // nine codes. Code 0 matches none of them.
        if (this.apitype == 1) {
            this.mAddActivityFavWrapper.setApiError(error);
            this.mAddActivityFavResponseData.setValue(this.mAddActivityFavWrapper);
        }
        if (this.apitype == 2) {
            this.mStatusActivityWrapper.setApiError(error);
            this.mStatusActivityResponseData.setValue(this.mStatusActivityWrapper);
        }
        if (this.apitype == 3) {
            this.mStatusScheduleActivityWrapper.setApiError(error);
            this.mStatusScheduleActivityResponseData.setValue(this.mStatusScheduleActivityWrapper);
        }
        if (this.apitype == 4) {
            this.mStatusFinishActivityWrapper.setApiError(error);
            this.mStatusFinishActivityResponseData.setValue(this.mStatusFinishActivityWrapper);
        }
        if (this.apitype == 5) {
            this.mGetDetailsWrapper.setApiError(error);
            this.mGetDetailsResponseData.setValue(this.mGetDetailsWrapper);
        }
        if (this.apitype == 6) {
            this.mUpdateCheckListWrapper.setApiError(error);
            this.mUpdateCheckListResponseData.setValue(this.mUpdateCheckListWrapper);
        }
        if (this.apitype == 7) {
            this.mPinVerificationWrapper.setApiError(error);
            this.mPinVerificationResponseData.setValue(this.mPinVerificationWrapper);
        }
        if (this.apitype == 8) {
            this.mStatusCompletedActivityWrapper.setApiError(error);
            this.mStatusCompletedActivityResponseData.setValue(this.mStatusCompletedActivityWrapper);
        }
        if (this.apitype == 9) {
            this.mStatusChecklistActivityWrapper.setApiError(error);
            this.mStatusChecklistActivityResponseData.setValue(this.mStatusChecklistActivityWrapper);
        }
        // The error is consumed in every case, so it is not delivered again after re-registering.
        this.mBus.removeStickyEvent(error);
    }

    @Override
    public void registerBus() {
        // Registration immediately delivers any sticky response or error the bus still holds.
        // setValue in the handlers requires these events to arrive on the main thread.
        this.mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        this.mBus.unregister(this);
    }
}
