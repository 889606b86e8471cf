// Stand-in for ExoPlayer's PlatformScheduler (com.google.android.exoplayer2.scheduler, 2.9-era
// API). It schedules nothing: the stand-in downloads run while the download service runs.
package com.google.android.exoplayer2.scheduler;

import android.content.Context;

public final class PlatformScheduler implements Scheduler {
    public PlatformScheduler(Context context, int jobId) {
    }
}
