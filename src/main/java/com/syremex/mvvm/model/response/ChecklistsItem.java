/*
 * Read-only Gson mapping of one checklist entry that names its activity through activityId and
 * carries a skill id, marks, a title and status flags. There are only getters, and absent keys
 * leave the strings null and the ints 0.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.SerializedName;

public class ChecklistsItem{

	@SerializedName("activity_id")
	private String activityId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("skill_id")
	private int skillId;

	@SerializedName("marks")
	private int marks;

	/**
	 * Bound to "_id", separate from activityId, which links the entry to its activity.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("isDeleted")
	private int isDeleted;

	@SerializedName("title")
	private String title;

	@SerializedName("status")
	private int status;

	public int getIsDeleted(){
		return isDeleted;
	}

	public String getActivityId(){
		return activityId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getSkillId(){
		return skillId;
	}

	public int getMarks(){
		return marks;
	}

	public String getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public int getStatus(){
		return status;
	}
}
