/*
 * Runs every page, setup1 to setup74, through its own jobs on Robolectric: opening, next and
 * previous, the ignored back key, share, set wallpaper, the interstitial rule and consent. The
 * runner builds one instance per page number from Pages.all, and resetServices runs before each
 * test to swap in a RecordingConsent, zero the MobileAds start count, clear FileProvider's roots
 * and move the clock to wall time. Each test opens its page with Pages.open, acts through labelled
 * views, and checks shadows, toasts, banner fields and interstitial fields. Pages.AdWatch counts
 * interstitial shows across every ad a page's fields have held, so it must exist before the clicks
 * it measures.
 */
package com.telronia.kaabawallpapers;

import static com.telronia.kaabawallpapers.Pages.button;
import static com.telronia.kaabawallpapers.Pages.find;
import static com.telronia.kaabawallpapers.Pages.idle;
import static com.telronia.kaabawallpapers.Pages.idleFor;
import static com.telronia.kaabawallpapers.Pages.interstitials;
import static com.telronia.kaabawallpapers.Pages.labelled;
import static com.telronia.kaabawallpapers.Pages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import app.ads.BannerAdView;
import app.ads.fullscreen.InterstitialAd;
import app.prefs.AdPrefs;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

/** Every page's jobs, on every page, through the pages' own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
// The pages are instrumented so that their System.currentTimeMillis() follows Robolectric's clock.
@Config(shadows = WallpaperManagerShadow.class, instrumentedPackages = "com.telronia.kaabawallpapers.setup")
public class PageJobsTest {
    /** Pages whose navigation ad has no count or time gate: it shows on every next/previous if loaded. */
    static final Set<Integer> UNGATED_NAV_AD = Set.of(1, 16, 44);

    /**
     * The name pattern makes each run read as its page's class name, for example setup7.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "setup{0}")
    public static Collection<Object[]> pages() {
        // One single-element array per page, {1} to {74}, so the runner builds 74 instances, each
        // handed one n.
        return Pages.all();
    }

    /**
     * Page number from 1 to Pages.COUNT; it also picks the class setup + n.
     */
    private final int n;
    /**
     * Fresh for each test; it keeps the listeners the page passes, so the consent test can call
     * them itself.
     */
    private Pages.RecordingConsent consent;

    public PageJobsTest(int n) {
        this.n = n;
    }

    @Before
    public void resetServices() {
        // Must run before Pages.open, so the page's consent request reaches the recording object
        // and MobileAds.initializeCount counts from 0.
        consent = Pages.resetServices();
        // Robolectric's clock starts near 0; the gates count their first 60 s gap from 0, as on a
        // device whose clock reads today's date.
        assertTrue(SystemClock.setCurrentTimeMillis(System.currentTimeMillis()));
    }

    @Test
    public void open() {
        Activity page = Pages.open(n);
        // At least one image on the page has a drawable, so the wallpaper image was set.
        assertTrue(find(page.getWindow().getDecorView(), ImageView.class).stream()
                .anyMatch(image -> image.getDrawable() != null));
        // button throws an AssertionError when no view has the label, so this loop checks all four
        // buttons exist.
        for (String label : List.of("Next", "Previous", "Share", "Set wallpaper")) button(page, label);
        List<BannerAdView> banners = find(page.getWindow().getDecorView(), BannerAdView.class);
        assertEquals(1, banners.size());
        BannerAdView banner = banners.get(0);
        ViewGroup container = (ViewGroup) banner.getParent();
        assertNotEquals(View.NO_ID, container.getId());
        assertTrue(container.getWidth() > 0);
        assertEquals(page.getString(R.string.banner_ad_unit_id), banner.adUnitId);
        float density = page.getResources().getDisplayMetrics().density;
        // The banner width is the container's width in dp, truncated; a 1080 px container at
        // density 2.625 gives 411.43, so 411.
        assertEquals((int) (container.getWidth() / density), banner.adSize.width);
        assertEquals(1, banner.loadCount);
        // A second layout pass must not load the banner again: the count stays at 1.
        container.requestLayout();
        idle();
        assertEquals(1, banner.loadCount);

        List<InterstitialAd> ads = interstitials(page);
        // The page declares two InterstitialAd fields, and both hold an ad once opening and the
        // idle are done.
        assertEquals(2, ads.size());
        assertNotNull(ads.get(0));
        assertNotNull(ads.get(1));
    }

    @Test
    public void next() {
        Activity page = Pages.open(n);
        button(page, "Next").performClick();
        // The last page wraps: n = 74 opens setup1, any other n opens n + 1.
        assertOpened(page, n == Pages.COUNT ? 1 : n + 1, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Test
    public void previous() {
        Activity page = Pages.open(n);
        button(page, "Previous").performClick();
        // The first page wraps: n = 1 opens setup74.
        assertOpened(page, n == 1 ? Pages.COUNT : n - 1, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Test
    public void backIsIgnored() {
        Activity page = Pages.open(n);
        // A full press, down then up, so a handler on either event is exercised; the page must
        // stay open.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
    }

    private static void assertOpened(Activity page, int target, int enterAnim, int exitAnim) {
        // This takes the queued intent; with none it returns null, and the next line throws.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(page(target).getName(), started.getComponent().getClassName());
        assertEquals(enterAnim, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertEquals(exitAnim, shadowOf(page).getPendingTransitionExitAnimationResourceId());
        // The page finishes itself after starting the next one, so pages don't pile up on the back
        // stack.
        assertTrue(page.isFinishing());
    }

    @Test
    public void share() {
        Activity page = Pages.open(n);
        Pages.AdWatch ads = new Pages.AdWatch(page);
        View share = button(page, "Share");
        File screenshot = new File(page.getExternalFilesDir(null), "screenshot.png");
        // Deleted first, so the bitmap decoded below can only come from this click.
        screenshot.delete();

        ads.click(share);
        assertFalse(share.isEnabled());
        Bitmap saved = BitmapFactory.decodeFile(screenshot.getPath());
        assertTrue(saved.getWidth() > 0 && saved.getHeight() > 0);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The latest toast is the failure message, so a page that toasts an error names it here.
        assertNotNull(ShadowToast.getTextOfLatestToast(), chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        String authority = page.getPackageName() + ".fileprovider";
        assertEquals(FileProvider.getUriForFile(page, authority, screenshot),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // Every page's share text has this one value.
        assertEquals(page.getString(R.string.share_text) + page.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Straight after opening, the first share shows exactly one interstitial.
        assertEquals(1, ads.shows());

        // Still disabled at 1.9 s and enabled by 2.1 s, so the button comes back between the two.
        idleFor(Duration.ofMillis(1900));
        assertFalse(share.isEnabled());
        idleFor(Duration.ofMillis(200));
        assertTrue(share.isEnabled());
    }

    /** A screenshot that can't be written: "Share failed", nothing started, the button still comes back. */
    @Test
    public void shareFailure() {
        Activity page = Pages.open(n);
        View share = button(page, "Share");
        File screenshot = new File(page.getExternalFilesDir(null), "screenshot.png");
        screenshot.delete();
        // A directory at the screenshot's path makes writing the file fail.
        assertTrue(screenshot.mkdir());

        share.performClick();
        assertEquals("Share failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        idleFor(Duration.ofSeconds(2));
        assertTrue(share.isEnabled());
        // Removes the directory left at the screenshot path.
        screenshot.delete();
    }

    @Test
    public void setWallpaper() {
        Activity page = Pages.open(n);
        Pages.AdWatch ads = new Pages.AdWatch(page);
        // The shadow's system and lock fields record the bitmap last set on each screen.
        WallpaperManagerShadow wallpapers = Shadow.extract(WallpaperManager.getInstance(page));

        String home = choose(page, ads, "Home screen", wallpapers, true, false);
        String lock = choose(page, ads, "Lock screen", wallpapers, false, true);
        String both = choose(page, ads, "Both", wallpapers, true, true);
        assertEquals(3, ads.shows());
        Set<String> toasts = new HashSet<>(Arrays.asList(home, lock, both));
        // Three distinct texts: each choice has its own success message.
        assertEquals(3, toasts.size());
        assertFalse(toasts.contains(null) || toasts.contains("Wallpaper failed"));

        ShadowToast.reset();
        // Cancel changes neither screen, closes the dialog, shows no toast and adds no
        // interstitial.
        choose(page, ads, "Cancel", wallpapers, false, false);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(3, ads.shows());
    }

    /** Opens the page's dialog through its Wallpaper button, picks a choice, and returns the toast text. */
    private static String choose(Activity page, Pages.AdWatch ads, String choice, WallpaperManagerShadow wallpapers,
            boolean home, boolean lock) {
        // References taken before the click; a new bitmap on a screen shows up as a different
        // object.
        Bitmap system = wallpapers.system;
        Bitmap lockScreen = wallpapers.lock;
        button(page, "Set wallpaper").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ads.click(labelled(dialog.getWindow().getDecorView(), choice));
        idle();
        // A screen must change exactly when the choice covers it.
        assertEquals(home, wallpapers.system != system);
        assertEquals(lock, wallpapers.lock != lockScreen);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The page's own interstitial rule. Gated pages: five or more counted clicks, over 40 s since
     * the open time the page wrote to AdPrefs (so this is also the AdPrefs round trip), and over
     * 60 s since the last such ad. Ungated pages: every next/previous shows the loaded nav ad,
     * then loads the next one.
     */
    @Test
    public void interstitialRule() {
        // The clock doesn't move until the looper idles for time, so the page must have written
        // this exact value on opening.
        long opened = ShadowSystem.currentTimeMillis();
        Activity page = Pages.open(n);
        assertEquals(opened, AdPrefs.getSessionStartTime(page));
        Pages.AdWatch ads = new Pages.AdWatch(page);
        View next = button(page, "Next");
        if (UNGATED_NAV_AD.contains(n)) {
            ads.click(next);
            assertEquals(1, ads.shows());
            // Lets the reload the show posted on the main looper finish, so Previous also finds a
            // loaded ad.
            idle();
            ads.click(button(page, "Previous"));
            assertEquals(2, ads.shows());
            return;
        }
        // At 39 s the 40 s gate is shut, so five clicks show nothing.
        idleFor(Duration.ofSeconds(39));
        for (int i = 0; i < 5; i++) ads.click(next);
        assertEquals(0, ads.shows());
        idleFor(Duration.ofSeconds(2));
        // At 41 s with five clicks already counted, this sixth click shows the ad.
        ads.click(next);
        assertEquals(1, ads.shows());
        // All within 60 s of that show, so none of these show.
        for (int i = 0; i < 5; i++) ads.click(next);
        assertEquals(1, ads.shows());
        idleFor(Duration.ofSeconds(61));
        // 102 s after opening and 61 s after the last show; the five clicks before the wait plus
        // this one make six, so it shows.
        ads.click(next);
        assertEquals(2, ads.shows());
    }

    /**
     * Opening requests the consent update; consent allowing, the page's consent listener starts the
     * ad service once, through either of its steps, however often they run.
     */
    @Test
    public void consent() {
        // With answer false the request is recorded but not carried out; consent is only marked as
        // given.
        consent.answer = false;
        Pages.open(n);
        assertEquals(1, consent.requests);
        consent.infoUpdated = false;
        // Consent info not updated, so the failure step starts nothing.
        assertEquals(0, starts(consent.failure::initAdsIfAllowed));
        consent.infoUpdated = true;
        // Three calls in any order still start the service once.
        assertEquals(1, starts(consent.success::onConsentInfoUpdated, consent.success::onConsentInfoUpdated,
                consent.failure::initAdsIfAllowed));

        // A second page records its own listeners; they start the service once more, without the
        // counter being reset, so the once-only rule holds per page's listeners.
        Pages.open(n);
        assertEquals(1, starts(consent.failure::initAdsIfAllowed, consent.failure::initAdsIfAllowed,
                consent.success::onConsentInfoUpdated));
    }

    /** How often the steps start the ad service. */
    private static int starts(Runnable... steps) {
        // Counts by difference, so earlier starts in the same test don't count.
        int before = MobileAds.initializeCount;
        for (Runnable step : steps) step.run();
        // Runs any start work the steps posted to the main looper before counting.
        idle();
        return MobileAds.initializeCount - before;
    }
}
