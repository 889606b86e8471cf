/*
 * Shares the status string and id of one video across the app through a single instance; values
 * stay until set again.
 */
package com.syremex.mvvm.view.ui.helper;

public class VideoStatusSingletone {
    private String strVideoStatus ;
    private String strVideoId ;

    /**
     * Final and eager, so getInstance always returns this same object.
     */
    private static final VideoStatusSingletone instance = new VideoStatusSingletone();

    public static VideoStatusSingletone getInstance() {
        return instance;
    }

    public String getStrVideoStatus() {
        return strVideoStatus;
    }

    public void setStrVideoStatus(String strVideoStatus) {
        this.strVideoStatus = strVideoStatus;
    }

    public String getStrVideoId() {
        return strVideoId;
    }

    public void setStrVideoId(String strVideoId) {
        this.strVideoId = strVideoId;
    }
}
