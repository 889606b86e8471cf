/*
 * Declares a single callback that receives an int id.
 */
package com.syremex.network;

public interface CallBack {

    public void CallBack(int id);
}
