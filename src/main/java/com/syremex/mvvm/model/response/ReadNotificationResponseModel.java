/*
 * Declares an empty response type with no fields or methods.
 */
package com.syremex.mvvm.model.response;

public class ReadNotificationResponseModel {
}
