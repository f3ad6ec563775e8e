/*
 * Starts the banner ad for one of several screens, or refreshes one of two h objects, whenever a
 * global layout pass is reported. The constructor fixes a kind and a target, and onGlobalLayout
 * switches on the kind to pick the target's class. Kinds 0 to 13 each cast the target to one setup
 * activity and run the same steps once. They set a once-only flag, set the ad unit id, work out
 * the banner width in dp, set the banner size and load the ad. Kind 14 and every other kind check
 * state on an h.e_2 or h.q_2 target and then call either g() or k() on it.
 */
package app.wallpaper.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import app.ads.AdRequestBuilder;
import app.ads.AdSizes;

import com.telronia.kaabawallpapers.setup64;
import com.telronia.kaabawallpapers.setup65;
import com.telronia.kaabawallpapers.setup66;
import com.telronia.kaabawallpapers.setup67;
import com.telronia.kaabawallpapers.setup68;
import com.telronia.kaabawallpapers.setup69;
import com.telronia.kaabawallpapers.setup7;
import com.telronia.kaabawallpapers.setup70;
import com.telronia.kaabawallpapers.setup71;
import com.telronia.kaabawallpapers.setup72;
import com.telronia.kaabawallpapers.setup73;
import com.telronia.kaabawallpapers.setup74;
import com.telronia.kaabawallpapers.setup8;
import com.telronia.kaabawallpapers.setup9;

