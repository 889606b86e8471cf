/*
 * Sends four notification requests (list, delete, mark one read, mark all read) through a REST
 * client that reports back on the default EventBus, and turns each posted result into a LiveData
 * value for the caller. Each request method records a numeric type in mApiType, creates a fresh
 * DataWrapper and MutableLiveData, starts the call and returns that LiveData. The matching sticky
 * @Subscribe handler later fills the wrapper and publishes it. An APIError carries no request
 * type, so onApiError uses the last recorded mApiType to choose which stream receives it. No
 * handler runs until registerBus has attached the model to the shared bus.
 */
package com.syremex.mvvm.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syremex.baseframework.model.APIError;
import com.syremex.baseframework.mvp.BaseModel;
import com.syremex.mvvm.model.request.NotificationListRequestModel;
import com.syremex.mvvm.model.request.ReadAllNotificationRequestModel;
import com.syremex.mvvm.model.request.ReadAndDeleteNotificationRequestModel;
import com.syremex.mvvm.model.response.DeleteNotificationResponseModel;
import com.syremex.mvvm.model.response.NotificationListResponseModel;
import com.syremex.mvvm.model.response.ReadAllNotificationResponseModel;
import com.syremex.mvvm.model.response.ReadNotificationResponseModel;
import com.syremex.webservice.DataWrapper;
import com.syremex.webservice.RestApisImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationFragmentModel extends ViewModel implements BaseModel {

    /**
     * Each MutableLiveData publishes the wrapper declared beside it, and both are replaced on
     * every new request of that kind, so an observer of a LiveData returned by an earlier call
     * gets nothing from later calls.
     */
    private MutableLiveData<DataWrapper<NotificationListResponseModel>> mNotificationListResponseData;
    private DataWrapper<NotificationListResponseModel> mNotificationListWrapper;

    private MutableLiveData<DataWrapper<DeleteNotificationResponseModel>> mDeleteNotificationListResponseData;
    private DataWrapper<DeleteNotificationResponseModel> mDeleteNotificationListWrapper;

    private MutableLiveData<DataWrapper<ReadNotificationResponseModel>> mReadNotificationListResponseData;
    private DataWrapper<ReadNotificationResponseModel> mReadNotificationListWrapper;

    private MutableLiveData<DataWrapper<ReadAllNotificationResponseModel>> mReadAllNotificationListResponseData;
    private DataWrapper<ReadAllNotificationResponseModel> mReadAllNotificationListWrapper;

    /**
     * The process-wide default bus; RestApisImpl is given this same instance, so the results it
     * posts reach this model's handlers once registerBus has run.
     */
    private final EventBus mBus = EventBus.getDefault();
    private final RestApisImpl mApi = new RestApisImpl(mBus);
    /**
     * Holds the request started last: 1 list, 2 delete, 3 read one, 4 read all. It starts at 0,
     * which matches no branch in onApiError.
     */
    private int mApiType;


    public LiveData<DataWrapper<NotificationListResponseModel>> mGetNotificationList(
            String childId,
            String userId,
            String mAuth) {
        final NotificationListRequestModel mReq = new NotificationListRequestModel();
        mReq.setmChildId(childId);
        mReq.setmUserId(userId);
        // Set before the call starts, so an error posted for it is routed to the list stream.
        mApiType = 1;
        mNotificationListWrapper = new DataWrapper<>();
        // A new LiveData for each call, so the caller must observe the instance returned here.
        mNotificationListResponseData = new MutableLiveData<>();

        // Nothing comes back from this call directly; the outcome arrives later on mBus as a
        // NotificationListResponseModel or an APIError.
        mApi.mGetNotificationList(mReq, mAuth);
        return mNotificationListResponseData;
    }


    public LiveData<DataWrapper<DeleteNotificationResponseModel>> mDeleteNotification(
                                                                                    String notificationId,
                                                                                    String mAuth) {
        final ReadAndDeleteNotificationRequestModel mReq = new ReadAndDeleteNotificationRequestModel();
        mReq.setmId(notificationId);
        // Overwrites the previous type, so if a list request is still pending, an error from
        // either request now goes to the delete stream.
        mApiType = 2;

        mDeleteNotificationListWrapper = new DataWrapper<>();
        mDeleteNotificationListResponseData = new MutableLiveData<>();

        mApi.mDeleteNotification(mReq, mAuth);
        return mDeleteNotificationListResponseData;
    }

    public LiveData<DataWrapper<ReadNotificationResponseModel>> mReadNotification(String notificationId, String mAuth) {
        final ReadAndDeleteNotificationRequestModel mReq = new ReadAndDeleteNotificationRequestModel();
        mReq.setmId(notificationId);
        mApiType = 3;
        mReadNotificationListWrapper = new DataWrapper<>();
        mReadNotificationListResponseData = new MutableLiveData<>();

        mApi.mReadSingleNotification(mReq, mAuth);
        return mReadNotificationListResponseData;

    }

    /**
     * Takes userId before childId, the reverse of the argument order in mGetNotificationList.
     */
    public LiveData<DataWrapper<ReadAllNotificationResponseModel>> mReadAllNofication( String userId,
                                                                                      String childId,
                                                                                      String mAuth) {

        final ReadAllNotificationRequestModel mReq = new ReadAllNotificationRequestModel();
        mReq.setmUserid(userId);
        mReq.setmChildId(childId);

        mApiType = 4;

        mReadAllNotificationListWrapper = new DataWrapper<>();
        mReadAllNotificationListResponseData = new MutableLiveData<>();

        mApi.mReadAllNotification(mReq, mAuth);
        return mReadAllNotificationListResponseData;
    }

    /**
     * Sticky, so a result posted before this model registered is still delivered when it
     * registers. Each handler writes to the wrapper and LiveData that the matching request method
     * created; a result that arrives before that method has run is cleared and not published.
     */
    @Subscribe(sticky = true)
    public void onList(NotificationListResponseModel mModel) {
        if (mNotificationListWrapper == null) {
            mBus.removeStickyEvent(mModel);
            return;
        }
        // setValue hands the wrapper straight to active observers and must run on the main thread;
        // these handlers use the default delivery mode, so they run on whatever thread posted the
        // event.
        mNotificationListWrapper.setData(mModel);
        mNotificationListResponseData.setValue(mNotificationListWrapper);
        // Clearing the sticky copy after publishing keeps a later registerBus, for example after
        // the screen is recreated, from replaying this old response.
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onDelete(DeleteNotificationResponseModel mModel) {
        // A delete result that arrives before mDeleteNotification has run is cleared and not
        // published, just as in onList.
        if (mDeleteNotificationListWrapper == null) {
            mBus.removeStickyEvent(mModel);
            return;
        }
        mDeleteNotificationListWrapper.setData(mModel);
        mDeleteNotificationListResponseData.setValue(mDeleteNotificationListWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onRead(ReadNotificationResponseModel mModel) {
        if (mReadNotificationListWrapper == null) {
            mBus.removeStickyEvent(mModel);
            return;
        }
        mReadNotificationListWrapper.setData(mModel);
        mReadNotificationListResponseData.setValue(mReadNotificationListWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onReadAll(ReadAllNotificationResponseModel mModel) {
        if (mReadAllNotificationListWrapper == null) {
            mBus.removeStickyEvent(mModel);
            return;
        }
        mReadAllNotificationListWrapper.setData(mModel);
        mReadAllNotificationListResponseData.setValue(mReadAllNotificationListWrapper);
        mBus.removeStickyEvent(mModel);
    }

    @Subscribe(sticky = true)
    public void onApiError(APIError error) {


        // Worked case: after mReadNotification, mApiType is 3, so an APIError fills the error on
        // mReadNotificationListWrapper and republishes it, and the other three streams are left
        // alone.
        if (mApiType == 1) {
            mNotificationListWrapper.setApiError(error);
            mNotificationListResponseData.setValue(mNotificationListWrapper);
        }

        if (mApiType == 2) {
            mDeleteNotificationListWrapper.setApiError(error);
            mDeleteNotificationListResponseData.setValue(mDeleteNotificationListWrapper);
        }

        if (mApiType == 3) {
            mReadNotificationListWrapper.setApiError(error);
            mReadNotificationListResponseData.setValue(mReadNotificationListWrapper);
        }

        if (mApiType == 4) {
            mReadAllNotificationListWrapper.setApiError(error);
            mReadAllNotificationListResponseData.setValue(mReadAllNotificationListWrapper);
        }

        // Runs whichever branch was taken, so each error is handled once; with mApiType still 0,
        // nothing is published but the error is still cleared.
        mBus.removeStickyEvent(error);
    }

    @Override
    public void registerBus() {
        // Registering also delivers any sticky results already held on the bus to the handlers
        // above.
        mBus.register(this);
    }

    @Override
    public void unRegisterBus() {
        // After this, events posted on the shared default bus no longer reach this model, although
        // the bus itself stays alive.
        mBus.unregister(this);

    }
}
