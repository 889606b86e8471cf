/*
 * Holds per-area scores for a dashboard. Gson fills the nested Dashboard from the "dashboard" key,
 * with a raw value and a percentage for each of six areas plus totals and activity counts, all as
 * nullable Floats. The outer class also carries thirteen String fields with plain getters and
 * setters but no @SerializedName or @Expose, so whether Gson fills them from same-named top-level
 * keys depends on how the Gson instance is configured. Several share names with Dashboard fields,
 * yet they are separate copies, and nothing in this class moves values between the two sets.
 */
package com.syremex.mvvm.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RadarDataResponseModel {


    /**
     * Public and also reachable through getDashboard and setDashboard; null when the reply lacks
     * "dashboard", so callers must check before reading any score.
     */
    @Expose
    @SerializedName("dashboard")
    public Dashboard dashboard;



    /**
     * Non-static inner class, so code creating one with new needs an enclosing
     * RadarDataResponseModel; its public fields can be read and written directly as well as
     * through the getters.
     */
    public class Dashboard {
        /**
         * Boxed Float, so a missing or null key stays null and unboxing it into a float throws
         * NullPointerException. The annotated key must match the JSON spelling exactly; any other
         * spelling is ignored and the field stays null.
         */
        @Expose
        @SerializedName("Congnitive")
        public Float Congnitive;

        @Expose
        @SerializedName("Language")
        public Float Language;

        @Expose
        @SerializedName("Physical")
        public Float Physical;

        @Expose
        @SerializedName("Social")
        public Float Social;

        @Expose
        @SerializedName("Musical")
        public Float Musical;

        @Expose
        @SerializedName("Naturalistic")
        public Float Naturalistic;

        /**
         * The Per fields come from their own keys; nothing here computes a percentage from the raw
         * score above.
         */
        @Expose
        @SerializedName("CongnitivePer")
        public Float CongnitivePer;

        @Expose
        @SerializedName("LanguagePer")
        public Float LanguagePer;

        @Expose
        @SerializedName("PhysicalPer")
        public Float PhysicalPer;

        @Expose
        @SerializedName("SocialPer")
        public Float SocialPer;

        @Expose
        @SerializedName("MusicalPer")
        public Float MusicalPer;

        @Expose
        @SerializedName("NaturalisticPer")
        public Float NaturalisticPer;

        /**
         * Counts arrive as Float, so a JSON value of 12 reads as 12.0f; callers needing an int
         * must convert it and handle null first.
         */
        @Expose
        @SerializedName("performedActivities")
        public Float performedActivities;

        @Expose
        @SerializedName("totalActivites")
        public Float totalActivites;

        /**
         * Dashboard's total percentage, a Float; the outer class's String field of the same name
         * is a separate value.
         */
        @Expose
        @SerializedName("totalCongnitivePer")
        public Float totalCongnitivePer;

        @Expose
        @SerializedName("totalLanguagePer")
        public Float totalLanguagePer;

        @Expose
        @SerializedName("totalPhysicalPer")
        public Float totalPhysicalPer;

        @Expose
        @SerializedName("totalSocialPer")
        public Float totalSocialPer;

        @Expose
        @SerializedName("totalMusicalPer")
        public Float totalMusicalPer;

        @Expose
        @SerializedName("totalNaturalisticPer")
        public Float totalNaturalisticPer;

        /**
         * Read from its own key like the other counts; nothing here checks it against
         * totalActivites minus performedActivities.
         */
        @Expose
        @SerializedName("pendingActivities")
        public Float pendingActivities;

        /**
         * Returns the boxed value as is, which may be null.
         */
        public Float getCongnitive() {
            return Congnitive;
        }

        public Float getLanguage() {
            return Language;
        }

        public Float getPhysical() {
            return Physical;
        }

        public Float getSocial() {
            return Social;
        }

        public Float getMusical() {
            return Musical;
        }

        public Float getNaturalistic() {
            return Naturalistic;
        }

        public Float getCongnitivePer() {
            return CongnitivePer;
        }

        public Float getLanguagePer() {
            return LanguagePer;
        }

        public Float getPhysicalPer() {
            return PhysicalPer;
        }

        public Float getSocialPer() {
            return SocialPer;
        }

        public Float getMusicalPer() {
            return MusicalPer;
        }

        public Float getNaturalisticPer() {
            return NaturalisticPer;
        }

        public Float getTotalCongnitivePer() {
            return totalCongnitivePer;
        }

        public Float getTotalLanguagePer() {
            return totalLanguagePer;
        }

        public Float getTotalPhysicalPer() {
            return totalPhysicalPer;
        }

        public Float getTotalSocialPer() {
            return totalSocialPer;
        }

        public Float getTotalMusicalPer() {
            return totalMusicalPer;
        }

        public Float getTotalNaturalisticPer() {
            return totalNaturalisticPer;
        }

        public Float getPerformedActivities() {
            return performedActivities;
        }

        /**
         * The only setter in Dashboard; other fields change only through parsing or direct
         * assignment to the public fields.
         */
        public void setPerformedActivities(Float performedActivities) {
            this.performedActivities = performedActivities;
        }

        public Float getTotalActivites() {
            return totalActivites;
        }

        public Float getPendingActivities() {
            return pendingActivities;
        }

        @Override
        public String toString() {
            // Lists the Per, total and activity-count fields; the six raw scores are not part of
            // this text.
            return "Dashboard{" +
                    "CongnitivePer=" + CongnitivePer +
                    ", LanguagePer=" + LanguagePer +
                    ", PhysicalPer=" + PhysicalPer +
                    ", SocialPer=" + SocialPer +
                    ", MusicalPer=" + MusicalPer +
                    ", NaturalisticPer=" + NaturalisticPer +
                    ", totalCongnitivePer=" + totalCongnitivePer +
                    ", performedActivities=" + performedActivities +
                    ", totalLanguagePer=" + totalLanguagePer +
                    ", totalPhysicalPer=" + totalPhysicalPer +
                    ", totalSocialPer=" + totalSocialPer +
                    ", totalMusicalPer=" + totalMusicalPer +
                    ", totalNaturalisticPer=" + totalNaturalisticPer +
                    ", totalActivites=" + totalActivites +
                    ", pendingActivities=" + pendingActivities +
                    '}';
        }
    }

    /**
     * Returns the public field itself, so a null from a reply without "dashboard" reaches the
     * caller unchanged.
     */
    public Dashboard getDashboard() {
        return dashboard;
    }

    @Override
    public String toString() {
        // Prints only the dashboard through Dashboard.toString, leaving out the thirteen String
        // fields; a null dashboard prints as "null".
        return "RadarDataResponseModel{" +
                "dashboard=" + dashboard +
                '}';
    }

    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }


    /**
     * Thirteen independent Strings, six raw totals, six percentages and one activity total, read
     * and written only by the accessors below; none of them is kept in step with the Dashboard
     * Floats.
     */
    private String totalCongnitive, totalLanguage, totalPhysical, totalSocial, totalMusical, totalNaturalistic
            , totalCongnitivePer, totalLanguagePer, totalPhysicalPer, totalSocialPer, totalMusicalPer
            , totalNaturalisticPer, totalActivites;

    public String getTotalCongnitive() {
        return totalCongnitive;
    }

    public void setTotalCongnitive(String totalCongnitive) {
        this.totalCongnitive = totalCongnitive;
    }

    public String getTotalLanguage() {
        return totalLanguage;
    }

    public void setTotalLanguage(String totalLanguage) {
        this.totalLanguage = totalLanguage;
    }

    public String getTotalPhysical() {
        return totalPhysical;
    }

    public void setTotalPhysical(String totalPhysical) {
        this.totalPhysical = totalPhysical;
    }

    public String getTotalSocial() {
        return totalSocial;
    }

    public void setTotalSocial(String totalSocial) {
        this.totalSocial = totalSocial;
    }

    public String getTotalMusical() {
        return totalMusical;
    }

    public void setTotalMusical(String totalMusical) {
        this.totalMusical = totalMusical;
    }

    public String getTotalNaturalistic() {
        return totalNaturalistic;
    }

    public void setTotalNaturalistic(String totalNaturalistic) {
        this.totalNaturalistic = totalNaturalistic;
    }

    /**
     * Returns the outer String, independent of getDashboard().getTotalCongnitivePer(), which
     * returns a Float; a call to this setter leaves the dashboard unchanged.
     */
    public String getTotalCongnitivePer() {
        return totalCongnitivePer;
    }

    public void setTotalCongnitivePer(String totalCongnitivePer) {
        this.totalCongnitivePer = totalCongnitivePer;
    }

    public String getTotalLanguagePer() {
        return totalLanguagePer;
    }

    public void setTotalLanguagePer(String totalLanguagePer) {
        this.totalLanguagePer = totalLanguagePer;
    }

    public String getTotalPhysicalPer() {
        return totalPhysicalPer;
    }

    public void setTotalPhysicalPer(String totalPhysicalPer) {
        this.totalPhysicalPer = totalPhysicalPer;
    }

    public String getTotalSocialPer() {
        return totalSocialPer;
    }

    public void setTotalSocialPer(String totalSocialPer) {
        this.totalSocialPer = totalSocialPer;
    }

    public String getTotalMusicalPer() {
        return totalMusicalPer;
    }

    public void setTotalMusicalPer(String totalMusicalPer) {
        this.totalMusicalPer = totalMusicalPer;
    }

    public String getTotalNaturalisticPer() {
        return totalNaturalisticPer;
    }

    public void setTotalNaturalisticPer(String totalNaturalisticPer) {
        this.totalNaturalisticPer = totalNaturalisticPer;
    }

    /**
     * String version of the activity total; Dashboard.getTotalActivites returns a separate Float
     * value.
     */
    public String getTotalActivites() {
        return totalActivites;
    }

    public void setTotalActivites(String totalActivites) {
        this.totalActivites = totalActivites;
    }
}
