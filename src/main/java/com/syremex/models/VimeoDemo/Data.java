/*
 * Gson holder for four flat JSON values, two strings and two booleans, each with a plain getter
 * and setter.
 */
package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("country_code")
	private String countryCode;

	/**
	 * This is a primitive boolean, so a missing "hls_pref_found" key leaves it false rather than
	 * null, and callers cannot tell an absent key from an explicit false; "dash_pref_found"
	 * behaves the same way.
	 */
	@SerializedName("hls_pref_found")
	private boolean hlsPrefFound;

	@SerializedName("city")
	private String city;

	@SerializedName("dash_pref_found")
	private boolean dashPrefFound;

	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}

	public String getCountryCode(){
		return countryCode;
	}

	public void setHlsPrefFound(boolean hlsPrefFound){
		this.hlsPrefFound = hlsPrefFound;
	}

	public boolean isHlsPrefFound(){
		return hlsPrefFound;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setDashPrefFound(boolean dashPrefFound){
		this.dashPrefFound = dashPrefFound;
	}

	public boolean isDashPrefFound(){
		return dashPrefFound;
	}

	/**
	 * The booleans are quoted too, so the output reads, for example, hls_pref_found = 'true'.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"country_code = '" + countryCode + '\'' + 
			",hls_pref_found = '" + hlsPrefFound + '\'' + 
			",city = '" + city + '\'' + 
			",dash_pref_found = '" + dashPrefFound + '\'' + 
			"}";
		}
}
