/*
 * Mutable request with a child id, an age-group id and a type, all Strings that stay null until
 * set. They are unannotated, so reflection-based serializers use the field names as keys.
 */
package com.syremex.mvvm.model.request;

public class GetWorkshopReq {
    private String child_id;

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    private String age_group_id;

    private String type;

    public String getAge_group_id() {
        return age_group_id;
    }

    public void setAge_group_id(String age_group_id) {
        this.age_group_id = age_group_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
