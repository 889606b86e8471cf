/*
 * Response wrapper whose transaction key holds a JSON array, which Gson reads into a list of
 * TransactionItem.
 */
package com.syremex.models.TransactionDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionDeatilsResponse {

	@SerializedName("transaction")
	private List<TransactionItem> transaction;

	public List<TransactionItem> getTransaction() {
		return transaction;
	}

}
