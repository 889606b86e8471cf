/*
 * Names of the fields used for a payment transaction request: access code and encrypted value,
 * merchant and order identifiers, amount, currency and language, redirect, cancel and
 * key-retrieval addresses, a command, and billing name, address, city, state, zip, country, phone
 * and email. Only constant strings are declared here, and each value is a lower-case key name.
 */
package com.syremex.mvvm.view.ui.helper;

public class AvenuesParams {


    public static  final String ACCESS_CODE =   "access_code";
    public static  final String ENC_VAL =   "enc_val";
    public static  final String MERCHANT_PARAM = "merchant_param1";
    public static final String RSA_KEY_URL = "rsa_key_url";
    public static final String REDIRECT_URL = "redirect_url";
    public static final String CANCEL_URL = "cancel_url";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String BILLIING_NAME = "billing_name";
    public static final String BILLIING_ADDRESS = "billing_address";
    public static final String BILLIING_CITY = "billing_city";
    public static final String BILLIING_STATE = "billing_state";
    public static final String BILLIING_ZIP = "billing_zip";
    public static final String BILLIING_COUNTRY = "billing_country";
    public static final String BILLIING_TEL = "billing_tel";
    public static final String BILLIING_email = "billing_email";
    public static final String ORDER_ID = "order_id";
    public static final String AMOUNT  = "amount";
    public static final String TID= "tid";
    public static final String CURRENCY  = "currency";
    public static final String LANGUAGE = "language";
    public static final String COMMAND = "command";
    public static  final String TEST_CCAVENUE = "test_ccavenue";

}
