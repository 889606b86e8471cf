package com.syremex.mvvm.view.ui.helper;

/**
 * An age split into whole years, the months beyond them and the days beyond those.
 */
public class Age {
    private final int days;
    private final int months;
    private final int years;

    public Age(int days, int months, int years) {
        this.days = days;
        this.months = months;
        this.years = years;
    }

    public int getDays() {
        return days;
    }

    public int getMonths() {
        return months;
    }

    public int getYears() {
        return years;
    }
}
