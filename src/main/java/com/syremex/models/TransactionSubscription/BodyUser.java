/*
 * Request body wrapping one user id, which Gson sends under the key user_id.
 */
package com.syremex.models.TransactionSubscription;

import com.google.gson.annotations.SerializedName;

public class BodyUser {

	@SerializedName("user_id")
	private String userId;

	public BodyUser(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}
}
