/*
 * Gson model for one subscription record inside SubscriptionData. Reflection fills it from the
 * JSON keys named in each @SerializedName, and it has no setters, so it is read-only after
 * parsing.
 */
package com.syremex.models.TransactionSubscription;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsItem{

	@SerializedName("subscription_id")
	private String subscriptionId;

	/**
	 * Read as an int rather than a boolean or string; if is_active is absent, the field keeps
	 * Java's default of 0.
	 */
	@SerializedName("is_active")
	private int isActive;

	@SerializedName("from_date")
	private String fromDate;

	@SerializedName("to_date")
	private String toDate;

	@SerializedName("child_id")
	private String childId;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("sub_date")
	private String subDate;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * The key here is trans_id, not the transaction_id used by the transaction models.
	 */
	@SerializedName("trans_id")
	private String transId;

	@SerializedName("_id")
	private String id;

	@SerializedName("modified_at")
	private String modifiedAt;

	@SerializedName("status")
	private String status;

	/**
	 * The JSON key child_name lands in a field named childrenName, so its getter is
	 * getChildrenName.
	 */
	@SerializedName("child_name")
	private String childrenName;

	public String getSubscriptionId(){
		return subscriptionId;
	}

	public int getIsActive(){
		return isActive;
	}

	public String getFromDate(){
		return fromDate;
	}

	public String getToDate(){
		return toDate;
	}

	public String getChildId(){
		return childId;
	}

	public String getUserId(){
		return userId;
	}

	public String getSubDate(){
		return subDate;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getTransId(){
		return transId;
	}

	public String getId(){
		return id;
	}

	public String getModifiedAt(){
		return modifiedAt;
	}

	public String getStatus(){
		return status;
	}

	public String getChildrenName() {
		return childrenName;
	}
}
