/*
 * Gson target whose "subscriptions" JSON array maps to a list of ChildSubscriptionsItem; with no
 * setter, only deserialization fills it.
 */
package com.syremex.models.Subscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddChildresponse {

    @SerializedName("subscriptions")
    private List<ChildSubscriptionsItem> childSubscriptions;

    public List<ChildSubscriptionsItem> getChildSubscriptions() {
        return childSubscriptions;
    }
}
