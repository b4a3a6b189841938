/* Stand-in for the Pandora ad service's banner view: a plain FrameLayout, hidden until shown. */
package com.pandora.Banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ad extends FrameLayout {

    public ad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
