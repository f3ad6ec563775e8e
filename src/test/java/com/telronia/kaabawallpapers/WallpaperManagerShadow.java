package com.telronia.kaabawallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test shadow for WallpaperManager, keeping the bitmap last set on each screen. Robolectric
 * 4.18.1's own shadow can't be loaded on SDK 35 (its methods name android.app.wallpaper.
 * WallpaperDescription, an SDK 36 class), and without it WallpaperManager fails to initialise.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    Bitmap system;
    Bitmap lock;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) system = bitmap;
        if ((which & WallpaperManager.FLAG_LOCK) != 0) lock = bitmap;
        return 1;
    }
}
