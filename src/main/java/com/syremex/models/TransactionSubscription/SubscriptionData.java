/*
 * Response holder whose subscriptions array Gson reads into a list of SubscriptionsItem records.
 */
package com.syremex.models.TransactionSubscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionData {

	@SerializedName("subscriptions")
	private List<SubscriptionsItem> subscriptions;

	public List<SubscriptionsItem> getSubscriptions(){
		return subscriptions;
	}
}
