/*
 * Response wrapper whose transaction key holds one JSON object, which Gson reads into a single
 * Transactions.
 */
package com.syremex.models.TransactionUpdate;

import com.google.gson.annotations.SerializedName;

public class TransactionResponse{

	@SerializedName("transaction")
	private Transactions transactions;

	public Transactions getTransactions(){
		return transactions;
	}
}
