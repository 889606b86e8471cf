/*
 * Holds a status code, a message and a nested object that groups activities into ten category
 * lists. Every field is plain mutable state with a matching getter and setter. The class does no
 * validation, so any field left unset reads as 0 or null.
 */
package com.syremex.mvvm.models;

import com.syremex.mvvm.model.response.AllActivitiesResponseModel;

import java.util.ArrayList;

public class MostPopularActivityResponse {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    /**
     * Null until set.
     */
    private String message;
    /**
     * Null until set or filled from data, so callers must check it before reading any category
     * list.
     */
    private PopularResponse response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PopularResponse getResponse() {
        return response;
    }

    public void setResponse(PopularResponse response) {
        this.response = response;
    }

    /**
     * Because this is a non-static inner class, creating one with new needs an enclosing instance,
     * written as outer.new PopularResponse().
     */
    public class PopularResponse {

        /**
         * Each of the ten category lists stays null until it is set. An absent category is
         * therefore null, not an empty list.
         */
        private ArrayList<AllActivitiesResponseModel.Activity> anytimePlayTime;
        private ArrayList<AllActivitiesResponseModel.Activity> mealTimeSnackTime;
        private ArrayList<AllActivitiesResponseModel.Activity> dressingTimeDiaperChangeTime;
        private ArrayList<AllActivitiesResponseModel.Activity> travelTimeOutdoors;
        private ArrayList<AllActivitiesResponseModel.Activity> bathPreBathTime;
        private ArrayList<AllActivitiesResponseModel.Activity> sleepPreSleepTime;
        private ArrayList<AllActivitiesResponseModel.Activity> socialSkills;
        private ArrayList<AllActivitiesResponseModel.Activity> decisionMakingAndSelfManagement;
        /**
         * This name and the next start with a capital letter. Under Gson's default identity
         * naming, matching JSON keys must use the same capitalisation.
         */
        private ArrayList<AllActivitiesResponseModel.Activity> GrowthMindset;
        private ArrayList<AllActivitiesResponseModel.Activity> HumanValuesMannersAndEtiquette;

        /**
         * Getters return the stored list itself, so changes made through it alter this object's
         * state.
         */
        public ArrayList<AllActivitiesResponseModel.Activity> getAnytimePlayTime() {
            return anytimePlayTime;
        }

        /**
         * Setters keep the caller's list reference without copying it, so later edits by the
         * caller show through here.
         */
        public void setAnytimePlayTime(ArrayList<AllActivitiesResponseModel.Activity> anytimePlayTime) {
            this.anytimePlayTime = anytimePlayTime;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getMealTimeSnackTime() {
            return mealTimeSnackTime;
        }

        public void setMealTimeSnackTime(ArrayList<AllActivitiesResponseModel.Activity> mealTimeSnackTime) {
            this.mealTimeSnackTime = mealTimeSnackTime;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getDressingTimeDiaperChangeTime() {
            return dressingTimeDiaperChangeTime;
        }

        public void setDressingTimeDiaperChangeTime(ArrayList<AllActivitiesResponseModel.Activity> dressingTimeDiaperChangeTime) {
            this.dressingTimeDiaperChangeTime = dressingTimeDiaperChangeTime;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getTravelTimeOutdoors() {
            return travelTimeOutdoors;
        }

        public void setTravelTimeOutdoors(ArrayList<AllActivitiesResponseModel.Activity> travelTimeOutdoors) {
            this.travelTimeOutdoors = travelTimeOutdoors;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getBathPreBathTime() {
            return bathPreBathTime;
        }

        public void setBathPreBathTime(ArrayList<AllActivitiesResponseModel.Activity> bathPreBathTime) {
            this.bathPreBathTime = bathPreBathTime;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getSleepPreSleepTime() {
            return sleepPreSleepTime;
        }

        public void setSleepPreSleepTime(ArrayList<AllActivitiesResponseModel.Activity> sleepPreSleepTime) {
            this.sleepPreSleepTime = sleepPreSleepTime;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getSocialSkills() {
            return socialSkills;
        }

        public void setSocialSkills(ArrayList<AllActivitiesResponseModel.Activity> socialSkills) {
            this.socialSkills = socialSkills;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getDecisionMakingAndSelfManagement() {
            return decisionMakingAndSelfManagement;
        }

        public void setDecisionMakingAndSelfManagement(ArrayList<AllActivitiesResponseModel.Activity> decisionMakingAndSelfManagement) {
            this.decisionMakingAndSelfManagement = decisionMakingAndSelfManagement;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getGrowthMindset() {
            return GrowthMindset;
        }

        /**
         * No "this." is needed because the parameter name differs from the field name in its first
         * letter.
         */
        public void setGrowthMindset(ArrayList<AllActivitiesResponseModel.Activity> growthMindset) {
            GrowthMindset = growthMindset;
        }

        public ArrayList<AllActivitiesResponseModel.Activity> getHumanValuesMannersAndEtiquette() {
            return HumanValuesMannersAndEtiquette;
        }

        public void setHumanValuesMannersAndEtiquette(ArrayList<AllActivitiesResponseModel.Activity> humanValuesMannersAndEtiquette) {
            // Same case-difference assignment as the setter above.
            HumanValuesMannersAndEtiquette = humanValuesMannersAndEtiquette;
        }
    }
}
