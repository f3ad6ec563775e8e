package com.telronia.kaabawallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.ads.fullscreen.InterstitialAd;
import app.consent.AdInitCallback;
import app.consent.AdsHelper;
import app.consent.AdsListener;
import app.consent.ConsentInformation;
import app.consentparams.ConsentParams;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;

/** Test helper: opens the 74 pages and finds their buttons, banner and interstitials. */
final class Pages {
    static final int COUNT = 74;

    static List<Object[]> all() {
        List<Object[]> pages = new ArrayList<>();
        for (int n = 1; n <= COUNT; n++) pages.add(new Object[] {n});
        return pages;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> page(int n) {
        try {
            return (Class<? extends Activity>) Class.forName("com.telronia.kaabawallpapers.setup" + n);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts, resumes and shows page n, then runs its first layout pass and main-looper work. */
    static Activity open(int n) {
        Activity activity = Robolectric.buildActivity(page(n)).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The view labelled {@code label} under {@code root} (the layouts label buttons by what they do). */
    static View labelled(View root, String label) {
        for (TextView view : find(root, TextView.class)) {
            if (label.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no view labelled " + label);
    }

    static View button(Activity activity, String label) {
        return labelled(activity.getWindow().getDecorView(), label);
    }

    static <T> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(find(group.getChildAt(i), type));
        }
        return found;
    }

    /** The values of the page's InterstitialAd fields (null where none is loaded). */
    static List<InterstitialAd> interstitials(Activity activity) {
        List<InterstitialAd> ads = new ArrayList<>();
        try {
            for (Field field : activity.getClass().getDeclaredFields()) {
                if (field.getType() == InterstitialAd.class) {
                    field.setAccessible(true);
                    ads.add((InterstitialAd) field.get(activity));
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return ads;
    }

    /** Counts the interstitial shows of a page, over every ad its fields have held. */
    static final class AdWatch {
        final Activity activity;
        final Set<InterstitialAd> seen = Collections.newSetFromMap(new IdentityHashMap<>());

        AdWatch(Activity activity) {
            this.activity = activity;
            shows();
        }

        int shows() {
            for (InterstitialAd ad : interstitials(activity)) if (ad != null) seen.add(ad);
            int shows = 0;
            for (InterstitialAd ad : seen) shows += ad.showCount;
            return shows;
        }

        void click(View view) {
            shows();
            view.performClick();
        }
    }

    /**
     * The app's one consent information, recording the listeners each page hands it; with
     * {@code answer} false it marks consent as given but leaves calling them to the test.
     */
    static final class RecordingConsent extends ConsentInformation {
        boolean answer = true;
        int requests;
        AdsListener success;
        AdInitCallback failure;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentParams params, AdsListener success, AdInitCallback failure) {
            requests++;
            this.success = success;
            this.failure = failure;
            if (answer) super.requestConsentInfoUpdate(activity, params, success, failure);
            else infoUpdated = true;
        }
    }

    /**
     * Resets the static state that outlives a test in one sandbox: puts a fresh consent information
     * in place of the one AdsHelper keeps, resets MobileAds, and empties FileProvider's cache of
     * roots (each test has its own files directory).
     */
    static RecordingConsent resetServices() {
        RecordingConsent consent = new RecordingConsent();
        try {
            Field field = AdsHelper.class.getDeclaredField("consentInformation");
            field.setAccessible(true);
            field.set(null, consent);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MobileAds.initializeCount = 0;
        return consent;
    }

    private Pages() {
    }
}
