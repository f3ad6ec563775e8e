package com.telronia.kaabawallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.startup.InitializationProvider;

import app.ads.BannerAdView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android does, with Robolectric as the host: the application class and the
 * launcher activity come from the manifest. Prints what the launcher page shows and writes a
 * screenshot of it to target/start.png. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The host's part: Android creates the manifest's providers before any activity starts.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity page = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher page: " + launcher.getSimpleName());
        View root = page.getWindow().getDecorView();
        describe(root);
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static void describe(View view) {
        if (view instanceof Button button) {
            System.out.println("Button: " + button.getText());
        } else if (view instanceof BannerAdView banner) {
            System.out.println("Banner: unit " + banner.adUnitId + ", " + banner.adSize.width + "x"
                    + banner.adSize.height + " dp, loads " + banner.loadCount);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i));
            }
        }
    }
}