/**
 * One class serves sixteen branches: kinds 0 to 14 each have their own case, and every other value
 * falls to the default case. The only state is the kind and target pair, which is fixed at
 * construction.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   // Selects which kind of object this listener was registered for.
   public final int kind;
   /**
    * The target's runtime class must match the kind: each case casts it unchecked, so a mismatched
    * pair throws ClassCastException on the first layout pass.
    */
   public final Object target;

   public GlobalLayoutListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The view tree calls this on every global layout pass, not only the first. Nothing here
    * removes the listener, so each branch has to guard itself against repeated calls.
    */
   @Override
   public final void onGlobalLayout() {
      switch (this.kind) {
         case 0 -> {
            // Kind 0 expects a setup64 activity whose adView, adContainer and isLoading fields are
            // read below.
            setup64 activity = (setup64)this.target;
            // The flag is set before any ad work. Later layout passes, including any caused by
            // resizing or loading the banner inside this call, then skip the block, so the ad is
            // configured and requested at most once per activity.
            if (!activity.isLoading) {
               activity.isLoading = true;
               // The ad unit id comes from a string resource through getString. All fourteen
               // activity branches use the same resource id.
               activity.adView.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               // getCurrentWindowMetrics is only called on API 30 or higher. On older devices
               // metrics stays null, which selects the fallback Rect below.
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  // On API 30 or higher, the window bounds supply the width used when the
                  // container has not yet been measured.
                  bounds = metrics.getBounds();
               } else {
                  // Below API 30 the fallback Rect is as wide as the display metrics report.
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               // The width in dp is the container's pixel width, or the window width if the
               // container has not been measured yet, divided by density and truncated. For
               // example, 1080 px at density 2.75 gives 392.7, which is passed as 392.
               activity.adView.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               // The request is built with AdRequestBuilder(0) and handed to ImageUtils.loadAd
               // together with the view that has just been sized.
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.adView);
            }
         }
         // Kind 1 runs the same steps as kind 0, but on a setup65 target.
         case 1 -> {
            setup65 activity = (setup65)this.target;
            if (!activity.isLoading) {
               activity.isLoading = true;
               activity.adView.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               // If adContainer reports width 0, the window width is used instead. For example, a
               // 720 px window at density 2.0 gives 360.0, which is passed as 360.
               activity.adView.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.adView);
            }
         }
         // Kind 2 runs the same steps as kind 0, but on a setup66 target, with the same isLoading
         // flag and adView and adContainer fields.
         case 2 -> {
            setup66 activity = (setup66)this.target;
            if (!activity.isLoading) {
               activity.isLoading = true;
               activity.adView.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.adView.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.adView);
            }
         }
         // Kinds 3–5 repeat kind 0 for setup67–69. The once-only flag is named loaded and the view
         // is named banner.
         case 3 -> {
            // A setup67 target is needed here. Its loaded flag works like isLoading: it is set
            // once and never cleared in this listener.
            setup67 activity = (setup67)this.target;
            if (!activity.loaded) {
               activity.loaded = true;
               activity.banner.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               // The fallback applies here too. With container width 0 on an older device
               // reporting widthPixels 1440 at density 3.5, the result is 1440 / 3.5 = 411.43,
               // passed as 411.
               activity.banner.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.container.getWidth() > 0 ? activity.container.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.banner);
            }
         }
         // Kind 4 runs the kind 3 steps on a setup68 target.
         case 4 -> {
            setup68 activity = (setup68)this.target;
            if (!activity.loaded) {
               activity.loaded = true;
               activity.banner.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.banner.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.container.getWidth() > 0 ? activity.container.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.banner);
            }
         }
         // Kind 5 runs the kind 3 steps on a setup69 target.
         case 5 -> {
            setup69 activity = (setup69)this.target;
            if (!activity.loaded) {
               activity.loaded = true;
               activity.banner.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.banner.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.container.getWidth() > 0 ? activity.container.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.banner);
            }
         }
         // Kinds 6 to 13 repeat the kind 0 steps, with the once-only flag named initialized and
         // the container named adContainer. The view is bannerAd for setup7, setup70, setup71,
         // setup8 and setup9, and adView for setup72, setup73 and setup74.
         case 6 -> {
            setup7 activity = (setup7)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.bannerAd.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               // A measured container wins over the window width. For example, a container 1000 px
               // wide at density 2.625 gives 380.95, which is passed as 380, even if the window is
               // wider.
               activity.bannerAd.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.bannerAd);
            }
         }
         case 7 -> {
            setup70 activity = (setup70)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.bannerAd.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.bannerAd.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.bannerAd);
            }
         }
         case 8 -> {
            setup71 activity = (setup71)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.bannerAd.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.bannerAd.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.bannerAd);
            }
         }
         // From kind 9 to kind 11 the banner field is adView rather than bannerAd. The flag is
         // still initialized.
         case 9 -> {
            setup72 activity = (setup72)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.adView.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.adView.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.adView);
            }
         }
         case 10 -> {
            setup73 activity = (setup73)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.adView.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.adView.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.adView);
            }
         }
         case 11 -> {
            setup74 activity = (setup74)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.adView.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.adView.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.adView);
            }
         }
         // Kinds 12 and 13 go back to the bannerAd field, on setup8 and setup9 targets.
         case 12 -> {
            setup8 activity = (setup8)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.bannerAd.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.bannerAd.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.bannerAd);
            }
         }
         case 13 -> {
            setup9 activity = (setup9)this.target;
            if (!activity.initialized) {
               activity.initialized = true;
               activity.bannerAd.setAdUnitId(activity.getString(2131755047));
               WindowMetrics metrics;
               if (Build.VERSION.SDK_INT >= 30) {
                  metrics = activity.getWindowManager().getCurrentWindowMetrics();
               } else {
                  metrics = null;
               }

               Rect bounds;
               if (metrics != null) {
                  bounds = metrics.getBounds();
               } else {
                  bounds = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels, 0);
               }

               activity.bannerAd.setAdSize(AdSizes.getBannerSize(activity, (int)((activity.adContainer.getWidth() > 0 ? activity.adContainer.getWidth() : bounds.width()) / activity.getResources().getDisplayMetrics().density)));
               ImageUtils.loadAd(new AdRequestBuilder(0), activity.bannerAd);
            }
         }
         // Kind 14 acts only when popup.d() returns true. Unlike kinds 0 to 13, it has no
         // once-only flag, so the check runs again on every layout pass.
         case 14 -> {
            h.e_2 popup = (h.e_2)this.target;
            if (popup.d()) {
               // The list j must be non-empty, and the a.w field of its first element must be
               // false. If either fails, nothing is called on this pass.
               if (popup.j.size() > 0 && !((h.d_2)popup.j.get(0)).a.w) {
                  View anchor = popup.q;
                  // If the anchor view q is set and shown, g() is called on the a of every element
                  // of j. If q is null or not shown, k() is called once instead.
                  if (anchor != null && anchor.isShown()) {
                     for (Object info : popup.j) {
                        ((h.d_2)info).a.g();
                     }
                  } else {
                     popup.k();
                  }
               }
            }
         }
         // Any kind other than 0 to 14 lands here and must therefore have an h.q_2 target. For
         // example, kind 15 with a setup64 target throws ClassCastException.
         default -> {
            h.q_2 popup = (h.q_2)this.target;
            // Both d() and the w field of j are checked on each pass. When d() is false or w is
            // true, nothing is called.
            if (popup.d() && !popup.j.w) {
               i.n0_2 window = popup.j;
               View anchor = popup.o;
               // If o is non-null and shown, g() is called on the window j. Otherwise k() is
               // called on the target.
               if (anchor != null && anchor.isShown()) {
                  window.g();
               } else {
                  popup.k();
               }
            }
         }
      }
   }
}
