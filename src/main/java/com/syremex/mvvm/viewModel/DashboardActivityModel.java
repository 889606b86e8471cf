/*
 * Backs the dashboard screen with three requests: all children of a user, a child-existence check,
 * and a notification list. Each request creates its own DataWrapper and LiveData and records its
 * number in mApiType, while a non-null mChildExistWrapper marks an existence check still waiting
 * for its answer. onFailed uses that marker first and mApiType second to choose which LiveData
 * gets an APIError. The bus is also exposed so other objects can subscribe to the same default
 * EventBus.
 */
package com.syremex.mvvm.viewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.model.request.ChildExistRequestModel;
import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.response.AllChildResponseModel;
import com.syremex.mvvm.model.response.ChildExistResponseModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DashboardActivityModel extends ViewModel implements BaseModel {

    private RestApisImpl mApi;
    private EventBus mBus;
    private MutableLiveData<DataWrapper<AllChildResponseModel>> mAllChildsResponseModel;
    private DataWrapper<AllChildResponseModel> mChildDataWrapper;

    private MutableLiveData<DataWrapper<ChildExistResponseModel>> mChildExistResponseData;
    private DataWrapper<ChildExistResponseModel> mChildExistWrapper;

    /**
     * 1 is the child list, 2 the existence check, 3 the notification list; it reflects only the
     * most recent request.
     */
    private int mApiType;

    private MutableLiveData<DataWrapper<NotificationListResponseModel>> mNotificationListResponseData;
    private DataWrapper<NotificationListResponseModel> mNotificationListWrapper;

    public DashboardActivityModel() {
        new EventBus();
        // Both fields point at the process-wide default bus, so this object and RestApisImpl share
        // it with the other view models.
        mBus = EventBus.getDefault();
        mApi = new RestApisImpl(mBus);
    }

    public LiveData<DataWrapper<AllChildResponseModel>> mGetAllChilds(String mId, String mAuth) {
        AllChildRequestModel mReq = new AllChildRequestModel();
        mReq.setmUserID(mId);

        mChildDataWrapper = new DataWrapper<>();
        mAllChildsResponseModel = new MutableLiveData<>();
        // Set before the call so an error arriving for this request is routed to the child-list
        // LiveData.
        mApiType = 1;
        mApi.mGetAllChilds(mReq, mAuth);
        return mAllChildsResponseModel;

    }

    public LiveData<DataWrapper<ChildExistResponseModel>> mExistChild(String mGuardianId, String mChildId, int viaShare, String mAuth) {

        ChildExistRequestModel mReq = new ChildExistRequestModel();
        mReq.setmChildId(mChildId);
        mReq.setmGuardianId(mGuardianId);
        mReq.setViaShare(viaShare);

        // Stays non-null until the check is answered, which is how onFailed recognises a pending
        // check even after mApiType moved on.
        mChildExistWrapper = new DataWrapper<>();
        mChildExistResponseData = new MutableLiveData<>();
        mApiType = 2;
        mApi.mChildExist(mReq, mAuth);
        return mChildExistResponseData;

    }

    public LiveData<DataWrapper<NotificationListResponseModel>> mGetNotificationList(String mChild, String mUserId, String mAuth) {

        NotificationListRequestModel mReq = new NotificationListRequestModel();
        mReq.setmChildId(mChild);
        mReq.setmUserId(mUserId);

        // Set before the holders are created so an error is routed by type 3 to the notification
        // LiveData.
        mApiType = 3;
        mNotificationListWrapper = new DataWrapper<>();
        mNotificationListResponseData = new MutableLiveData<>();
        mApi.mGetNotificationList(mReq, mAuth);
        return mNotificationListResponseData;
    }

    @Subscribe(sticky = true)
    public void onSuccess(ChildExistResponseModel mModel) {
        mChildExistWrapper.setData(mModel);
        mChildExistResponseData.setValue(mChildExistWrapper);
        // Clearing the wrapper marks the check as answered, so later errors fall through to the
        // mApiType branches.
        mChildExistWrapper = null;
        mBus.removeStickyEvent(mModel);

    }

    /**
     * An error goes to the child check while one is unanswered (later requests change mApiType
     * before its answer comes), else to the child list for type 1 or the notification list for
     * type 3. For any other type it is only removed from the bus.
     */
    @Subscribe(sticky = true)
    public void onFailed(APIError error) {
        if (mChildExistWrapper != null) {
            mChildExistWrapper.setApiError(error);
            mChildExistResponseData.setValue(mChildExistWrapper);
            // Cleared just as on success, so the next error is not taken for another
            // existence-check failure.
            mChildExistWrapper = null;
        } else if (mApiType == 1) {
            mChildDataWrapper.setApiError(error);
            mAllChildsResponseModel.setValue(mChildDataWrapper);
        } else if (mApiType == 3) {
            mNotificationListWrapper.setApiError(error);
            mNotificationListResponseData.setValue(mNotificationListWrapper);
        }
        mBus.removeStickyEvent(error);

    }

    /**
     * Sticky, so a list posted before registration is still delivered when this object registers.
     */
    @Subscribe(sticky = true)
    public void onList(NotificationListResponseModel mModel) {
        mNotificationListWrapper.setData(mModel);
        mNotificationListResponseData.setValue(mNotificationListWrapper);
        // Removed so that a later registration does not receive this notification list again.
        mBus.removeStickyEvent(mModel);
    }

    @Override
    public void registerBus() {
        mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        mBus.unregister(this);
    }

    /**
     * Gives callers the shared bus so they can post or subscribe alongside this view model.
     */
    public EventBus getBus() {
        return mBus;
    }

    public void register(Context zz) {
        mBus.register(zz);
    }

    /**
     * Must match an earlier register call for the same object, since the registration outlives
     * this view model otherwise.
     */
    public void unRegister(Context zz) {
        mBus.unregister(zz);
    }
}
