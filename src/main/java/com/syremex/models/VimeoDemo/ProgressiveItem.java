package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

/**
 * One progressive (plain file) rendition of a Vimeo video.
 */
public class ProgressiveItem {

	@SerializedName("quality")
	private String quality;

	@SerializedName("url")
	private String url;

	public String getQuality(){
		return quality;
	}

	public String getUrl(){
		return url;
	}
}
