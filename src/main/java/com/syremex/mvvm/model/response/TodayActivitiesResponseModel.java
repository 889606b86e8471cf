/*
 * Declares an empty response type that carries no data at all.
 */
package com.syremex.mvvm.model.response;

public class TodayActivitiesResponseModel {
}
