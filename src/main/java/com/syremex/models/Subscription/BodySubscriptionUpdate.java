/*
 * Request body carrying only a subscription id, which Gson serializes under the key
 * "subscription_id"; it cannot change after construction.
 */
package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

public class BodySubscriptionUpdate {

    @SerializedName("subscription_id")
    private String subscriptionId;

    public BodySubscriptionUpdate(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
