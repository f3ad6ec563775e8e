package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

// Helpers wrapping newer platform APIs
public abstract class CompatHelper {

    // Creates a content trigger for a job
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        // Wraps the platform constructor; the flags pass straight through.
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    // Spliterator with IMMUTABLE | NONNULL | ORDERED characteristics
    public static Spliterator spliterator(app.collect.ItemCollection collection) {
        // 1296 is 0x400 | 0x100 | 0x10, the IMMUTABLE, NONNULL and ORDERED bits (1024 + 256 + 16).
        return Spliterators.spliterator(collection, 1296);
    }

    // Does nothing
    public static void noop() {
    }

    // Sets the home screen wallpaper
    public static void setSystemWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        // A null crop hint uses the whole bitmap, and true allows it to be backed up; only the
        // home screen is changed.
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    // Sets the content update delay of a job
    public static void setUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    // Adds a content trigger to a job
    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    // Graceful executor shutdown helper
    public static void shutdownAndAwait(ExecutorService service) {
        // From API 24 on, the common pool ignores shutdown, so it is left running; any other
        // executor is shut down and waited for.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until the executor reports it has terminated; it never
                // gives up on its own.
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException ignored) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts just
                        // keep waiting.
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status that the catch block swallowed, so callers can
                // still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    // Sets the lock screen wallpaper
    public static void setLockWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        // Same as the home-screen call, but only the lock screen is changed.
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }

    // Sets the maximum content trigger delay of a job
    public static void setMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }
}
