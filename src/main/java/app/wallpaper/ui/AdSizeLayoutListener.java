/*
 * Configures and starts loading one banner ad for a setup activity once that activity's view tree
 * has been laid out. The listener holds an activity and a mode number. onGlobalLayout switches on
 * the mode, casts the activity to the matching setup class, and then works only on that class's
 * guard flag, banner view and ad container. Each branch follows the same order: check and set the
 * guard, set the ad unit id from resources, find the available width in pixels, convert it to
 * density-independent units, pass that to AdSizes.getBannerSize, and hand a new AdRequestBuilder
 * plus the banner to ImageUtils.loadAd. The guard flag on the activity is the only state kept
 * between calls, and it turns every layout pass after the first into a no-op.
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
import com.telronia.kaabawallpapers.setup1;
import com.telronia.kaabawallpapers.setup10;
import com.telronia.kaabawallpapers.setup11;
import com.telronia.kaabawallpapers.setup12;
import com.telronia.kaabawallpapers.setup13;
import com.telronia.kaabawallpapers.setup14;
import com.telronia.kaabawallpapers.setup15;
import com.telronia.kaabawallpapers.setup16;
import com.telronia.kaabawallpapers.setup17;
import com.telronia.kaabawallpapers.setup18;
import com.telronia.kaabawallpapers.setup19;
import com.telronia.kaabawallpapers.setup2;
import com.telronia.kaabawallpapers.setup20;
import com.telronia.kaabawallpapers.setup21;
import com.telronia.kaabawallpapers.setup22;
import com.telronia.kaabawallpapers.setup23;
import com.telronia.kaabawallpapers.setup24;
import com.telronia.kaabawallpapers.setup25;
import com.telronia.kaabawallpapers.setup26;
import com.telronia.kaabawallpapers.setup27;
import com.telronia.kaabawallpapers.setup28;
import com.telronia.kaabawallpapers.setup29;
import com.telronia.kaabawallpapers.setup3;
import com.telronia.kaabawallpapers.setup30;
import com.telronia.kaabawallpapers.setup31;
import com.telronia.kaabawallpapers.setup32;
import com.telronia.kaabawallpapers.setup33;
import com.telronia.kaabawallpapers.setup34;
import com.telronia.kaabawallpapers.setup35;
import com.telronia.kaabawallpapers.setup36;

/**
 * Sizes and loads the banner of a setup screen once its ad container has been laid out;
 * mode selects which setup screen the activity is.
 */
