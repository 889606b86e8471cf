/*
 * Top-level envelope of the banner reply: Gson reads code and message as strings and decodes the
 * nested "response" object into IntroResponse, whose list holds the banner items.
 */
package com.syremex.mvvm.model.Intro;

import com.google.gson.annotations.SerializedName;

public class ResponseIntroBanner{

	@SerializedName("code")
	private String code;

	@SerializedName("response")
	private IntroResponse introResponse;

	@SerializedName("message")
	private String message;

	public String getCode(){
		return code;
	}

	public IntroResponse getIntroResponse(){
		return introResponse;
	}

	public String getMessage(){
		return message;
	}

}
