package com.syremex.models;

/**
 * A question and its answer (HTML) of an FAQ list.
 */
public class AboutUsFaqModel {

    private String mQuestion;
    private String mAns;

    public AboutUsFaqModel(String mQuestion, String mAns) {
        this.mQuestion = mQuestion;
        this.mAns = mAns;
    }

    public String getmQuestion() {
        return mQuestion;
    }

    public String getmAns() {
        return mAns;
    }
}
