/*
 * Runs one deferred action chosen by the mode number given at construction, casting the stored
 * target to the type that mode expects. Modes 0 to 13 re-enable a button on a setup activity; the
 * share handlers post mode 0 for setup64 and mode 13 for setup9, 2000 ms after disabling that
 * button. Modes 14 to 21 drive library objects, and every other value falls to the default branch.
 * A target of the wrong type for its mode throws ClassCastException only when run executes, not at
 * construction.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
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

import java.nio.MappedByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class EnableButtonRunnable implements Runnable {
    /**
     * Selects the branch in run; it is final, so one instance always repeats the same action.
     */
    public final int mode;
    public final Object target;

    public EnableButtonRunnable(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {

            case 14:
                Q.r_2 loader = (Q.r_2) this.target;
                synchronized (loader.f) {
                    // Reads j under the lock on f and returns at once when it is null; j is the
                    // object later handed either the built repository through f0 or the failure
                    // through c0.
                    if (loader.j == null) {
                        return;
                    }
                }
                // Fetching, building and delivery share one try, so any throwable, including the
                // status and file exceptions below, goes to c0 instead of leaving run.
                try {
                    E.k_2 fontInfo = loader.d();
                    int i = fontInfo.e;
                    if (i == 2) {
                        synchronized (loader.f) {
                        }
                    }
                    if (i != 0) {
                        // Any nonzero status aborts here with the number in the message, e.g.
                        // status 1 yields "fetchFonts result is not OK. (1)".
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    G0.k_2 metadataRepo;
                    try {
                        int i2 = D.d_2.a;
                        // The outer trace section opened here is closed by the finally, and the
                        // inner one is closed on both its normal and throwing paths, so begin and
                        // end calls stay paired however this block exits.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Q0.c helper = loader.e;
                        Context context = loader.c;
                        helper.getClass();
                        E.k_2[] fonts = new E.k_2[1];
                        fonts[0] = fontInfo;
                        Typeface typeface = z.g_2.a.b(context, fonts, 0);
                        MappedByteBuffer buffer = X0.h_2.Y(loader.c, fontInfo.a);
                        // A null typeface or a null buffer stops here, before the repository is
                        // built.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new G0.k_2(typeface, X0.h_2.n0(buffer));
                        } catch (Throwable th) {
                            int i4 = D.d_2.a;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } finally {
                        int i3 = D.d_2.a;
                        Trace.endSection();
                    }
                    // j is read again under the lock, and the repository is delivered only if j is
                    // still non-null.
                    synchronized (loader.f) {
                        X0.h_2 callback = loader.j;
                        if (callback != null) {
                            callback.f0(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable th2) {
                    synchronized (loader.f) {
                        X0.h_2 callback2 = loader.j;
                        if (callback2 != null) {
                            callback2.c0(th2);
                        }
                    }
                    // b() runs after the callback on the error path as on the success path; only
                    // the early return when j was null skips it.
                    loader.b();
                }
                return;

            case 15:
                androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // When d is 0, e is set and ON_PAUSE goes to h; ON_STOP then needs c_2 to be 0 and
                // e to be true, which also holds if e was set on an earlier run, and f is set
                // after it.
                if (owner.d == 0) {
                    owner.e = true;
                    owner.h.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.c_2 == 0 && owner.e) {
                    owner.h.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.f = true;
                    return;
                }
                return;

            case 16:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;

            case 17:
                ((CarouselLayoutManager) this.target).M();
                return;

            case 18:
                View view = (View) this.target;
                 Context context;
                context = view.getContext();

                InputMethodManager inputMethodManager;

                 // From API 23 the service is looked up by class; below that its name comes from
                 // the class-keyed map x.d_2.a, and a missing name leaves the manager null.
                 int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 23) {
                    inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
                } else {
                     String systemServiceName;
                    if (sdk >= 23) {
                        systemServiceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    } else {
                        systemServiceName = (String) x.d_2.a.get(InputMethodManager.class);
                    }

                    inputMethodManager = null;
                    if (systemServiceName != null) {
                        inputMethodManager = (InputMethodManager) context.getSystemService(systemServiceName);
                    }
                }

                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
                return;

            case 19:
                U.a tracker = (U.a) this.target;
                // c is cleared first; if i exists and its f() is true, the tracker's b method gets
                // its b field, otherwise r(tracker.b) runs only when h equals 2.
                tracker.c = false;
                 SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                P.e_2 dragHelper = sideSheetBehavior.i;
                 boolean bool = dragHelper != null && dragHelper.f();
                if (bool) {

                    tracker.b(tracker.b);
                } else   if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(tracker.b);
                }
                return;

            case 20:
                 x1.e_2 delegate = (x1.e_2) this.target;
                delegate.t(true);
                return;

            case 21:
                x1.k_2 helper = (x1.k_2) this.target;
                 // The popup state of h is passed to t before it is stored in m, so t still sees
                 // the previous m.
                 boolean isShow = helper.h.isPopupShowing();
                 helper.t(isShow);
                helper.m = isShow;
                return;
            // Modes 0 to 13 only re-enable a button, named button3 for setup72 to setup74 and
            // thirdButton elsewhere; numbers do not follow class names, e.g. mode 6 is setup7 and
            // modes 12 and 13 are setup8 and setup9.
            case 0:
                setup64 act=(setup64) this.target;
                act.thirdButton.setEnabled(true);
                return;
            case 1:
                 setup65 act2=(setup65) this.target;
                act2.thirdButton.setEnabled(true);
                return;
            case 2:
                 setup66 act3=(setup66) this.target;
                act3.thirdButton.setEnabled(true);
                return;
            case 3:
                setup67 act4=(setup67) this.target;
                act4.thirdButton.setEnabled(true);
                return;
            case 4:
                setup68 act5=(setup68) this.target;
                act5.thirdButton.setEnabled(true);
                return;
            case 5:
                setup69 act6=(setup69) this.target;
                act6.thirdButton.setEnabled(true);
                return;
            case 6:
                setup7 act7=(setup7) this.target;
                act7.thirdButton.setEnabled(true);
                return;
            case 7:
                setup70 act8=(setup70) this.target;
                act8.thirdButton.setEnabled(true);
                return;
            case 8:
                setup71 act9=(setup71) this.target;
                act9.thirdButton.setEnabled(true);
                return;
            case 9:
                setup72 act10=(setup72) this.target;
                act10.button3.setEnabled(true);
                return;
            case 10:
                setup73 act11=(setup73) this.target;
                act11.button3.setEnabled(true);
                return;
            case 11:
                setup74 act12=(setup74) this.target;
                act12.button3.setEnabled(true);
                return;
            case 12:
                 setup8 act14= (setup8) this.target;
                act14.thirdButton.setEnabled(true);
                return;
            case 13:
                setup9 act13=(setup9) this.target;
                act13.thirdButton.setEnabled(true);
                return;

            default:
                // Any mode not matched above, such as 22 or -1, asks the f field of the
                // TextInputLayout for a new layout pass.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.f.requestLayout();
                return;




        }
    }
}
