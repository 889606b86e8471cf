/*
 * Describes one checklist entry, built field by field through setters before it is sent. user_id,
 * child_id, activity_id and checklist_status have setters but no getters, so only serialization
 * reads them. checklist_id, marks and skill_id have both.
 */
package com.syremex.models;

/**
 * One ticked checklist item sent to childs/addChecklist; the field names are the JSON keys.
 */
public class CheckListModel {

    private String user_id;
    private String child_id;
    private String activity_id;
    private String checklist_id;
    private String marks;
    private String skill_id;
    /**
     * No value is filled in by default; a null status stays null unless setChecklist_status is
     * called.
     */
    private String checklist_status;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getChecklist_id() {
        return checklist_id;
    }

    public void setChecklist_id(String checklist_id) {
        this.checklist_id = checklist_id;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public void setChecklist_status(String checklist_status) {
        this.checklist_status = checklist_status;
    }
}
