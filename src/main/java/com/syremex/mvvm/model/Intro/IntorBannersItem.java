/*
 * Holds one banner entry that Gson decodes from a JSON object. Each field is filled by reflection
 * from the key in its SerializedName, and the class offers only getters.
 */
package com.syremex.mvvm.model.Intro;

import com.google.gson.annotations.SerializedName;

public class IntorBannersItem {

    /**
     * A key missing from the JSON leaves its field null, so callers must check each getter's
     * result before use.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("videoId")
    private String videoId;

    @SerializedName("ageGroup")
    private String ageGroup;

    @SerializedName("type")
    private String type;

    @SerializedName("thumbnailImage")
    private String thumbnailImage;

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getType() {
        return type;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

}
