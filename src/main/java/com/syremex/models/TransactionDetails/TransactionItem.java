/*
 * Gson target for one transaction record inside TransactionDeatilsResponse, mapping snake_case
 * JSON keys onto camelCase fields through each @SerializedName. Every value, including amounts and
 * dates, stays a String, so callers parse numbers and timestamps themselves. A key missing from
 * the JSON leaves its field null. Only trans_type can change after reading, through its setter;
 * every other field has just a getter.
 */
package com.syremex.models.TransactionDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionItem{

	@SerializedName("amount")
	private String amount;

	@SerializedName("bank_ref_no")
	private String bankRefNo;

	@SerializedName("card_name")
	private String cardName;

	@SerializedName("child_id")
	private String childId;

	/**
	 * Declared as List<Object>, so Gson fills each JSON object in childs as a generic map rather
	 * than a typed model.
	 */
	@SerializedName("childs")
	private List<Object> childs;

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
	 * The key _id is separate from transaction_id; the two land in different fields with their own
	 * getters.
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

	@SerializedName("trans_date")
	private String transDate;

	@SerializedName("transaction_id")
	private String transactionId;

	@SerializedName("user_id")
	private String userId;

	/**
	 * Unlike the other fields, this name keeps the JSON's snake_case, so its accessors are
	 * getTrans_type and setTrans_type.
	 */
	@SerializedName("trans_type")
	private String trans_type;

	public String getTrans_type() {
		return trans_type;
	}

	public void setTrans_type(String trans_type) {
		this.trans_type = trans_type;
	}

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

	public List<Object> getChilds(){
		return childs;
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
