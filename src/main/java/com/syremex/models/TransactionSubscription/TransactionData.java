/*
 * Response holder whose transactions array Gson reads into a list of TransactionsItem records.
 */
package com.syremex.models.TransactionSubscription;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionData {

	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public List<TransactionsItem> getTransactions(){
		return transactions;
	}
}
