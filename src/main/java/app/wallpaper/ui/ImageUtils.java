package app.wallpaper.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;
import app.ads.BannerAdView;

/**
 * Static helpers shared by the pages: logging, the share intent, the share screenshot and the
 * banner load.
 */
public final class ImageUtils {
    /** Logs a failed load as prefix + message. */
    public static void appendAndLog(StringBuilder prefix, String message, String tag) {
        Log.e(tag, prefix.append(message).toString());
    }

    /** Logs that the page activity numbered page could not be found. */
    public static void logError(String prefix, int page, String tag, Throwable e) {
        Log.e(tag, prefix + page, e);
    }

    public static Intent createShareIntent(String action, String type, String extraName, Uri uri) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraName, uri);
        return intent;
    }

    /** Draws view onto bitmap, which must be at least the view's size. */
    public static void drawViewOnBitmap(Bitmap bitmap, View view, boolean unused) {
        view.draw(new Canvas(bitmap));
    }

    public static void loadAd(AdRequestBuilder builder, BannerAdView banner) {
        banner.loadAd(new AdRequest(builder));
    }
}
