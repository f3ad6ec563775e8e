package com.telronia.kaabawallpapers;

import static com.telronia.kaabawallpapers.Pages.button;
import static com.telronia.kaabawallpapers.Pages.find;
import static com.telronia.kaabawallpapers.Pages.idle;
import static com.telronia.kaabawallpapers.Pages.idleFor;
import static com.telronia.kaabawallpapers.Pages.interstitials;
import static com.telronia.kaabawallpapers.Pages.labelled;
import static com.telronia.kaabawallpapers.Pages.open;
import static com.telronia.kaabawallpapers.Pages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import app.ads.BannerAdView;
import app.ads.fullscreen.InterstitialAd;
import app.prefs.AdPrefs;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The jobs of issues 7, 8 and 9 on every page, through the pages' own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageJobsTest {
    /** Pages whose navigation ad has no count or time gate: it shows on every next/previous if loaded. */
    static final Set<Integer> UNGATED_NAV_AD = Set.of(1, 16, 44);

    @ParameterizedRobolectricTestRunner.Parameters(name = "setup{0}")
    public static Collection<Object[]> pages() {
        return Pages.all();
    }

    private final int n;
    private Pages.RecordingConsent consent;

    public PageJobsTest(int n) {
        this.n = n;
    }

    @Before
    public void resetServices() {
        consent = Pages.resetServices();
    }

    @Test
    public void open() {
        Activity page = Pages.open(n);
        List<BannerAdView> banners = find(page.getWindow().getDecorView(), BannerAdView.class);
        assertEquals(1, banners.size());
        BannerAdView banner = banners.get(0);
        ViewGroup container = (ViewGroup) banner.getParent();
        assertTrue(container.getWidth() > 0);
        assertEquals(page.getString(R.string.banner_ad_unit_id), banner.adUnitId);
        float density = page.getResources().getDisplayMetrics().density;
        assertEquals((int) (container.getWidth() / density), banner.adSize.width);
        assertEquals(1, banner.loadCount);
        container.requestLayout();
        idle();
        assertEquals(1, banner.loadCount);

        List<InterstitialAd> ads = interstitials(page);
        assertEquals(2, ads.size());
        assertNotNull(ads.get(0));
        assertNotNull(ads.get(1));
    }
}
