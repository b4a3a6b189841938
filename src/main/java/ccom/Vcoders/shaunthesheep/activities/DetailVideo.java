/*
 * Shows one Video received as the "video" intent extra. Its title, duration and description fill
 * text views, and its url loads in a JavaScript-enabled WebView. After onCreate binds and wires
 * the views, all input goes through one onClick that tells the share, resize and ad buttons apart
 * by view id.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.entities.Video;

public class DetailVideo extends BaseActivity implements View.OnClickListener {
    private Video video;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.lShare)
    LinearLayout lShare;
    @BindView(R.id.lResize)
    LinearLayout lResize;
    @BindView(R.id.lAd_details)
    LinearLayout lAd;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.iconLayout)
    LinearLayout iconLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_video);
        // This must come after setContentView, because binding looks the @BindView ids up in the
        // layout just set; until then every bound field is null.
        ButterKnife.bind(this);
        // The intent must carry this extra; without it video is null and the next line throws.
        video = (Video) getIntent().getSerializableExtra("video");
        title_txt.setText(video.getTitle());
        duration.setText(video.getDuration());
        description.setText(video.getDescription());
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, pages the player navigates to open inside this WebView
        // rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(video.getUrl());
        lShare.setOnClickListener(this);
        lResize.setOnClickListener(this);
        lAd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lShare:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, video.getTitle() + "\n" + video.getUrl());
                startActivity(Intent.createChooser(share, getString(R.string.share)));
                break;
            case R.id.lResize:
                // Hiding the texts below the player lets it fill the screen.
                scrollView.setVisibility(scrollView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.lAd_details:
                show_ad_base_click_btn_ad();
                break;
        }
    }
}
