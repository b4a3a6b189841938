package ccom.Vcoders.shaunthesheep.customviews;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades ViewPager pages by their distance from the centre; the context argument is not
 * used.
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        // Distance is capped at 1. At position 0.5 the scale is 0.9 and alpha 0.75; at 1 or beyond
        // it is 0.8 and 0.5.
        float offset = Math.min(1f, Math.abs(position));
        page.setScaleX(1f - 0.2f * offset);
        page.setScaleY(1f - 0.2f * offset);
        page.setAlpha(1f - 0.5f * offset);
    }
}
