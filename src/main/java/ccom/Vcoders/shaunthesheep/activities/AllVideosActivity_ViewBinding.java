/*
 * Connects AllVideosActivity's eight view fields to the views with matching ids. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root. Each lookup fails with an error naming the field when the view is absent or of
 * another type.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ccom.Vcoders.shaunthesheep.R;

import com.pandora.Banner.ad;
import com.wang.avi.AVLoadingIndicatorView;

public class AllVideosActivity_ViewBinding implements Unbinder {
  private AllVideosActivity target;

  @UiThread
  public AllVideosActivity_ViewBinding(AllVideosActivity target) {
    // The decor view is used as the root, so every id must exist in the layout the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllVideosActivity_ViewBinding(AllVideosActivity target, View source) {
    this.target = target;

    // The fields are assigned in order, and a failing lookup stops the constructor, leaving the
    // later fields unset.
    target.Videos_recycler = Utils.findRequiredViewAsType(source, R.id.Videos_recycler, "field 'Videos_recycler'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_videos, "field 'txtTitle'", TextView.class);
    target.lBack = Utils.findRequiredViewAsType(source, R.id.lBack_videos, "field 'lBack'", LinearLayout.class);
    target.avd_Progress = Utils.findRequiredViewAsType(source, R.id.avd_Progress, "field 'avd_Progress'", AVLoadingIndicatorView.class);
    target.lRetry = Utils.findRequiredViewAsType(source, R.id.lRetry_all_videos, "field 'lRetry'", LinearLayout.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_videos, "field 'lAd'", LinearLayout.class);
    target.pandora_container = Utils.findRequiredViewAsType(source, R.id.pandora_banner, "field 'pandora_container'", ad.class);
    target.tapsell_container = Utils.findRequiredViewAsType(source, R.id.tapsell_Container, "field 'tapsell_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllVideosActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object is still
    // held.
    this.target = null;

    target.Videos_recycler = null;
    target.txtTitle = null;
    target.lBack = null;
    target.avd_Progress = null;
    target.lRetry = null;
    target.lAd = null;
    target.pandora_container = null;
    target.tapsell_container = null;
  }
}
