/*
 * Fills MainActivity's seven view fields from its layout and clears them again on unbind. Each
 * lookup uses findRequiredViewAsType, so a missing id or a view of another type stops binding with
 * an error that names the field. The binder holds the activity until unbind; after that it is
 * spent.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ccom.Vcoders.shaunthesheep.R;

import com.pandora.Banner.ad;

import me.relex.circleindicator.CircleIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the window's decor view reaches every view in the activity, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_main, "field 'lAd'", LinearLayout.class);
    target.lPrivacy = Utils.findRequiredViewAsType(source, R.id.lPrivacy_main, "field 'lPrivacy'", LinearLayout.class);
    // pandora_container is bound as the ad banner type itself, not a plain layout.
    target.pandora_container = Utils.findRequiredViewAsType(source, R.id.pandora_banner, "field 'pandora_container'", ad.class);
    target.tapsell_container = Utils.findRequiredViewAsType(source, R.id.tapsell_Container, "field 'tapsell_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.rootlayout = null;
    target.viewPager = null;
    target.indicator = null;
    target.lAd = null;
    target.lPrivacy = null;
    target.pandora_container = null;
    target.tapsell_container = null;
  }
}
