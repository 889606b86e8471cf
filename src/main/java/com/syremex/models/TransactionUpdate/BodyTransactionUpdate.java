/*
 * Request body for updating a transaction. Each of three constructors fills a different group of
 * fields along with the transaction id and leaves the rest null. With Gson's default settings,
 * null fields are left out of the JSON, so each constructor yields a different set of keys. There
 * are no setters, so an instance keeps only what its constructor set.
 */
package com.syremex.models.TransactionUpdate;

import com.google.gson.annotations.SerializedName;

public class BodyTransactionUpdate {

	/**
	 * The three Strings are id, child id and amount; since every parameter is a String, swapped
	 * arguments still compile.
	 */
	public BodyTransactionUpdate(String transactionId, String childId, String amount) {
		this.transactionId = transactionId;
		this.childId = childId;
		this.amount = amount;
	}

	/**
	 * This four-argument form sets the discount and coupon fields; only its arity tells it apart
	 * from the three-argument form.
	 */
	public BodyTransactionUpdate(String transactionId, String discountAmount, String couponName, String couponId){
		this.transactionId = transactionId;
		this.discountAmount = discountAmount;
		this.couponName = couponName;
		this.couponId = couponId;
	}

	/**
	 * This five-argument form sets the status fields; failureMessage comes before statusMessage,
	 * as the parameter order shows.
	 */
	public BodyTransactionUpdate(String transactionId, String status, String failureMessage, String statusMessage, String transDate){
		this.transactionId = transactionId;
		this.status = status;
		this.failureMessage = failureMessage;
		this.statusMessage = statusMessage;
		this.transDate = transDate;
	}

	/**
	 * No constructor assigns bankRefNo, cardName, paymentMode, statusCode or trackingId, so their
	 * getters return null on every instance.
	 */
	@SerializedName("bank_ref_no")
	private String bankRefNo;

	@SerializedName("card_name")
	private String cardName;

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("status_code")
	private String statusCode;

	@SerializedName("tracking_id")
	private String trackingId;

	@SerializedName("transaction_id")
	private String transactionId;

	@SerializedName("child_id")
	private String childId;

	@SerializedName("amount")
	private String amount;

	@SerializedName("discount_amount")
	private String discountAmount;

	@SerializedName("coupon_name")
	private String couponName;

	@SerializedName("coupon_id")
	private String couponId;

	@SerializedName("status")
	private String status;

	@SerializedName("failure_message")
	private String failureMessage;

	@SerializedName("status_message")
	private String statusMessage;

	@SerializedName("trans_date")
	private String transDate;

	public String getTransactionId(){
		return transactionId;
	}

	public String getStatusMessage(){
		return statusMessage;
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

	public String getCardName(){
		return cardName;
	}

	public String getTrackingId(){
		return trackingId;
	}

	public String getStatus(){
		return status;
	}

	public String getChildId() {
		return childId;
	}

	public String getAmount() {
		return amount;
	}
}
