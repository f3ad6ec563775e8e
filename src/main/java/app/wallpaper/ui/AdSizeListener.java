/*
 * Loads a banner ad into one of thirty activity types once layout first completes. The constructor
 * pairs an activity with an index. Each global-layout callback switches on that index, casts the
 * activity to the matching class, and returns at once if that activity's boolean guard is already
 * true. Otherwise it sets the guard and assigns the ad unit ID from a string resource. It then
 * turns the container width, or the window width while the container measures zero, from pixels
 * into dp for AdSizes.getBannerSize, and passes the banner with a new AdRequestBuilder to
 * ImageUtils.loadAd. The guard and the banner are fields on the activity, so that is where the
 * state lives.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import app.ads.AdRequestBuilder;
import app.ads.AdSizes;
import app.ads.BannerAdView;

import com.telronia.kaabawallpapers.R;
import com.telronia.kaabawallpapers.setup37;
import com.telronia.kaabawallpapers.setup38;
import com.telronia.kaabawallpapers.setup39;
import com.telronia.kaabawallpapers.setup4;
import com.telronia.kaabawallpapers.setup40;
import com.telronia.kaabawallpapers.setup41;
import com.telronia.kaabawallpapers.setup42;
import com.telronia.kaabawallpapers.setup43;
import com.telronia.kaabawallpapers.setup44;
import com.telronia.kaabawallpapers.setup45;
import com.telronia.kaabawallpapers.setup46;
import com.telronia.kaabawallpapers.setup47;
import com.telronia.kaabawallpapers.setup48;
import com.telronia.kaabawallpapers.setup49;
import com.telronia.kaabawallpapers.setup5;
import com.telronia.kaabawallpapers.setup50;
import com.telronia.kaabawallpapers.setup51;
import com.telronia.kaabawallpapers.setup52;
import com.telronia.kaabawallpapers.setup53;
import com.telronia.kaabawallpapers.setup54;
import com.telronia.kaabawallpapers.setup55;
import com.telronia.kaabawallpapers.setup56;
import com.telronia.kaabawallpapers.setup57;
import com.telronia.kaabawallpapers.setup58;
import com.telronia.kaabawallpapers.setup59;
import com.telronia.kaabawallpapers.setup6;
import com.telronia.kaabawallpapers.setup60;
import com.telronia.kaabawallpapers.setup61;
import com.telronia.kaabawallpapers.setup62;
import com.telronia.kaabawallpapers.setup63;

/**
 * As an OnGlobalLayoutListener its callback can run on every layout pass of the tree it is added
 * to. It holds no mutable state of its own, so the once-only rule rests entirely on the guard
 * field of the activity it was given.
 */
