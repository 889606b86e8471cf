/*
 * Gson holder for the "files" JSON object: a list of progressive items plus nested dash and hls
 * objects.
 */
package com.syremex.models.VimeoDemo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Files{

	/**
	 * Gson fills this list from a JSON array. When the key is missing it stays null rather than
	 * empty, so check it before iterating.
	 */
	@SerializedName("progressive")
	private List<ProgressiveItem> progressive;

	@SerializedName("dash")
	private Dash dash;

	@SerializedName("hls")
	private Hls hls;

	public void setProgressive(List<ProgressiveItem> progressive){
		this.progressive = progressive;
	}

	public List<ProgressiveItem> getProgressive(){
		return progressive;
	}

	public void setDash(Dash dash){
		this.dash = dash;
	}

	public Dash getDash(){
		return dash;
	}

	public void setHls(Hls hls){
		this.hls = hls;
	}

	public Hls getHls(){
		return hls;
	}

	@Override
 	public String toString(){
		return 
			"Files{" + 
			"progressive = '" + progressive + '\'' + 
			",dash = '" + dash + '\'' + 
			",hls = '" + hls + '\'' + 
			"}";
		}
}
