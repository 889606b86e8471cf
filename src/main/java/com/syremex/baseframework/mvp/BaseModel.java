/*
 * Contract for models that subscribe to and unsubscribe from a bus.
 */
package com.syremex.baseframework.mvp;

public interface  BaseModel {
    public void registerBus();
    public void unRegisterBus();
}
