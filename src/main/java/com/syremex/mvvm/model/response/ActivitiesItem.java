/*
 * Read-only Gson mapping of one activity record. Each field takes its value from the JSON key in
 * its annotation and is exposed through a getter, and there are no setters, so values come only
 * from deserialization. A key missing from the JSON leaves a String, Object or List field null and
 * an int field 0.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesItem{

	@SerializedName("date")
	private String date;

	/**
	 * Declared as List<Object>, so Gson fills it with its generic values: maps for JSON objects,
	 * Doubles for numbers, and strings, booleans or nested lists. Callers read entries by key and
	 * check types themselves.
	 */
	@SerializedName("checklists")
	private List<Object> checklists;

	@SerializedName("notification_after_fifteen_days")
	private String notificationAfterFifteenDays;

	@SerializedName("description")
	private String description;

	/**
	 * Kept as the raw JSON text; no date parsing or time-zone conversion happens here.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("video")
	private String video;

	@SerializedName("brainfood")
	private String brainfood;

	@SerializedName("srt_file")
	private String srtFile;

	@SerializedName("note_to_caregiver")
	private String noteToCaregiver;

	@SerializedName("duration")
	private String duration;

	/**
	 * Typed Object, so it can hold a number, string or null from the JSON. A JSON number arrives
	 * as a Double, so a value sent as 3 reads back as 3.0.
	 */
	@SerializedName("subcategory_id")
	private Object subcategoryId;

	/**
	 * Read as an int, so a JSON value Gson can't turn into a whole number, such as 1.5 or true,
	 * fails the whole parse instead of being rounded.
	 */
	@SerializedName("isDeleted")
	private int isDeleted;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("local_time")
	private String localTime;

	@SerializedName("variations")
	private String variations;

	@SerializedName("activity_type")
	private String activityType;

	@SerializedName("see_what_your_child_is_learning")
	private String seeWhatYourChildIsLearning;

	@SerializedName("notification_daily")
	private String notificationDaily;

	@SerializedName("image")
	private String image;

	@SerializedName("notification_after_one_year")
	private String notificationAfterOneYear;

	@SerializedName("activity_task_type")
	private String activityTaskType;

	/**
	 * Same generic handling as checklists: entries are Gson maps or primitives, not typed objects.
	 */
	@SerializedName("printable")
	private List<Object> printable;

	@SerializedName("notification_after_six_month")
	private String notificationAfterSixMonth;

	@SerializedName("notification_after_month")
	private String notificationAfterMonth;

	@SerializedName("materials_required")
	private String materialsRequired;

	@SerializedName("name")
	private String name;

	@SerializedName("isPopular")
	private int isPopular;

	@SerializedName("activity_purpose")
	private String activityPurpose;

	/**
	 * Bound to "_id", so a plain "id" key in the JSON is not read into this field.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("activity_status")
	private int activityStatus;

	@SerializedName("age_group_id")
	private int ageGroupId;

	@SerializedName("time")
	private String time;

	@SerializedName("youtube_url")
	private String youtubeUrl;

	@SerializedName("howoften")
	private String howoften;

	@SerializedName("activity_filter")
	private String activityFilter;

	@SerializedName("status")
	private int status;

	public String getDate(){
		return date;
	}

	/**
	 * Returns the list Gson built, not a copy; changes made through it alter this object.
	 */
	public List<Object> getChecklists(){
		return checklists;
	}

	public String getNotificationAfterFifteenDays(){
		return notificationAfterFifteenDays;
	}

	public String getDescription(){
		return description;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getVideo(){
		return video;
	}

	public String getBrainfood(){
		return brainfood;
	}

	public String getSrtFile(){
		return srtFile;
	}

	public String getNoteToCaregiver(){
		return noteToCaregiver;
	}

	public String getDuration(){
		return duration;
	}

	/**
	 * Callers must test the runtime type (Double, String or null) before using the value.
	 */
	public Object getSubcategoryId(){
		return subcategoryId;
	}

	public int getIsDeleted(){
		return isDeleted;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public String getLocalTime(){
		return localTime;
	}

	public String getVariations(){
		return variations;
	}

	public String getActivityType(){
		return activityType;
	}

	public String getSeeWhatYourChildIsLearning(){
		return seeWhatYourChildIsLearning;
	}

	public String getNotificationDaily(){
		return notificationDaily;
	}

	public String getImage(){
		return image;
	}

	public String getNotificationAfterOneYear(){
		return notificationAfterOneYear;
	}

	public String getActivityTaskType(){
		return activityTaskType;
	}

	public List<Object> getPrintable(){
		return printable;
	}

	public String getNotificationAfterSixMonth(){
		return notificationAfterSixMonth;
	}

	public String getNotificationAfterMonth(){
		return notificationAfterMonth;
	}

	public String getMaterialsRequired(){
		return materialsRequired;
	}

	public String getName(){
		return name;
	}

	public int getIsPopular(){
		return isPopular;
	}

	public String getActivityPurpose(){
		return activityPurpose;
	}

	public String getId(){
		return id;
	}

	public int getAgeGroupId(){
		return ageGroupId;
	}

	public String getTime(){
		return time;
	}

	public String getYoutubeUrl(){
		return youtubeUrl;
	}

	public String getHowoften(){
		return howoften;
	}

	public int getActivityStatus(){
		return activityStatus;
	}

	public String getActivityFilter(){
		return activityFilter;
	}

	public int getStatus(){
		return status;
	}
}
