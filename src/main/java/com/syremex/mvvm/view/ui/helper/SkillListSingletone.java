/*
 * Holds one process-wide list of social skills and a context, created at class load, so screens
 * can pass the list to each other through getInstance.
 */
package com.syremex.mvvm.view.ui.helper;

import android.content.Context;

import com.syremex.mvvm.model.Skill.SocialSkill;

import java.util.List;

public class SkillListSingletone {
    private static SkillListSingletone instance = new SkillListSingletone();

    public static SkillListSingletone getInstance() {
        return instance;
    }

    private Context appContext;
    private List<SocialSkill> socialSkillList;

    public void init(Context context) {

        // Only the first context is kept; later calls leave it unchanged.
        if (appContext == null) {
            appContext = context;
        }
    }


    public List<SocialSkill> getSocialSkillList() {
        return socialSkillList;
    }

    public void setSocialSkillList(List<SocialSkill> socialSkillList) {
        this.socialSkillList = socialSkillList;
    }

    /**
     * After this call getInstance returns null, because nothing here creates the instance again.
     */
    public void clearInstance () {
        instance = null;
    }

}
