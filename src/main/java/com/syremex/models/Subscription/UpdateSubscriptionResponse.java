/*
 * Wraps the "subscriptions" JSON key as a single Subscriptions object, unlike AddChildresponse,
 * which maps the same key to a list.
 */
package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

public class UpdateSubscriptionResponse {

    @SerializedName("subscriptions")
    private Subscriptions subscriptions;

    public Subscriptions getSubscriptions() {
        return subscriptions;
    }
}
