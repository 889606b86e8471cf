/*
 * Single callback that carries the chosen year as a String, not as a number.
 */
package com.syremex.listeners;

public interface HistoricalAnalysisClickListener {
    void changeYear(String year);
}
