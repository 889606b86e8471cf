/*
 * Holds the list found under the JSON key "banners"; the list is null when that key is absent.
 */
package com.syremex.mvvm.model.Intro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntroResponse{

	@SerializedName("banners")
	private List<IntorBannersItem> intorBanners;

	public List<IntorBannersItem> getIntorBanners(){
		return intorBanners;
	}

}