public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Chooses the branch in onGlobalLayout, and so the concrete class the activity is cast to.
     * Values 0 to 28 each name one class, and every other value, negative ones included, goes to
     * the setup36 branch. The field is final, so one listener instance always serves one screen
     * type.
     */
    public final int mode;
    /**
     * The screen whose banner is set up. It is only read through a cast to the class that mode
     * selects, so its runtime class must match that mode, or the cast throws ClassCastException on
     * the first layout pass.
     */
    public final Activity activity;

    /**
     * Only stores its arguments and checks nothing. A wrong mode or a null activity therefore only
     * fails later, inside onGlobalLayout. The listener does nothing until it is added to a
     * ViewTreeObserver.
     */
    public AdSizeLayoutListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs on every global layout pass of the observed tree, not just the first. Nothing here
     * removes the listener, so the per-activity guard flag is what makes later passes return at
     * once. Each branch returns right after starting the load.
     */
    @Override
    public final void onGlobalLayout() {
        // Case numbers follow the class names in text order, not numeric order: 0 is setup1, 1 to
        // 10 are setup10 to setup19, 11 is setup2, 12 to 21 are setup20 to setup29, 22 is setup3,
        // and 23 to 28 are setup30 to setup35. The default is setup36. A caller's mode value must
        // match this table exactly.
        switch (this.mode) {
            case 0:
                // The cast comes before the guard check because the flag, the banner and the
                // container are fields of the concrete setup class, not of Activity. It throws
                // ClassCastException when this.activity is not a setup1.
                setup1 activity = (setup1) this.activity;
                // The guard is tested and set before any ad work. Any later layout pass, including
                // one caused by the size change below, therefore finds it true and leaves. Nothing
                // in this class clears it, so an activity instance gets at most one size-and-load
                // pass from here.
                if (activity.isLoading) {
                    return;
                }
                // The flag is set ahead of setAdUnitId rather than after loadAd, so even if one of
                // the following calls throws, the flag stays true and later passes do not retry.
                activity.isLoading = true;
                // The unit id comes from the string resource banner_ad_unit_id. Every branch reads
                // this same resource, so all setup screens use one unit id.
                activity.bannerAd.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
                // This local and activity.bannerAd refer to the same view. The size is set through
                // the local and the load goes through the field, so both calls act on one banner.
                BannerAdView bannerAdView = activity.bannerAd;
                // Null here selects the Rect built from display metrics below.
                WindowMetrics adSize;
                // WindowManager.getCurrentWindowMetrics exists only from API 30. Older devices get
                // null and take the display-metrics path.
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize = activity.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize = null;
                }
                // Below API 30 this is a Rect as wide as the display metrics report. It is only
                // used when the container itself has no width yet.
                Rect bounds = adSize != null ? adSize.getBounds()
                    : new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
                // Holds a width in physical pixels on every path, the same unit View.getWidth
                // returns. That is why it is divided by density before use.
                int windowWidth;

                // getWidth returns 0 for a view that has not been laid out yet, and any width not
                // above 0 falls back. Example: a container laid out at 1000 px inside a 1080 px
                // window gives 1000, not 1080.
                if (activity.adContainer.getWidth() > 0) {
                    windowWidth = activity.adContainer.getWidth();
                } else {
                    // The fallback for a container that has not been given a width yet: the full
                    // window width, or below API 30 the display width.
                    windowWidth = bounds.width();
                }
                // The int width divided by the float density gives dp, and the cast truncates
                // toward zero. Example: 1080 px at density 2.625 is 411.43, passed as 411. A 1 px
                // container at density 2.0 gives 0.5, which becomes 0. The activity and this dp
                // width are what AdSizes.getBannerSize receives.
                bannerAdView.setAdSize(AdSizes.getBannerSize(activity, (int) (windowWidth / activity.getResources().getDisplayMetrics().density)));
                // The load starts only after both the unit id and the size are on the banner. A
                // new AdRequestBuilder is built for each load, with the argument 0 in every
                // branch.
                ImageUtils.loadAd(new AdRequestBuilder(0), activity.bannerAd);
                // Without this return, control would fall into case 1, whose cast to setup10 would
                // throw on a setup1 activity.
                return;
            // setup10 uses the same field names as setup1 (isLoading as guard, bannerAd as
            // banner), so this branch differs from case 0 only in its cast.
            case 1:
                setup10 activity2 = (setup10) this.activity;
                if (activity2.isLoading) {
                    return;
                }
                activity2.isLoading = true;
                activity2.bannerAd.setAdUnitId(activity2.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView2 = activity2.bannerAd;
                WindowMetrics adSize2;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize2 = activity2.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize2 = null;
                }
                Rect bounds2 = adSize2 != null ? adSize2.getBounds()
                    : new Rect(0, 0, activity2.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth2;

                // A zero width here means adContainer has not been measured yet, and the branch
                // takes the window or display width instead.
                if (activity2.adContainer.getWidth() > 0) {
                    windowWidth2 = activity2.adContainer.getWidth();
                } else {
                    windowWidth2 = bounds2.width();
                }
                // Example for a wide container: 1600 px at density 2.0 gives 800.0, passed as 800.
                // When the container has a width, that width is used, not the screen's.
                bannerAdView2.setAdSize(AdSizes.getBannerSize(activity2, (int) (windowWidth2 / activity2.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity2.bannerAd);
                return;
            case 2:
                setup11 activity3 = (setup11) this.activity;
                // setup11 again guards on isLoading. The flag belongs to each activity instance,
                // so a new instance of this screen carries its own copy and gets its own pass.
                if (activity3.isLoading) {
                    return;
                }
                activity3.isLoading = true;
                activity3.bannerAd.setAdUnitId(activity3.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView3 = activity3.bannerAd;
                WindowMetrics adSize3;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize3 = activity3.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize3 = null;
                }
                Rect bounds3 = adSize3 != null ? adSize3.getBounds()
                    : new Rect(0, 0, activity3.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth3;

                if (activity3.adContainer.getWidth() > 0) {
                    windowWidth3 = activity3.adContainer.getWidth();
                } else {
                    windowWidth3 = bounds3.width();
                }
                // Example for a narrow container: 720 px at density 1.5 gives 480 dp. The same 720
                // px at density 2.0 would give 360.
                bannerAdView3.setAdSize(AdSizes.getBannerSize(activity3, (int) (windowWidth3 / activity3.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity3.bannerAd);
                return;
            case 3:
                setup12 activity4 = (setup12) this.activity;
                // From setup12 to setup14 the guard field is named initialized. It is used exactly
                // like isLoading above: tested, set to true, and never cleared in this class.
                if (activity4.initialized) {
                    return;
                }
                activity4.initialized = true;
                activity4.bannerAd.setAdUnitId(activity4.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView4 = activity4.bannerAd;
                WindowMetrics adSize4;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize4 = activity4.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize4 = null;
                }
                // getBounds and the Rect built from widthPixels are both in pixels, so either path
                // gives bounds4.width() in the same unit as getWidth.
                Rect bounds4 = adSize4 != null ? adSize4.getBounds()
                    : new Rect(0, 0, activity4.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth4;

                if (activity4.adContainer.getWidth() > 0) {
                    windowWidth4 = activity4.adContainer.getWidth();
                } else {
                    windowWidth4 = bounds4.width();
                }
                // Example: 1440 px at density 3.5 gives 411.43, passed as 411, the same dp width
                // as 1080 px at 2.625. Different screens with the same dp width get the same size
                // request.
                bannerAdView4.setAdSize(AdSizes.getBannerSize(activity4, (int) (windowWidth4 / activity4.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity4.bannerAd);
                return;
            case 4:
                setup13 activity5 = (setup13) this.activity;
                // setup13 keeps the test-then-set order on initialized. The test needs the setup13
                // type, which is why the cast precedes it.
                if (activity5.initialized) {
                    return;
                }
                activity5.initialized = true;
                activity5.bannerAd.setAdUnitId(activity5.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView5 = activity5.bannerAd;
                WindowMetrics adSize5;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize5 = activity5.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize5 = null;
                }
                Rect bounds5 = adSize5 != null ? adSize5.getBounds()
                    : new Rect(0, 0, activity5.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth5;

                if (activity5.adContainer.getWidth() > 0) {
                    windowWidth5 = activity5.adContainer.getWidth();
                } else {
                    windowWidth5 = bounds5.width();
                }
                // Example: 1080 px at density 1.75 gives 617.14, truncated to 617.
                bannerAdView5.setAdSize(AdSizes.getBannerSize(activity5, (int) (windowWidth5 / activity5.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity5.bannerAd);
                return;
            case 5:
                setup14 activity6 = (setup14) this.activity;
                // setup14 is the last of the screens that pair the initialized guard with a banner
                // field named bannerAd.
                if (activity6.initialized) {
                    return;
                }
                activity6.initialized = true;
                activity6.bannerAd.setAdUnitId(activity6.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView6 = activity6.bannerAd;
                WindowMetrics adSize6;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize6 = activity6.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize6 = null;
                }
                Rect bounds6 = adSize6 != null ? adSize6.getBounds()
                    : new Rect(0, 0, activity6.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth6;

                if (activity6.adContainer.getWidth() > 0) {
                    windowWidth6 = activity6.adContainer.getWidth();
                } else {
                    windowWidth6 = bounds6.width();
                }
                // Density is read from the activity's resources on this pass, so it reflects the
                // configuration the activity holds at that moment. A density of 0 would make the
                // float division Infinity, which the cast turns into Integer.MAX_VALUE.
                bannerAdView6.setAdSize(AdSizes.getBannerSize(activity6, (int) (windowWidth6 / activity6.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity6.bannerAd);
                return;
            case 6:
                setup15 activity7 = (setup15) this.activity;
                // setup15 to setup17 name their guard loaded. It is set here before any load is
                // tried, so it is already true even if the request later fails.
                if (activity7.loaded) {
                    return;
                }
                activity7.loaded = true;
                activity7.bannerAd.setAdUnitId(activity7.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView7 = activity7.bannerAd;
                WindowMetrics adSize7;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize7 = activity7.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize7 = null;
                }
                Rect bounds7 = adSize7 != null ? adSize7.getBounds()
                    : new Rect(0, 0, activity7.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth7;

                if (activity7.adContainer.getWidth() > 0) {
                    windowWidth7 = activity7.adContainer.getWidth();
                } else {
                    windowWidth7 = bounds7.width();
                }
                // Example: 1200 px at density 2.5 gives 480.0, passed as 480.
                bannerAdView7.setAdSize(AdSizes.getBannerSize(activity7, (int) (windowWidth7 / activity7.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity7.bannerAd);
                return;
            case 7:
                setup16 activity8 = (setup16) this.activity;
                // setup16 uses the same loaded guard. A false value is the only way into the rest
                // of this branch.
                if (activity8.loaded) {
                    return;
                }
                activity8.loaded = true;
                activity8.bannerAd.setAdUnitId(activity8.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView8 = activity8.bannerAd;
                WindowMetrics adSize8;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize8 = activity8.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize8 = null;
                }
                Rect bounds8 = adSize8 != null ? adSize8.getBounds()
                    : new Rect(0, 0, activity8.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth8;

                // Only a container width above 0 is used directly. A width of 0 sends this branch
                // to bounds8.width().
                if (activity8.adContainer.getWidth() > 0) {
                    windowWidth8 = activity8.adContainer.getWidth();
                } else {
                    windowWidth8 = bounds8.width();
                }
                // Example of the fallback below API 30: container width 0, widthPixels 1080 and
                // density 2.625 give bounds8 = Rect(0, 0, 1080, 0), width 1080, which becomes 411
                // dp.
                bannerAdView8.setAdSize(AdSizes.getBannerSize(activity8, (int) (windowWidth8 / activity8.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity8.bannerAd);
                return;
            case 8:
                setup17 activity9 = (setup17) this.activity;
                // setup17 closes the first run of screens guarded by loaded with bannerAd as the
                // banner.
                if (activity9.loaded) {
                    return;
                }
                activity9.loaded = true;
                activity9.bannerAd.setAdUnitId(activity9.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView9 = activity9.bannerAd;
                WindowMetrics adSize9;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize9 = activity9.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize9 = null;
                }
                Rect bounds9 = adSize9 != null ? adSize9.getBounds()
                    : new Rect(0, 0, activity9.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth9;

                if (activity9.adContainer.getWidth() > 0) {
                    windowWidth9 = activity9.adContainer.getWidth();
                } else {
                    windowWidth9 = bounds9.width();
                }
                // Example of the fallback on API 30 and above: container width 0 and window bounds
                // spanning 0 to 1080 horizontally give 1080 px. At density 3.0 that is exactly 360
                // dp.
                bannerAdView9.setAdSize(AdSizes.getBannerSize(activity9, (int) (windowWidth9 / activity9.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity9.bannerAd);
                return;
            // setup18, setup19 and setup2 keep the banner in a field named adView and guard on
            // isAdsReady. The steps are otherwise the same as above.
            case 9:
                setup18 activity10 = (setup18) this.activity;
                // Here isAdsReady serves only as a run-once flag. It turns true before the banner
                // is sized or loaded.
                if (activity10.isAdsReady) {
                    return;
                }
                activity10.isAdsReady = true;
                activity10.adView.setAdUnitId(activity10.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView10 = activity10.adView;
                WindowMetrics adSize10;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize10 = activity10.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize10 = null;
                }
                Rect bounds10 = adSize10 != null ? adSize10.getBounds()
                    : new Rect(0, 0, activity10.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth10;

                if (activity10.adContainer.getWidth() > 0) {
                    windowWidth10 = activity10.adContainer.getWidth();
                } else {
                    windowWidth10 = bounds10.width();
                }
                // Example: 900 px at density 2.25 gives exactly 400 dp.
                bannerAdView10.setAdSize(AdSizes.getBannerSize(activity10, (int) (windowWidth10 / activity10.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity10.adView);
                return;
            case 10:
                setup19 activity11 = (setup19) this.activity;
                // setup19 checks and sets isAdsReady the same way, once per activity instance.
                if (activity11.isAdsReady) {
                    return;
                }
                activity11.isAdsReady = true;
                activity11.adView.setAdUnitId(activity11.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView11 = activity11.adView;
                WindowMetrics adSize11;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize11 = activity11.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize11 = null;
                }
                Rect bounds11 = adSize11 != null ? adSize11.getBounds()
                    : new Rect(0, 0, activity11.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth11;

                if (activity11.adContainer.getWidth() > 0) {
                    windowWidth11 = activity11.adContainer.getWidth();
                } else {
                    windowWidth11 = bounds11.width();
                }
                // Example: 1080 px at density 2.75 gives 392.73, truncated to 392.
                bannerAdView11.setAdSize(AdSizes.getBannerSize(activity11, (int) (windowWidth11 / activity11.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity11.adView);
                return;
            // Mode 11, not 2, selects setup2, because the case table follows the text order of the
            // class names.
            case 11:
                setup2 activity12 = (setup2) this.activity;
                if (activity12.isAdsReady) {
                    return;
                }
                activity12.isAdsReady = true;
                activity12.adView.setAdUnitId(activity12.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView12 = activity12.adView;
                WindowMetrics adSize12;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize12 = activity12.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize12 = null;
                }
                Rect bounds12 = adSize12 != null ? adSize12.getBounds()
                    : new Rect(0, 0, activity12.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth12;

                if (activity12.adContainer.getWidth() > 0) {
                    windowWidth12 = activity12.adContainer.getWidth();
                } else {
                    windowWidth12 = bounds12.width();
                }
                // Example: 768 px at density 2.0 gives 384 dp.
                bannerAdView12.setAdSize(AdSizes.getBannerSize(activity12, (int) (windowWidth12 / activity12.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity12.adView);
                return;
            // setup20 to setup22 pair the initialized guard with a banner field named adView.
            // setup12 to setup14 use initialized with bannerAd instead.
            case 12:
                setup20 activity13 = (setup20) this.activity;
                if (activity13.initialized) {
                    return;
                }
                activity13.initialized = true;
                activity13.adView.setAdUnitId(activity13.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView13 = activity13.adView;
                WindowMetrics adSize13;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize13 = activity13.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize13 = null;
                }
                Rect bounds13 = adSize13 != null ? adSize13.getBounds()
                    : new Rect(0, 0, activity13.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth13;

                if (activity13.adContainer.getWidth() > 0) {
                    windowWidth13 = activity13.adContainer.getWidth();
                } else {
                    windowWidth13 = bounds13.width();
                }
                // Example: a 2560 px container at density 2.0 gives 1280 dp. This code applies no
                // upper limit before AdSizes.getBannerSize.
                bannerAdView13.setAdSize(AdSizes.getBannerSize(activity13, (int) (windowWidth13 / activity13.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity13.adView);
                return;
            case 13:
                setup21 activity14 = (setup21) this.activity;
                // setup21 uses the same initialized guard. Once it is true, every later layout
                // pass ends at this return.
                if (activity14.initialized) {
                    return;
                }
                activity14.initialized = true;
                activity14.adView.setAdUnitId(activity14.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView14 = activity14.adView;
                WindowMetrics adSize14;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize14 = activity14.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize14 = null;
                }
                Rect bounds14 = adSize14 != null ? adSize14.getBounds()
                    : new Rect(0, 0, activity14.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth14;

                // When the container is narrower than the window, for example because of margins,
                // the banner is sized to the container. 1000 px against a 1080 px window gives
                // 1000.
                if (activity14.adContainer.getWidth() > 0) {
                    windowWidth14 = activity14.adContainer.getWidth();
                } else {
                    windowWidth14 = bounds14.width();
                }
                // Example: 1000 px at density 2.625 gives 380.95, passed as 380.
                bannerAdView14.setAdSize(AdSizes.getBannerSize(activity14, (int) (windowWidth14 / activity14.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity14.adView);
                return;
            case 14:
                setup22 activity15 = (setup22) this.activity;
                // setup22 is the last screen in the initialized-with-adView group before the
                // isInitialized screens.
                if (activity15.initialized) {
                    return;
                }
                activity15.initialized = true;
                activity15.adView.setAdUnitId(activity15.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView15 = activity15.adView;
                WindowMetrics adSize15;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize15 = activity15.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize15 = null;
                }
                Rect bounds15 = adSize15 != null ? adSize15.getBounds()
                    : new Rect(0, 0, activity15.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth15;

                if (activity15.adContainer.getWidth() > 0) {
                    windowWidth15 = activity15.adContainer.getWidth();
                } else {
                    windowWidth15 = bounds15.width();
                }
                // Example: 1440 px at density 4.0 gives exactly 360 dp.
                bannerAdView15.setAdSize(AdSizes.getBannerSize(activity15, (int) (windowWidth15 / activity15.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity15.adView);
                return;
            // setup23 to setup25 go back to the loaded guard and the bannerAd field, the same pair
            // as setup15 to setup17.
            case 15:
                setup23 activity16 = (setup23) this.activity;
                if (activity16.loaded) {
                    return;
                }
                activity16.loaded = true;
                activity16.bannerAd.setAdUnitId(activity16.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView16 = activity16.bannerAd;
                WindowMetrics adSize16;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize16 = activity16.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize16 = null;
                }
                Rect bounds16 = adSize16 != null ? adSize16.getBounds()
                    : new Rect(0, 0, activity16.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth16;

                if (activity16.adContainer.getWidth() > 0) {
                    windowWidth16 = activity16.adContainer.getWidth();
                } else {
                    windowWidth16 = bounds16.width();
                }
                // Example: 1080 px at density 2.0 gives 540 dp.
                bannerAdView16.setAdSize(AdSizes.getBannerSize(activity16, (int) (windowWidth16 / activity16.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity16.bannerAd);
                return;
            case 16:
                setup24 activity17 = (setup24) this.activity;
                // setup24 tests loaded on its own instance. Flags on other setup screens have no
                // effect here.
                if (activity17.loaded) {
                    return;
                }
                activity17.loaded = true;
                activity17.bannerAd.setAdUnitId(activity17.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView17 = activity17.bannerAd;
                WindowMetrics adSize17;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize17 = activity17.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize17 = null;
                }
                Rect bounds17 = adSize17 != null ? adSize17.getBounds()
                    : new Rect(0, 0, activity17.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth17;

                if (activity17.adContainer.getWidth() > 0) {
                    windowWidth17 = activity17.adContainer.getWidth();
                } else {
                    windowWidth17 = bounds17.width();
                }
                // Example: 1200 px at density 3.0 gives exactly 400 dp.
                bannerAdView17.setAdSize(AdSizes.getBannerSize(activity17, (int) (windowWidth17 / activity17.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity17.bannerAd);
                return;
            case 17:
                setup25 activity18 = (setup25) this.activity;
                // setup25 sets loaded before the unit id, matching the order in every other
                // branch.
                if (activity18.loaded) {
                    return;
                }
                activity18.loaded = true;
                activity18.bannerAd.setAdUnitId(activity18.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView18 = activity18.bannerAd;
                WindowMetrics adSize18;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize18 = activity18.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize18 = null;
                }
                Rect bounds18 = adSize18 != null ? adSize18.getBounds()
                    : new Rect(0, 0, activity18.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth18;

                if (activity18.adContainer.getWidth() > 0) {
                    windowWidth18 = activity18.adContainer.getWidth();
                } else {
                    windowWidth18 = bounds18.width();
                }
                // Example: 540 px at density 1.5 gives 360 dp.
                bannerAdView18.setAdSize(AdSizes.getBannerSize(activity18, (int) (windowWidth18 / activity18.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity18.bannerAd);
                return;
            // setup26 to setup28 guard on adsEnabled and keep bannerAd as the banner.
            case 18:
                setup26 activity19 = (setup26) this.activity;
                // adsEnabled becomes true after the first pass and then only blocks later passes.
                // This branch never reads it as a switch that turns ads off.
                if (activity19.adsEnabled) {
                    return;
                }
                activity19.adsEnabled = true;
                activity19.bannerAd.setAdUnitId(activity19.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView19 = activity19.bannerAd;
                WindowMetrics adSize19;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize19 = activity19.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize19 = null;
                }
                Rect bounds19 = adSize19 != null ? adSize19.getBounds()
                    : new Rect(0, 0, activity19.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth19;

                if (activity19.adContainer.getWidth() > 0) {
                    windowWidth19 = activity19.adContainer.getWidth();
                } else {
                    windowWidth19 = bounds19.width();
                }
                // Example: 1000 px at density 3.0 gives 333.33, truncated to 333.
                bannerAdView19.setAdSize(AdSizes.getBannerSize(activity19, (int) (windowWidth19 / activity19.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity19.bannerAd);
                return;
            case 19:
                setup27 activity20 = (setup27) this.activity;
                // setup27 follows the same adsEnabled test-then-set order as setup26.
                if (activity20.adsEnabled) {
                    return;
                }
                activity20.adsEnabled = true;
                activity20.bannerAd.setAdUnitId(activity20.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView20 = activity20.bannerAd;
                WindowMetrics adSize20;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize20 = activity20.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize20 = null;
                }
                Rect bounds20 = adSize20 != null ? adSize20.getBounds()
                    : new Rect(0, 0, activity20.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth20;

                if (activity20.adContainer.getWidth() > 0) {
                    windowWidth20 = activity20.adContainer.getWidth();
                } else {
                    windowWidth20 = bounds20.width();
                }
                // Example: 800 px at density 1.0 gives 800 dp, since the pixel and dp widths match
                // at density 1.0.
                bannerAdView20.setAdSize(AdSizes.getBannerSize(activity20, (int) (windowWidth20 / activity20.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity20.bannerAd);
                return;
            case 20:
                setup28 activity21 = (setup28) this.activity;
                // setup28 is the last screen guarded by adsEnabled.
                if (activity21.adsEnabled) {
                    return;
                }
                activity21.adsEnabled = true;
                activity21.bannerAd.setAdUnitId(activity21.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView21 = activity21.bannerAd;
                WindowMetrics adSize21;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize21 = activity21.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize21 = null;
                }
                Rect bounds21 = adSize21 != null ? adSize21.getBounds()
                    : new Rect(0, 0, activity21.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth21;

                if (activity21.adContainer.getWidth() > 0) {
                    windowWidth21 = activity21.adContainer.getWidth();
                } else {
                    windowWidth21 = bounds21.width();
                }
                // Example: 1170 px at density 3.0 gives exactly 390 dp.
                bannerAdView21.setAdSize(AdSizes.getBannerSize(activity21, (int) (windowWidth21 / activity21.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity21.bannerAd);
                return;
            // setup29, setup3 and setup30 guard on isInitialized and use adView as the banner
            // field.
            case 21:
                setup29 activity22 = (setup29) this.activity;
                if (activity22.isInitialized) {
                    return;
                }
                activity22.isInitialized = true;
                activity22.adView.setAdUnitId(activity22.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView22 = activity22.adView;
                WindowMetrics adSize22;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize22 = activity22.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize22 = null;
                }
                Rect bounds22 = adSize22 != null ? adSize22.getBounds()
                    : new Rect(0, 0, activity22.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth22;

                if (activity22.adContainer.getWidth() > 0) {
                    windowWidth22 = activity22.adContainer.getWidth();
                } else {
                    windowWidth22 = bounds22.width();
                }
                bannerAdView22.setAdSize(AdSizes.getBannerSize(activity22, (int) (windowWidth22 / activity22.getResources().getDisplayMetrics().density)));
                // As in every branch, the banner passed to loadAd is the same view that just
                // received the unit id and size.
                ImageUtils.loadAd(new AdRequestBuilder(0), activity22.adView);
                return;
            // Mode 22 selects setup3, which falls between setup29 and setup30 in the text order of
            // the names.
            case 22:
                setup3 activity23 = (setup3) this.activity;
                if (activity23.isInitialized) {
                    return;
                }
                activity23.isInitialized = true;
                activity23.adView.setAdUnitId(activity23.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView23 = activity23.adView;
                WindowMetrics adSize23;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize23 = activity23.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize23 = null;
                }
                Rect bounds23 = adSize23 != null ? adSize23.getBounds()
                    : new Rect(0, 0, activity23.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth23;

                if (activity23.adContainer.getWidth() > 0) {
                    windowWidth23 = activity23.adContainer.getWidth();
                } else {
                    windowWidth23 = bounds23.width();
                }
                // Example: 1284 px at density 3.0 gives exactly 428 dp.
                bannerAdView23.setAdSize(AdSizes.getBannerSize(activity23, (int) (windowWidth23 / activity23.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity23.adView);
                return;
            // setup30 ends the isInitialized group. The next three modes use a different guard and
            // banner field.
            case 23:
                setup30 activity24 = (setup30) this.activity;
                if (activity24.isInitialized) {
                    return;
                }
                activity24.isInitialized = true;
                activity24.adView.setAdUnitId(activity24.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView24 = activity24.adView;
                WindowMetrics adSize24;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize24 = activity24.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize24 = null;
                }
                Rect bounds24 = adSize24 != null ? adSize24.getBounds()
                    : new Rect(0, 0, activity24.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth24;

                if (activity24.adContainer.getWidth() > 0) {
                    windowWidth24 = activity24.adContainer.getWidth();
                } else {
                    windowWidth24 = bounds24.width();
                }
                // Example: 720 px at density 2.0 gives 360 dp.
                bannerAdView24.setAdSize(AdSizes.getBannerSize(activity24, (int) (windowWidth24 / activity24.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity24.adView);
                return;
            // setup31 to setup33 use isMobileAdsInitializeCalled as the guard and bannerAdView as the banner
            // field. It stays true after the first pass, so it does not mark an in-flight request.
            case 24:
                setup31 activity25 = (setup31) this.activity;
                if (activity25.isMobileAdsInitializeCalled) {
                    return;
                }
                // The flag is set before the banner's unit id, so a layout pass during or after
                // the calls below returns at the check above.
                activity25.isMobileAdsInitializeCalled = true;
                activity25.bannerAdView.setAdUnitId(activity25.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView25 = activity25.bannerAdView;
                WindowMetrics adSize25;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize25 = activity25.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize25 = null;
                }
                Rect bounds25 = adSize25 != null ? adSize25.getBounds()
                    : new Rect(0, 0, activity25.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth25;

                if (activity25.adContainer.getWidth() > 0) {
                    windowWidth25 = activity25.adContainer.getWidth();
                } else {
                    windowWidth25 = bounds25.width();
                }
                // Example: 1080 px at density 3.0 gives 360 dp.
                bannerAdView25.setAdSize(AdSizes.getBannerSize(activity25, (int) (windowWidth25 / activity25.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity25.bannerAdView);
                return;
            case 25:
                setup32 activity26 = (setup32) this.activity;
                if (activity26.isMobileAdsInitializeCalled) {
                    return;
                }
                activity26.isMobileAdsInitializeCalled = true;
                activity26.bannerAdView.setAdUnitId(activity26.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView26 = activity26.bannerAdView;
                WindowMetrics adSize26;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize26 = activity26.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize26 = null;
                }
                Rect bounds26 = adSize26 != null ? adSize26.getBounds()
                    : new Rect(0, 0, activity26.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth26;

                if (activity26.adContainer.getWidth() > 0) {
                    windowWidth26 = activity26.adContainer.getWidth();
                } else {
                    windowWidth26 = bounds26.width();
                }
                // Example: 1440 px at density 3.5 gives 411.43, truncated to 411.
                bannerAdView26.setAdSize(AdSizes.getBannerSize(activity26, (int) (windowWidth26 / activity26.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity26.bannerAdView);
                return;
            case 26:
                setup33 activity27 = (setup33) this.activity;
                if (activity27.isMobileAdsInitializeCalled) {
                    return;
                }
                activity27.isMobileAdsInitializeCalled = true;
                activity27.bannerAdView.setAdUnitId(activity27.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView27 = activity27.bannerAdView;
                WindowMetrics adSize27;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize27 = activity27.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize27 = null;
                }
                Rect bounds27 = adSize27 != null ? adSize27.getBounds()
                    : new Rect(0, 0, activity27.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth27;

                if (activity27.adContainer.getWidth() > 0) {
                    windowWidth27 = activity27.adContainer.getWidth();
                } else {
                    windowWidth27 = bounds27.width();
                }
                // Example: 1600 px at density 2.5 gives exactly 640 dp.
                bannerAdView27.setAdSize(AdSizes.getBannerSize(activity27, (int) (windowWidth27 / activity27.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity27.bannerAdView);
                return;
            // setup34 and setup35 guard on initialized and use adView, the same pair as setup20 to
            // setup22.
            case 27:
                setup34 activity28 = (setup34) this.activity;
                if (activity28.initialized) {
                    return;
                }
                activity28.initialized = true;
                activity28.adView.setAdUnitId(activity28.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView28 = activity28.adView;
                WindowMetrics adSize28;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize28 = activity28.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize28 = null;
                }
                Rect bounds28 = adSize28 != null ? adSize28.getBounds()
                    : new Rect(0, 0, activity28.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth28;

                if (activity28.adContainer.getWidth() > 0) {
                    windowWidth28 = activity28.adContainer.getWidth();
                } else {
                    windowWidth28 = bounds28.width();
                }
                // Example: 1080 px at density 2.25 gives 480 dp.
                bannerAdView28.setAdSize(AdSizes.getBannerSize(activity28, (int) (windowWidth28 / activity28.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity28.adView);
                return;
            // setup35 is the last screen with its own case number. Mode 28 selects it.
            case 28:
                setup35 activity29 = (setup35) this.activity;
                if (activity29.initialized) {
                    return;
                }
                activity29.initialized = true;
                activity29.adView.setAdUnitId(activity29.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView29 = activity29.adView;
                WindowMetrics adSize29;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize29 = activity29.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize29 = null;
                }
                Rect bounds29 = adSize29 != null ? adSize29.getBounds()
                    : new Rect(0, 0, activity29.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth29;

                if (activity29.adContainer.getWidth() > 0) {
                    windowWidth29 = activity29.adContainer.getWidth();
                } else {
                    windowWidth29 = bounds29.width();
                }
                // Example: 900 px at density 1.5 gives 600 dp.
                bannerAdView29.setAdSize(AdSizes.getBannerSize(activity29, (int) (windowWidth29 / activity29.getResources().getDisplayMetrics().density)));
                ImageUtils.loadAd(new AdRequestBuilder(0), activity29.adView);
                return;
            // Every mode not matched above lands here, so any unexpected number is treated as
            // setup36. The cast below then throws for any other activity class.
            default:
                setup36 activity30 = (setup36) this.activity;
                if (activity30.initialized) {
                    return;
                }
                activity30.initialized = true;
                activity30.adView.setAdUnitId(activity30.getString(R.string.banner_ad_unit_id));
                BannerAdView bannerAdView30 = activity30.adView;
                WindowMetrics adSize30;
                if (Build.VERSION.SDK_INT >= 30) {
                    adSize30 = activity30.getWindowManager().getCurrentWindowMetrics();
                } else {
                    adSize30 = null;
                }
                Rect bounds30 = adSize30 != null ? adSize30.getBounds()
                    : new Rect(0, 0, activity30.getResources().getDisplayMetrics().widthPixels, 0);
                int windowWidth30;

                if (activity30.adContainer.getWidth() > 0) {
                    windowWidth30 = activity30.adContainer.getWidth();
                } else {
                    windowWidth30 = bounds30.width();
                }
                bannerAdView30.setAdSize(AdSizes.getBannerSize(activity30, (int) (windowWidth30 / activity30.getResources().getDisplayMetrics().density)));
                // Like every branch, this one returns right after loadAd. The guard stays true, so
                // the next global layout pass stops at the check above.
                ImageUtils.loadAd(new AdRequestBuilder(0), activity30.adView);
                return;
        }
    }
}
