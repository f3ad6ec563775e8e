// Stand-in for a library internal that only unreachable code names (EnableButtonRunnable default);
// members only, no behaviour. Not the real material library's class.

package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public View f;
}
