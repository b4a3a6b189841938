/*
 * Connects DetailVideo's nine view fields, including the WebView, the action layouts, the text
 * views and the scroll view, to the views with matching ids. Lookups fail with an error naming the
 * field when the view is missing or of another type. unbind sets every field to null, and calling
 * it twice throws IllegalStateException.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ccom.Vcoders.shaunthesheep.R;

public class DetailVideo_ViewBinding implements Unbinder {
  private DetailVideo target;

  @UiThread
  public DetailVideo_ViewBinding(DetailVideo target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailVideo_ViewBinding(DetailVideo target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.lShare = Utils.findRequiredViewAsType(source, R.id.lShare, "field 'lShare'", LinearLayout.class);
    target.lResize = Utils.findRequiredViewAsType(source, R.id.lResize, "field 'lResize'", LinearLayout.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_details, "field 'lAd'", LinearLayout.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DetailVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail instead of clearing the fields again.
    this.target = null;

    target.webView = null;
    target.lShare = null;
    target.lResize = null;
    target.lAd = null;
    target.title_txt = null;
    target.description = null;
    target.duration = null;
    target.iconLayout = null;
    target.scrollView = null;
  }
}
