/*
 * Shared constants: a transaction endpoint, parameter names for age group and workshop type, and
 * the "&" and "=" used to join key=value pairs into a query string.
 */
package com.syremex.mvvm.view.ui.helper;

public class Constants {
    public static final String TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans";
    public static final String AGE_GROUP = "age_group";
    public static final String WORKSHOP_TYPE = "type";
    public static final String PARAMETER_SEP = "&";
    public static final String PARAMETER_EQUALS = "=";
}
