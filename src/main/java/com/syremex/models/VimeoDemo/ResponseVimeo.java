/*
 * Gson holder for the top-level JSON object of this model, where a few URL strings and a view
 * number sit beside nested request, video, embed and user objects. Parsing a whole response into
 * this class reaches AbTests and Files through getRequest(), and Files leads on to the dash, hls
 * and progressive entries. All fields are plain values with getters and setters, and nothing here
 * is validated.
 */
package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

public class ResponseVimeo{

	@SerializedName("player_url")
	private String playerUrl;

	@SerializedName("request")
	private Request request;

	/**
	 * This is a primitive int, so an absent "view" key reads back as 0, the same as an explicit 0.
	 */
	@SerializedName("view")
	private int view;

	@SerializedName("vimeo_url")
	private String vimeoUrl;

	@SerializedName("cdn_url")
	private String cdnUrl;

	@SerializedName("vimeo_api_url")
	private String vimeoApiUrl;

	@SerializedName("video")
	private Video video;

	@SerializedName("embed")
	private Embed embed;

	@SerializedName("user")
	private User user;

	public void setPlayerUrl(String playerUrl){
		this.playerUrl = playerUrl;
	}

	public String getPlayerUrl(){
		return playerUrl;
	}

	public void setRequest(Request request){
		this.request = request;
	}

	public Request getRequest(){
		return request;
	}

	public void setView(int view){
		this.view = view;
	}

	public int getView(){
		return view;
	}

	public void setVimeoUrl(String vimeoUrl){
		this.vimeoUrl = vimeoUrl;
	}

	public String getVimeoUrl(){
		return vimeoUrl;
	}

	public void setCdnUrl(String cdnUrl){
		this.cdnUrl = cdnUrl;
	}

	public String getCdnUrl(){
		return cdnUrl;
	}

	public void setVimeoApiUrl(String vimeoApiUrl){
		this.vimeoApiUrl = vimeoApiUrl;
	}

	public String getVimeoApiUrl(){
		return vimeoApiUrl;
	}

	public void setVideo(Video video){
		this.video = video;
	}

	public Video getVideo(){
		return video;
	}

	public void setEmbed(Embed embed){
		this.embed = embed;
	}

	public Embed getEmbed(){
		return embed;
	}

	public void setUser(User user){
		this.user = user;
	}

	public User getUser(){
		return user;
	}

	/**
	 * Nested objects print recursively, so this dumps the whole request tree, including its
	 * signature and session strings.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseVimeo{" + 
			"player_url = '" + playerUrl + '\'' + 
			",request = '" + request + '\'' + 
			",view = '" + view + '\'' + 
			",vimeo_url = '" + vimeoUrl + '\'' + 
			",cdn_url = '" + cdnUrl + '\'' + 
			",vimeo_api_url = '" + vimeoApiUrl + '\'' + 
			",video = '" + video + '\'' + 
			",embed = '" + embed + '\'' + 
			",user = '" + user + '\'' + 
			"}";
		}
}
