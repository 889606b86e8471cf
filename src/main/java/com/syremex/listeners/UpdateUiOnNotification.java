/*
 * Hands notification data over to a dashboard as a map from string to string.
 */
package com.syremex.listeners;

import java.util.Map;

public interface UpdateUiOnNotification {
    void updateDashboard(Map<String, String> mapNotification);
}
