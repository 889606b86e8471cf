// Stand-in for ExoPlayer's Scheduler (com.google.android.exoplayer2.scheduler, 2.9-era API).
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
}
