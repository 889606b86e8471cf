/*
 * Gson holder for two nested JSON objects, "chromecast" and "cdn_preference", each with a plain
 * getter and setter.
 */
package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

public class AbTests{

	@SerializedName("chromecast")
	private Chromecast chromecast;

	@SerializedName("cdn_preference")
	private CdnPreference cdnPreference;

	public void setChromecast(Chromecast chromecast){
		this.chromecast = chromecast;
	}

	public Chromecast getChromecast(){
		return chromecast;
	}

	public void setCdnPreference(CdnPreference cdnPreference){
		this.cdnPreference = cdnPreference;
	}

	public CdnPreference getCdnPreference(){
		return cdnPreference;
	}

	/**
	 * Nested values print through their own toString inside single quotes; a key absent from the
	 * JSON leaves its field null, which prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"AbTests{" + 
			"chromecast = '" + chromecast + '\'' + 
			",cdn_preference = '" + cdnPreference + '\'' + 
			"}";
		}
}
