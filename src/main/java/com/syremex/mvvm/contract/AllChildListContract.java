/*
 * Declares three roles for loading the child list. The Model fetches and answers through
 * OnFinishedListener, whose success and failure methods mirror the View's onChildListSuccess and
 * onChildListFailure. The View shows progress and supplies the user id and auth string, and the
 * Presenter exposes the load and teardown calls.
 */
package com.syremex.mvvm.contract;

import com.syremex.mvvm.model.entity.AllChildResponse;
import com.syremex.mvvm.model.request.AllChildRequestModel;

public interface AllChildListContract {

    interface Model {
        interface OnFinishedListener{
            void onSuccess(AllChildResponse alldata);
            void onFailure(Throwable error);
        }
        void getAllChild(OnFinishedListener onFinishedListener, AllChildRequestModel allChildRequestModel, String aut);

    }

    interface View {
        void showProgress();

        void hideProgress();

        void onChildListSuccess(AllChildResponse alldata);

        void onChildListFailure(Throwable error);

        String getUserId();

        String getAuth();
    }

    interface Presenter {
        void onDestroy();

        void getAllChildList();
    }
}
