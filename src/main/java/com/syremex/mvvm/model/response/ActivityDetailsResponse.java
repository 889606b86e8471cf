/*
 * Declares no fields, so mapping JSON onto it reads nothing and an instance carries no data.
 */
package com.syremex.mvvm.model.response;

public class ActivityDetailsResponse {
}
