/*
 * Marks one year, kept as a string, with a flag telling whether it is the current one; both values
 * can be changed after construction.
 */
package com.syremex.models;

public class HistoricalAnalysisModel {
    private boolean isCurrent;
    private String mYear;

    public HistoricalAnalysisModel(boolean isCurrent, String mYear) {
        this.isCurrent = isCurrent;
        this.mYear = mYear;
    }
    public boolean isCurrent() {
        return isCurrent;
    }

    /**
     * The parameter name differs from the field, so no this qualifier is needed.
     */
    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public String getmYear() {
        return mYear;
    }

    public void setmYear(String mYear) {
        this.mYear = mYear;
    }
}
