// Stand-in for ExoPlayer's DownloadManager (com.google.android.exoplayer2.offline, 2.9-era API; no
// fitting version is served). Each action becomes a task run on one worker thread, in order: a
// download reads the URI through the data source factory into the cache file for the action's key
// (through a ".part" file, so only complete content is ever found in the cache); a remove action
// deletes that file. Listeners hear, on the main thread, when the manager is ready, each task
// state change (started, completed, failed, canceled) and when no task is left.
// The action file is kept for the constructor's shape; pending actions are not saved there.
package com.google.android.exoplayer2.offline;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadManager {

    public interface Listener {
        void onInitialized(DownloadManager downloadManager);

        void onTaskStateChanged(DownloadManager downloadManager, TaskState taskState);

        void onIdle(DownloadManager downloadManager);
    }

    public static final class TaskState {
        public static final int STATE_QUEUED = 0;
        public static final int STATE_STARTED = 1;
        public static final int STATE_COMPLETED = 2;
        public static final int STATE_CANCELED = 3;
        public static final int STATE_FAILED = 4;

        public final int taskId;
        public final DownloadAction action;
        public final int state;
        public final float downloadPercentage;
        public final long downloadedBytes;
        public final Throwable error;

        TaskState(int taskId, DownloadAction action, int state, float downloadPercentage,
                  long downloadedBytes, Throwable error) {
            this.taskId = taskId;
            this.action = action;
            this.state = state;
            this.downloadPercentage = downloadPercentage;
            this.downloadedBytes = downloadedBytes;
            this.error = error;
        }
    }

    private final class Task implements Runnable {
        final int id;
        final DownloadAction action;
        volatile int state = TaskState.STATE_QUEUED;
        volatile long downloadedBytes;
        volatile long length = -1;
        volatile boolean canceled;

        Task(int id, DownloadAction action) {
            this.id = id;
            this.action = action;
        }

        TaskState snapshot(Throwable error) {
            float percentage = length > 0 ? 100f * downloadedBytes / length
                    : state == TaskState.STATE_COMPLETED ? 100f : C.PERCENTAGE_UNSET;
            return new TaskState(id, action, state, percentage, downloadedBytes, error);
        }

        @Override
        public void run() {
            if (canceled) return;
            setState(this, TaskState.STATE_STARTED, null);
            String key = action.getCacheKey();
            File target = cache.getFile(key);
            File part = new File(target.getPath() + ".part");
            try {
                if (action.isRemoveAction) {
                    cache.removeResource(key);
                } else {
                    DataSource source = dataSourceFactory.createDataSource();
                    try (InputStream in = source.open(action.uri); OutputStream out = new FileOutputStream(part)) {
                        length = source.getLength();
                        byte[] buffer = new byte[16 * 1024];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            if (canceled) throw new InterruptedIOException("canceled");
                            out.write(buffer, 0, n);
                            downloadedBytes += n;
                        }
                    }
                    if (!part.renameTo(target)) throw new IOException("cannot store " + target);
                }
                setState(this, TaskState.STATE_COMPLETED, null);
            } catch (IOException | RuntimeException e) {
                part.delete();
                // A failed download is reported as failed at once here, while ExoPlayer's manager
                // retries a failed task several times before reporting it failed.
                setState(this, canceled ? TaskState.STATE_CANCELED : TaskState.STATE_FAILED, e);
            }
        }
    }

    private final Cache cache;
    private final DataSource.Factory dataSourceFactory;
    private final DownloadAction.Deserializer[] deserializers;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<Task> tasks = new ArrayList<>();
    private int nextTaskId;

    public DownloadManager(Cache cache, DataSource.Factory upstreamDataSourceFactory, File actionFile,
                           DownloadAction.Deserializer... deserializers) {
        this.cache = cache;
        this.dataSourceFactory = upstreamDataSourceFactory;
        this.deserializers = deserializers;
        handler.post(() -> {
            for (Listener l : listeners) l.onInitialized(this);
        });
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Queues the action sent as bytes by DownloadService.startWithAction. */
    public void handleAction(byte[] actionData) throws IOException {
        handleAction(DownloadAction.deserializeFromByteArray(deserializers, actionData));
    }

    public synchronized void handleAction(DownloadAction action) {
        Task task = new Task(nextTaskId++, action);
        tasks.add(task);
        worker.execute(task);
    }

    /** Cancels every task not yet finished. */
    public synchronized void stopDownloads() {
        for (Task task : new ArrayList<>(tasks)) {
            task.canceled = true;
            if (task.state == TaskState.STATE_QUEUED) setState(task, TaskState.STATE_CANCELED, null);
        }
    }

    public synchronized TaskState[] getAllTaskStates() {
        TaskState[] states = new TaskState[tasks.size()];
        for (int i = 0; i < states.length; i++) states[i] = tasks.get(i).snapshot(null);
        return states;
    }

    public synchronized boolean isIdle() {
        return tasks.isEmpty();
    }

    private void setState(Task task, int state, Throwable error) {
        TaskState snapshot;
        boolean idle;
        synchronized (this) {
            task.state = state;
            snapshot = task.snapshot(error);
            if (state > TaskState.STATE_STARTED) tasks.remove(task);
            idle = tasks.isEmpty();
        }
        handler.post(() -> {
            for (Listener l : listeners) l.onTaskStateChanged(this, snapshot);
            if (idle) {
                for (Listener l : listeners) l.onIdle(this);
            }
        });
    }
}
