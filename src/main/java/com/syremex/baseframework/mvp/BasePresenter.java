/*
 * Presenter contract for receiving error strings and registering or unregistering a bus.
 */
package com.syremex.baseframework.mvp;

public interface BasePresenter {
    public void onError(String error);
    public void registerBus();
    public void unRegisterBus();
}