public final class AdSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses the switch branch. Values 0 to 28 each name one activity class, and every other
     * value, negative ones included, falls to the default branch and is treated as a setup63.
     */
    public final int screenIndex;
    /**
     * Typed as plain Activity and cast inside each branch to the class that screenIndex selects.
     * If the two disagree, the cast throws ClassCastException on the first layout pass, before the
     * guard is set, and again on every later pass.
     */
    public final Activity activity;

    /**
     * Stores the pair without checking it, so a mismatched index and activity only shows up when
     * onGlobalLayout runs. A null activity passes the cast and then fails with
     * NullPointerException at the guard read.
     */
    public AdSizeListener(Activity activity, int screenIndex) {
        this.screenIndex = screenIndex;
        this.activity = activity;
    }

    // On the first layout pass, sizes the banner to the container width (or the window width
    // while the container has none yet) and loads it.
    @Override
    public final void onGlobalLayout() {
        // Every branch runs the same steps and differs only in the class it casts to and the names
        // of its guard and banner fields. A change to the sizing or loading logic has to be made
        // in all thirty branches alike. The indexes follow the text order of the class names,
        // which is why setup4 sits between setup39 and setup40.
        switch (screenIndex) {
            // Index-to-field pairs: 0 to 2 use ready and adView; 3 to 5 loaded and bannerView; 6
            // to 8 ready and bannerAd; 9 to 11 adsEnabled and adView; 12 to 14 initialized and
            // bannerAd; 15 to 17 adsInitialized and bannerAd; 18 to 20 isInitialized and bannerAd;
            // 21 to 23 adsEnabled and bannerAd; 24 to 26 isLoaded and bannerAd; 27, 28 and default
            // adsShown and adView.
            case 0: {
                // Throws ClassCastException when the stored activity is not a setup37, and nothing
                // on the activity has been touched at that point.
                setup37 setup37 = (setup37)activity;
                // The callback does not remove itself from the observer, so it keeps firing on
                // later layout passes. Once the flag below is set, this check makes every later
                // call return without touching the banner.
                if (setup37.ready) {
                    return;
                }
                // Set before any ad work, so if a later step throws, the next layout pass still
                // returns at the guard and the setup is not retried. Because the flag lives on the
                // activity, a second listener for the same activity also stops here.
                setup37.ready = true;
                // The ID is assigned before the size and before the load call, so both later steps
                // act on a banner that already carries it.
                setup37.adView.setAdUnitId(setup37.getString(R.string.banner_ad_unit_id));
                // This local hides the activity field for the rest of the block. It points at the
                // same object, so the window and resource calls below act on the activity that was
                // passed in.
                Activity activity = setup37;
                // getCurrentWindowMetrics exists only from API 30, so older devices get null here
                // and never reach that call.
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                // Below API 30 this is a Rect as wide as the display metrics report, so the
                // window fallback in the next step still gives a non-zero width while the
                // container has not been measured.
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // Int width divided by float density is float division, then the cast truncates. A
                // 1080-pixel container at density 2.75 gives 392.7, cast down to 392 dp. With the
                // container still at 0, 1440-pixel window bounds at density 3.5 give 411.4, cast
                // to 411. Only a strictly positive container width is used.
                setup37.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup37.adContainer.getWidth() > 0
                        ? setup37.adContainer.getWidth()
                        : bounds.width())
                        / setup37.getResources().getDisplayMetrics().density)));
                // Copies the reference so the load call receives the same banner that was just
                // given its ID and size.
                BannerAdView bannerView = setup37.adView;
                // A fresh AdRequestBuilder is built on each pass that gets past the guard. The
                // load comes last, after the ID and size are both in place.
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                // Without this return, control would fall through into case 1 and run its steps
                // against the same activity.
                return;
            }
            // Index 1 maps to setup38 with the same ready and adView fields as case 0, so the
            // arithmetic and order below match case 0 exactly.
            case 1: {
                setup38 setup38 = (setup38)activity;
                if (setup38.ready) {
                    return;
                }
                // Once true, this flag short-circuits every later pass for this setup38. Left
                // false, each layout pass would set the ID and size again and start another load.
                setup38.ready = true;
                setup38.adView.setAdUnitId(setup38.getString(R.string.banner_ad_unit_id));
                Activity activity = setup38;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A 720-pixel container at density 2.0 yields exactly 360 dp. The cast only drops
                // a fraction and never rounds up, so 719 pixels gives 359.5 and then 359.
                setup38.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup38.adContainer.getWidth() > 0
                        ? setup38.adContainer.getWidth()
                        : bounds.width())
                        / setup38.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup38.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 2, setup39, the last of the three ready/adView branches.
            case 2: {
                setup39 setup39 = (setup39)activity;
                if (setup39.ready) {
                    return;
                }
                setup39.ready = true;
                setup39.adView.setAdUnitId(setup39.getString(R.string.banner_ad_unit_id));
                Activity activity = setup39;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                // Only bounds.width() is read later, so the zero height of the pre-API-30 Rect has
                // no effect. On API 30 and above the width is the current window width in pixels.
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup39.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup39.adContainer.getWidth() > 0
                        ? setup39.adContainer.getWidth()
                        : bounds.width())
                        / setup39.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup39.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 3 starts the group whose guard is loaded and whose banner field is bannerView
            // instead of adView. The other steps are those of case 0.
            case 3: {
                setup4 setup4 = (setup4)activity;
                // A true loaded flag on entry means an earlier pass already set the ID, size and
                // load for this setup4, so nothing is redone.
                if (setup4.loaded) {
                    return;
                }
                setup4.loaded = true;
                setup4.bannerView.setAdUnitId(setup4.getString(R.string.banner_ad_unit_id));
                Activity activity = setup4;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // Below API 30 with the container still at 0, display widthPixels 1080 and density
                // 3.0 give 1080 / 3.0 = 360 dp.
                setup4.bannerView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup4.adContainer.getWidth() > 0
                        ? setup4.adContainer.getWidth()
                        : bounds.width())
                        / setup4.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup4.bannerView;
                // The request starts only after setAdSize, so the load sees the size just computed
                // from this pass's measurements.
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 4, setup40, with the same loaded/bannerView fields as case 3.
            case 4: {
                setup40 setup40 = (setup40)activity;
                if (setup40.loaded) {
                    return;
                }
                // Because the flag is set ahead of setAdUnitId, even an exception from the banner
                // leaves this activity marked as handled.
                setup40.loaded = true;
                setup40.bannerView.setAdUnitId(setup40.getString(R.string.banner_ad_unit_id));
                Activity activity = setup40;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A measured container narrower than the window wins. For example, 1000 of 1080
                // pixels at density 2.5 gives 400 dp, not 432.
                setup40.bannerView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup40.adContainer.getWidth() > 0
                        ? setup40.adContainer.getWidth()
                        : bounds.width())
                        / setup40.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup40.bannerView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 5, setup41, the last of the loaded/bannerView group.
            case 5: {
                setup41 setup41 = (setup41)activity;
                if (setup41.loaded) {
                    return;
                }
                setup41.loaded = true;
                setup41.bannerView.setAdUnitId(setup41.getString(R.string.banner_ad_unit_id));
                Activity activity = setup41;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A density of 1.0 makes dp equal pixels, so a 480-pixel container passes 480
                // unchanged.
                setup41.bannerView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup41.adContainer.getWidth() > 0
                        ? setup41.adContainer.getWidth()
                        : bounds.width())
                        / setup41.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup41.bannerView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 6 starts the ready/bannerAd group. The guard name matches cases 0 to 2, but
            // the banner field is bannerAd.
            case 6: {
                setup42 setup42 = (setup42)activity;
                if (setup42.ready) {
                    return;
                }
                setup42.ready = true;
                // The same string resource serves every branch, so all thirty activity types are
                // given one unit ID.
                setup42.bannerAd.setAdUnitId(setup42.getString(R.string.banner_ad_unit_id));
                Activity activity = setup42;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup42.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup42.adContainer.getWidth() > 0
                        ? setup42.adContainer.getWidth()
                        : bounds.width())
                        / setup42.getResources().getDisplayMetrics().density)));
                // bannerAd is the view sized just above, so the load targets that sized view.
                BannerAdView bannerView = setup42.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 7, setup43, ready/bannerAd.
            case 7: {
                setup43 setup43 = (setup43)activity;
                if (setup43.ready) {
                    return;
                }
                setup43.ready = true;
                setup43.bannerAd.setAdUnitId(setup43.getString(R.string.banner_ad_unit_id));
                Activity activity = setup43;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // The fallback can still be 0 if the window or display width reads as zero. The
                // division then gives 0 dp, and that is what getBannerSize receives.
                setup43.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup43.adContainer.getWidth() > 0
                        ? setup43.adContainer.getWidth()
                        : bounds.width())
                        / setup43.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup43.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 8, setup44, the last of the ready/bannerAd group.
            case 8: {
                setup44 setup44 = (setup44)activity;
                if (setup44.ready) {
                    return;
                }
                // The ready name is shared with cases 0 to 2, but each flag is read and written on
                // its own activity instance, so one activity's setup never blocks another's.
                setup44.ready = true;
                setup44.bannerAd.setAdUnitId(setup44.getString(R.string.banner_ad_unit_id));
                Activity activity = setup44;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup44.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup44.adContainer.getWidth() > 0
                        ? setup44.adContainer.getWidth()
                        : bounds.width())
                        / setup44.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup44.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 9 starts the adsEnabled/adView group. In this branch the flag only marks that
            // the one-time setup has run, and nothing here reads it to decide whether ads are
            // allowed.
            case 9: {
                setup45 setup45 = (setup45)activity;
                if (setup45.adsEnabled) {
                    return;
                }
                setup45.adsEnabled = true;
                setup45.adView.setAdUnitId(setup45.getString(R.string.banner_ad_unit_id));
                Activity activity = setup45;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A 1200-pixel container at density 2.625 gives 457.14, cast to 457 dp.
                setup45.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup45.adContainer.getWidth() > 0
                        ? setup45.adContainer.getWidth()
                        : bounds.width())
                        / setup45.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup45.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 10, setup46, adsEnabled/adView.
            case 10: {
                setup46 setup46 = (setup46)activity;
                if (setup46.adsEnabled) {
                    return;
                }
                // This is the only write to adsEnabled in this class, and the early return above
                // is its only read.
                setup46.adsEnabled = true;
                setup46.adView.setAdUnitId(setup46.getString(R.string.banner_ad_unit_id));
                Activity activity = setup46;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup46.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup46.adContainer.getWidth() > 0
                        ? setup46.adContainer.getWidth()
                        : bounds.width())
                        / setup46.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup46.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 11, setup47, the last adsEnabled/adView branch. Cases 21 to 23 also use
            // adsEnabled, but with bannerAd.
            case 11: {
                setup47 setup47 = (setup47)activity;
                if (setup47.adsEnabled) {
                    return;
                }
                setup47.adsEnabled = true;
                setup47.adView.setAdUnitId(setup47.getString(R.string.banner_ad_unit_id));
                Activity activity = setup47;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup47.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup47.adContainer.getWidth() > 0
                        ? setup47.adContainer.getWidth()
                        : bounds.width())
                        / setup47.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup47.adView;
                // Returns right after the load call, and nothing from the load is checked in this
                // method.
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 12 starts the initialized/bannerAd group.
            case 12: {
                setup48 setup48 = (setup48)activity;
                // An initialized flag already true means this setup48 has been through the branch
                // once, so the layout pass is ignored.
                if (setup48.initialized) {
                    return;
                }
                setup48.initialized = true;
                setup48.bannerAd.setAdUnitId(setup48.getString(R.string.banner_ad_unit_id));
                Activity activity = setup48;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // At density 4.0 a 1440-pixel container gives exactly 360 dp, the same as a
                // 1080-pixel container at 3.0, so getBannerSize gets equal input on both screens.
                setup48.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup48.adContainer.getWidth() > 0
                        ? setup48.adContainer.getWidth()
                        : bounds.width())
                        / setup48.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup48.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 13, setup49, initialized/bannerAd.
            case 13: {
                setup49 setup49 = (setup49)activity;
                if (setup49.initialized) {
                    return;
                }
                setup49.initialized = true;
                setup49.bannerAd.setAdUnitId(setup49.getString(R.string.banner_ad_unit_id));
                // Typed as Activity, so the window and resource calls below read the same in every
                // branch whatever the concrete class.
                Activity activity = setup49;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup49.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup49.adContainer.getWidth() > 0
                        ? setup49.adContainer.getWidth()
                        : bounds.width())
                        / setup49.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup49.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 14 maps to setup5 because the cases follow the text order of the class names.
            // It is the last initialized/bannerAd branch.
            case 14: {
                setup5 setup5 = (setup5)activity;
                if (setup5.initialized) {
                    return;
                }
                setup5.initialized = true;
                setup5.bannerAd.setAdUnitId(setup5.getString(R.string.banner_ad_unit_id));
                Activity activity = setup5;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup5.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup5.adContainer.getWidth() > 0
                        ? setup5.adContainer.getWidth()
                        : bounds.width())
                        / setup5.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup5.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 15 starts the adsInitialized/bannerAd group.
            case 15: {
                setup50 setup50 = (setup50)activity;
                if (setup50.adsInitialized) {
                    return;
                }
                setup50.adsInitialized = true;
                setup50.bannerAd.setAdUnitId(setup50.getString(R.string.banner_ad_unit_id));
                Activity activity = setup50;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // The cast truncates toward zero, so a tiny positive width such as 2 pixels at
                // density 2.75 gives 0.72 and then 0 dp.
                setup50.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup50.adContainer.getWidth() > 0
                        ? setup50.adContainer.getWidth()
                        : bounds.width())
                        / setup50.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup50.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 16, setup51, adsInitialized/bannerAd.
            case 16: {
                setup51 setup51 = (setup51)activity;
                // Reads adsInitialized from the setup51 instance the cast just produced, so the
                // flag belongs to that activity alone.
                if (setup51.adsInitialized) {
                    return;
                }
                setup51.adsInitialized = true;
                setup51.bannerAd.setAdUnitId(setup51.getString(R.string.banner_ad_unit_id));
                Activity activity = setup51;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A 1080-pixel container at density 2.625 gives 411.43, cast to 411 dp.
                setup51.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup51.adContainer.getWidth() > 0
                        ? setup51.adContainer.getWidth()
                        : bounds.width())
                        / setup51.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup51.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 17, setup52, the last adsInitialized/bannerAd branch.
            case 17: {
                setup52 setup52 = (setup52)activity;
                if (setup52.adsInitialized) {
                    return;
                }
                // The guard is never reset in this class, so once true this branch does nothing
                // more for the life of that activity object.
                setup52.adsInitialized = true;
                setup52.bannerAd.setAdUnitId(setup52.getString(R.string.banner_ad_unit_id));
                Activity activity = setup52;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // With the window fallback on API 30 and above, bounds 1344 pixels wide at density
                // 3.5 give exactly 384 dp.
                setup52.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup52.adContainer.getWidth() > 0
                        ? setup52.adContainer.getWidth()
                        : bounds.width())
                        / setup52.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup52.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 18 starts the isInitialized/bannerAd group.
            case 18: {
                setup53 setup53 = (setup53)activity;
                if (setup53.isInitialized) {
                    return;
                }
                setup53.isInitialized = true;
                setup53.bannerAd.setAdUnitId(setup53.getString(R.string.banner_ad_unit_id));
                Activity activity = setup53;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                // The bounds are read anew each time the branch runs, but the guard lets that
                // happen only on the first pass for this activity.
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A density below 1.0, such as 0.75, makes dp larger than pixels, so a 600-pixel
                // container gives 800 dp.
                setup53.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup53.adContainer.getWidth() > 0
                        ? setup53.adContainer.getWidth()
                        : bounds.width())
                        / setup53.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup53.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 19, setup54, isInitialized/bannerAd.
            case 19: {
                setup54 setup54 = (setup54)activity;
                if (setup54.isInitialized) {
                    return;
                }
                setup54.isInitialized = true;
                setup54.bannerAd.setAdUnitId(setup54.getString(R.string.banner_ad_unit_id));
                Activity activity = setup54;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // Below API 30 with the container at 0, widthPixels 720 and density 1.5 give 480
                // dp.
                setup54.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup54.adContainer.getWidth() > 0
                        ? setup54.adContainer.getWidth()
                        : bounds.width())
                        / setup54.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup54.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 20, setup55, the last isInitialized/bannerAd branch.
            case 20: {
                setup55 setup55 = (setup55)activity;
                if (setup55.isInitialized) {
                    return;
                }
                setup55.isInitialized = true;
                setup55.bannerAd.setAdUnitId(setup55.getString(R.string.banner_ad_unit_id));
                Activity activity = setup55;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup55.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup55.adContainer.getWidth() > 0
                        ? setup55.adContainer.getWidth()
                        : bounds.width())
                        / setup55.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup55.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 21 reuses the adsEnabled guard name of cases 9 to 11, but loads into bannerAd
            // rather than adView.
            case 21: {
                setup56 setup56 = (setup56)activity;
                if (setup56.adsEnabled) {
                    return;
                }
                setup56.adsEnabled = true;
                setup56.bannerAd.setAdUnitId(setup56.getString(R.string.banner_ad_unit_id));
                Activity activity = setup56;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A 1170-pixel container at density 3.0 gives exactly 390 dp.
                setup56.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup56.adContainer.getWidth() > 0
                        ? setup56.adContainer.getWidth()
                        : bounds.width())
                        / setup56.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup56.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 22, setup57, adsEnabled/bannerAd.
            case 22: {
                setup57 setup57 = (setup57)activity;
                if (setup57.adsEnabled) {
                    return;
                }
                setup57.adsEnabled = true;
                setup57.bannerAd.setAdUnitId(setup57.getString(R.string.banner_ad_unit_id));
                Activity activity = setup57;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup57.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup57.adContainer.getWidth() > 0
                        ? setup57.adContainer.getWidth()
                        : bounds.width())
                        / setup57.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup57.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 23, setup58, the last adsEnabled/bannerAd branch.
            case 23: {
                setup58 setup58 = (setup58)activity;
                if (setup58.adsEnabled) {
                    return;
                }
                setup58.adsEnabled = true;
                setup58.bannerAd.setAdUnitId(setup58.getString(R.string.banner_ad_unit_id));
                Activity activity = setup58;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup58.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup58.adContainer.getWidth() > 0
                        ? setup58.adContainer.getWidth()
                        : bounds.width())
                        / setup58.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup58.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Same steps as case 0, with the guard named isLoaded and the banner named bannerAd.
            case 24: {
                setup59 setup59 = (setup59)activity;
                if (setup59.isLoaded) {
                    return;
                }
                // isLoaded turns true here, before the load is even requested, so it marks that
                // the branch has run rather than that an ad finished loading.
                setup59.isLoaded = true;
                setup59.bannerAd.setAdUnitId(setup59.getString(R.string.banner_ad_unit_id));
                Activity activity = setup59;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A 1284-pixel container at density 3.0 gives exactly 428 dp.
                setup59.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup59.adContainer.getWidth() > 0
                        ? setup59.adContainer.getWidth()
                        : bounds.width())
                        / setup59.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup59.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Same steps as case 0, with the guard named isLoaded and the banner named bannerAd.
            case 25: {
                // setup6 sits between setup59 and setup60 for the same text-order reason that
                // places setup4 and setup5 where they are.
                setup6 setup6 = (setup6)activity;
                if (setup6.isLoaded) {
                    return;
                }
                setup6.isLoaded = true;
                setup6.bannerAd.setAdUnitId(setup6.getString(R.string.banner_ad_unit_id));
                Activity activity = setup6;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup6.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup6.adContainer.getWidth() > 0
                        ? setup6.adContainer.getWidth()
                        : bounds.width())
                        / setup6.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup6.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Same steps as case 0, with the guard named isLoaded and the banner named bannerAd.
            case 26: {
                setup60 setup60 = (setup60)activity;
                if (setup60.isLoaded) {
                    return;
                }
                setup60.isLoaded = true;
                setup60.bannerAd.setAdUnitId(setup60.getString(R.string.banner_ad_unit_id));
                Activity activity = setup60;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // With the container at 0 and a 1600-pixel window at density 2.0, the width passed
                // on is 800 dp.
                setup60.bannerAd.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup60.adContainer.getWidth() > 0
                        ? setup60.adContainer.getWidth()
                        : bounds.width())
                        / setup60.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup60.bannerAd;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 27 starts the adsShown/adView group, which the default branch also follows.
            case 27: {
                setup61 setup61 = (setup61)activity;
                if (setup61.adsShown) {
                    return;
                }
                // adsShown becomes true before this branch even starts the load, so it records
                // that setup began, not that a banner appeared.
                setup61.adsShown = true;
                setup61.adView.setAdUnitId(setup61.getString(R.string.banner_ad_unit_id));
                Activity activity = setup61;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup61.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup61.adContainer.getWidth() > 0
                        ? setup61.adContainer.getWidth()
                        : bounds.width())
                        / setup61.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup61.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Index 28, setup62, adsShown/adView.
            case 28: {
                setup62 setup62 = (setup62)activity;
                if (setup62.adsShown) {
                    return;
                }
                setup62.adsShown = true;
                setup62.adView.setAdUnitId(setup62.getString(R.string.banner_ad_unit_id));
                Activity activity = setup62;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                setup62.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup62.adContainer.getWidth() > 0
                        ? setup62.adContainer.getWidth()
                        : bounds.width())
                        / setup62.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup62.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
            // Catches every index other than 0 to 28, so an out-of-range index is not rejected
            // here. It is cast to setup63 and throws ClassCastException unless the activity really
            // is one.
            default: {
                setup63 setup63 = (setup63)activity;
                if (setup63.adsShown) {
                    return;
                }
                setup63.adsShown = true;
                setup63.adView.setAdUnitId(setup63.getString(R.string.banner_ad_unit_id));
                Activity activity = setup63;
                WindowMetrics windowMetrics = Build.VERSION.SDK_INT >= 30
                    ? activity.getWindowManager().getCurrentWindowMetrics()
                    : null;
                Rect bounds = windowMetrics != null ? windowMetrics.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // A 1440-pixel container at density 3.5 gives 411.43, cast to 411 dp, the same as
                // a 1080-pixel container at 2.625.
                setup63.adView.setAdSize(AdSizes.getBannerSize(
                    activity,
                    (int)((setup63.adContainer.getWidth() > 0
                        ? setup63.adContainer.getWidth()
                        : bounds.width())
                        / setup63.getResources().getDisplayMetrics().density)));
                BannerAdView bannerView = setup63.adView;
                ImageUtils.loadAd(new AdRequestBuilder(0), bannerView);
                return;
            }
        }
    }
}
