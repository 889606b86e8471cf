package com.syremex.mvvm.view.ui.helper;

/**
 * Small helpers for the payment gateway form.
 */
public class ServiceUtility {

    /**
     * Returns "" for null, otherwise the value itself.
     */
    public static Object chkNull(Object pData) {
        return (pData == null ? "" : pData);
    }

    /**
     * One "key=value&" pair of a form body; "" when the value is null. The caller strips the last
     * '&'.
     */
    public static String addToPostParams(String paramKey, String paramValue) {
        if (paramValue != null) {
            return paramKey + "=" + paramValue + "&";
        }
        return "";
    }
}
