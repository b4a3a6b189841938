/* Replacement for com.wang.avi's loading indicator: the platform's ProgressBar spins. */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        // Hides at once, whereas the library's hide() can delay hiding until the indicator has
        // shown for a minimum time.
        setVisibility(GONE);
    }
}
