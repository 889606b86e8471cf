/*
 * Gson holder for two nested JSON objects under the keys "fastly_skyfire" and
 * "akfire_interconnect_quic", each with a plain getter and setter.
 */
package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

public class Cdns{

	@SerializedName("fastly_skyfire")
	private FastlySkyfire fastlySkyfire;

	@SerializedName("akfire_interconnect_quic")
	private AkfireInterconnectQuic akfireInterconnectQuic;

	public void setFastlySkyfire(FastlySkyfire fastlySkyfire){
		this.fastlySkyfire = fastlySkyfire;
	}

	public FastlySkyfire getFastlySkyfire(){
		return fastlySkyfire;
	}

	public void setAkfireInterconnectQuic(AkfireInterconnectQuic akfireInterconnectQuic){
		this.akfireInterconnectQuic = akfireInterconnectQuic;
	}

	public AkfireInterconnectQuic getAkfireInterconnectQuic(){
		return akfireInterconnectQuic;
	}

	@Override
 	public String toString(){
		return 
			"Cdns{" + 
			"fastly_skyfire = '" + fastlySkyfire + '\'' + 
			",akfire_interconnect_quic = '" + akfireInterconnectQuic + '\'' + 
			"}";
		}
}
