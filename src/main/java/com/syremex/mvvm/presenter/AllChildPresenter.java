/*
 * Connects the child-list view to the network model. getAllChildList shows progress, reads the
 * auth value and user id from the view, puts the id into a request, and passes itself to the model
 * as listener. The model's callbacks then hide progress and forward the result or error. onDestroy
 * clears the view so that later callbacks are dropped.
 */
package com.syremex.mvvm.presenter;

import com.syremex.mvvm.contract.AllChildListContract;
import com.syremex.mvvm.model.entity.AllChildResponse;
import com.syremex.mvvm.model.request.AllChildRequestModel;
import com.syremex.mvvm.models.GetAllChildListModel;

public class AllChildPresenter  implements AllChildListContract.Presenter, AllChildListContract.Model.OnFinishedListener
{

    private AllChildListContract.View view;

    private AllChildListContract.Model model;

    public AllChildPresenter(AllChildListContract.View view)
    {
        this.view = view;
        // The model is always the network implementation, created here.
        model = new GetAllChildListModel();
    }

    @Override public void onSuccess(AllChildResponse allChildResponseModel)
    {
       // After onDestroy the view is null, so a reply that arrives late is ignored.
       if (view != null)
        {
            view.hideProgress();
            view.onChildListSuccess(allChildResponseModel);
        }
    }

    @Override
    public void onFailure(Throwable t)
    {
        if (view != null)
        {
            view.hideProgress();
            view.onChildListFailure(t);
        }
    }

    @Override
    public void onDestroy()
    {
        view = null;
    }

    @Override
    public void getAllChildList()
    {
        if (view != null)
        {
            view.showProgress();
        }
        String mAuth = view.getAuth();
        String mId = view.getUserId();
        // Only the user id is set on the request, and the auth value travels separately as a call
        // argument.
        AllChildRequestModel mReq = new AllChildRequestModel();
        mReq.setmUserID(mId);
        model.getAllChild(this,mReq,mAuth);
    }

}
