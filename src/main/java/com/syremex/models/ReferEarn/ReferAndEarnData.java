/*
 * Describes one coupon for display: an int image value plus title, subtitle, valid date, valid
 * time and terms text, all set together through the six-argument constructor and changeable later
 * through setters. No value is parsed or checked, so dates and times stay plain strings.
 */
package com.syremex.models.ReferEarn;

public class ReferAndEarnData {

    private int CouponImage;
    private String CouponTitle;
    private String CouponSubtitle;
    private String CouponValidDate;
    private String CouponVaidtime;
    private String CouponTermAndCondition;

    public int getCouponImage() {
        return CouponImage;
    }

    /**
     * Setter parameters start lowercase while the fields start uppercase, so plain assignment
     * reaches the field without needing this.
     */
    public void setCouponImage(int couponImage) {
        CouponImage = couponImage;
    }

    public String getCouponTermAndCondition() {
        return CouponTermAndCondition;
    }

    public void setCouponTermAndCondition(String couponTermAndCondition) {
        CouponTermAndCondition = couponTermAndCondition;
    }

    public String getCouponTitle() {
        return CouponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        CouponTitle = couponTitle;
    }

    public String getCouponSubtitle() {
        return CouponSubtitle;
    }

    public void setCouponSubtitle(String couponSubtitle) {
        CouponSubtitle = couponSubtitle;
    }

    public String getCouponValidDate() {
        return CouponValidDate;
    }

    public void setCouponValidDate(String couponValidDate) {
        CouponValidDate = couponValidDate;
    }

    public String getCouponVaidtime() {
        return CouponVaidtime;
    }

    public void setCouponVaidtime(String couponVaidtime) {
        CouponVaidtime = couponVaidtime;
    }

    /**
     * Five String parameters follow the image in the order title, subtitle, valid date, valid
     * time, terms; swapping two of them still compiles, so callers must keep that order.
     */
    public ReferAndEarnData(int couponImage, String couponTitle, String couponSubtitle, String couponValidDate, String couponVaidtime, String couponTermAndCondition) {
        CouponImage = couponImage;
        CouponTitle = couponTitle;
        CouponSubtitle = couponSubtitle;
        CouponValidDate = couponValidDate;
        CouponVaidtime = couponVaidtime;
        CouponTermAndCondition = couponTermAndCondition;
    }
}
