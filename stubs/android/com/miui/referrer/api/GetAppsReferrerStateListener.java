// Stand-in for the Xiaomi GetApps referrer listener (com.miui.referrer), which no registry serves.
// The AppsFlyer SDK only loads this type; an empty interface keeps it from failing.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
}
