package com.syremex.models.Subscription;

/**
 * The subscriptions/add response; nothing of it is read.
 */
public class ResponseAddSubscription {
}
