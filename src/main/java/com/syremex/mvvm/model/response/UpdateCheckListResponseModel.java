/*
 * Maps the reply to a checklist update: a list under "child" whose entries carry only the
 * checklist id they refer to.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCheckListResponseModel {

    /**
     * One entry per checklist item sent, in the order sent.
     */
    @Expose
    @SerializedName("child")
    private List<ChildChecklist> child;

    public List<ChildChecklist> getChild() {
        return child;
    }

    /**
     * Only checklist_id is read; any other keys in an entry are ignored by the parse.
     */
    public static class ChildChecklist {
        @Expose
        @SerializedName("checklist_id")
        private String checklistId;

        public String getChecklistId() {
            return checklistId;
        }
    }
}
