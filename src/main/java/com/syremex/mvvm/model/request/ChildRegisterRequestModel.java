/*
 * Mutable request describing a child: names, birth date, age group, gender, relation, who added it
 * and a referral code, each sent under the key in its SerializedName. Some JSON keys differ from
 * the field names, so change the annotation, not the field name, to change what goes out.
 */
package com.syremex.mvvm.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildRegisterRequestModel {
    /**
     * The field is called name, but its JSON key is first_name.
     */
    @Expose
    @SerializedName("first_name")
    private String name;
    @Expose
    @SerializedName("last_name")
    private String last_name;

    @Expose
    @SerializedName("age_group_type")
    private String age_group_type;
    @Expose
    @SerializedName("dob")
    private String dob;

    /**
     * Integer rather than int, so it can stay null; Gson leaves null fields out of its output
     * unless serializeNulls is set.
     */
    @Expose
    @SerializedName("age_group_id")
    private Integer ageGroupId;

    @Expose
    @SerializedName("added_by")
    private String addedBy;

    /**
     * Two accessor pairs, getRelation_id/setRelation_id and getRelationId/setRelationId, read and
     * write this one field, so each pair sees the other's writes.
     */
    @Expose
    @SerializedName("relation_id")
    private String relation_id;

    @Expose
    @SerializedName("gender")
    private String mGender;

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    /**
     * The JSON key is referral_codel exactly as written; changing it changes the key the receiver
     * gets.
     */
    @Expose
    @SerializedName("referral_codel")
    private String referral_codel;

    public String getReferral_codel() {
        return referral_codel;
    }

    public void setReferral_codel(String referral_codel) {
        this.referral_codel = referral_codel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public Integer getAgeGroupId() {
        return ageGroupId;
    }

    public void setAgeGroupId(Integer ageGroupId) {
        this.ageGroupId = ageGroupId;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getRelationId() {
        return relation_id;
    }

    public void setRelationId(String relationId) {
        this.relation_id = relationId;
    }

    public String getmGender() {
        return mGender;
    }

    public void setmGender(String mGender) {
        this.mGender = mGender;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAge_group_type() {
        return age_group_type;
    }

    public void setAge_group_type(String age_group_type) {
        this.age_group_type = age_group_type;
    }
}
