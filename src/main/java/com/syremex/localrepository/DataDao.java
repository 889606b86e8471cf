/*
 * Declares five operations on the local download_activity table: one insert, three reads and one
 * delete, with most keyed by a mix of activity, guardian and child ids. DataDao_Impl supplies the
 * SQL for each.
 */
package com.syremex.localrepository;

import java.util.List;

public interface DataDao {
    //-----------------Add data to local db ---------------------------------------------------
    long addDownloadedActivity(DownloadActivity mActivities);

    List<DownloadActivity> getAllDownloadedActivity();

    List<DownloadActivity> getAllDownloadActivitiesByGuardian(String mChildId, String mGuardianId);

    List<DownloadActivity> isActivityAlreadyFavourite(String mActivityId, String mGuardianId, String mChildId);

    int deleteDownloadedActivity(String mActivityId,String mChildId,String mGuardianId);
}
