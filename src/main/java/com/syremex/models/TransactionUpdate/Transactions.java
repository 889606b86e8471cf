/*
 * Gson model for the single transaction object inside TransactionResponse. It has the same keys as
 * TransactionItem minus childs and trans_type, and Gson by default ignores those keys if they
 * appear. All values are Strings read as sent. Absent keys leave fields null, and with no setters
 * the object is read-only after parsing.
 */
package com.syremex.models.TransactionUpdate;

import com.google.gson.annotations.SerializedName;

public class Transactions{

	/**
	 * The amount is kept as the string that was sent, so any arithmetic needs a parse, for example
	 * new BigDecimal, first.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("bank_ref_no")
	private String bankRefNo;

	@SerializedName("card_name")
	private String cardName;

	@SerializedName("child_id")
	private String childId;

	@SerializedName("coupon_id")
	private String couponId;

	@SerializedName("coupon_name")
	private String couponName;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("discount_amount")
	private String discountAmount;

	@SerializedName("failure_message")
	private String failureMessage;

	/**
	 * The key _id is separate from transaction_id; getId returns the former.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("modified_at")
	private String modifiedAt;

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("status")
	private String status;

	@SerializedName("status_code")
	private String statusCode;

	@SerializedName("status_message")
	private String statusMessage;

	@SerializedName("tracking_id")
	private String trackingId;

	/**
	 * The keys trans_date and created_at are distinct, each with its own getter.
	 */
	@SerializedName("trans_date")
	private String transDate;

	@SerializedName("transaction_id")
	private String transactionId;

	@SerializedName("user_id")
	private String userId;

	public String getStatusMessage(){
		return statusMessage;
	}

	public String getTransactionId(){
		return transactionId;
	}

	public String getAmount(){
		return amount;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public String getTransDate(){
		return transDate;
	}

	public String getStatusCode(){
		return statusCode;
	}

	public String getDiscountAmount(){
		return discountAmount;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getFailureMessage(){
		return failureMessage;
	}

	public String getBankRefNo(){
		return bankRefNo;
	}

	public String getCouponName(){
		return couponName;
	}

	public String getCouponId(){
		return couponId;
	}

	public String getChildId(){
		return childId;
	}

	public String getUserId(){
		return userId;
	}

	public String getCardName(){
		return cardName;
	}

	public String getId(){
		return id;
	}

	public String getModifiedAt(){
		return modifiedAt;
	}

	public String getTrackingId(){
		return trackingId;
	}

	public String getStatus(){
		return status;
	}
}
