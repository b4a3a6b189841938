/*
 * Shows the videos of one Category, received in the launching Intent under "category", as a
 * two-column grid. request_get_videos fetches the whole list in one request, parse_response stores
 * it in videos, and initial_recycler copies the first page into _videos, which backs the adapter.
 * A scroll listener calls load_more_videos when the last loaded item comes into view while loading
 * is true, and each call appends the next page. Tapping a video shows a Tapsell interstitial and
 * then opens DetailVideo. With no connection or an empty result, show_warning_dialog offers a
 * retry.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.adapters.VideosAdapter;
import ccom.Vcoders.shaunthesheep.connections.NetworkUtil;
import ccom.Vcoders.shaunthesheep.connections.OkHttpConnection;
import ccom.Vcoders.shaunthesheep.customviews.RtlGridLayoutManager;
import ccom.Vcoders.shaunthesheep.dialogs.WarningDialog;
import ccom.Vcoders.shaunthesheep.entities.Category;
import ccom.Vcoders.shaunthesheep.entities.Video;
import ccom.Vcoders.shaunthesheep.utils.DetectSimCart;
import ccom.Vcoders.shaunthesheep.utils.TapsellManager;
import ccom.Vcoders.shaunthesheep.utils.Utils;

import com.pandora.Banner.ad;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class AllVideosActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = AllVideosActivity.class.getSimpleName();
    /**
     * Replaced in initialViews by the Intent extra, so this default instance is never used for the
     * request.
     */
    private Category category = new Category();
    /**
     * Every video from the last response; _videos holds only the pages shown so far.
     */
    private ArrayList<Video> videos = new ArrayList<>();
    /**
     * The adapter is built on this same list, so new items are appended here and then announced
     * with notifyItemInserted.
     */
    private ArrayList<Video> _videos = new ArrayList<>();
    private VideosAdapter adapter ;
    /**
     * Becomes true once the warning dialog is cancelled; later failures then call
     * request_get_videos again without showing a dialog.
     */
    private boolean isShoWarDialog = false ;
    @BindView(R.id.Videos_recycler)
    RecyclerView Videos_recycler;
    /**
     * Stays null until initial_recycler runs, and the scroll listener reads it.
     */
    private RtlGridLayoutManager layoutManager;
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int totalItemCount;
    /**
     * limit is the page size and offset the index of the first item of the latest page.
     */
    private int limit = 20;
    private int offset=0;
    /**
     * Paging gate: true means another page may be appended on the next downward scroll to the end.
     */
    private boolean loading = true;
    @BindView(R.id.title_toolbar_videos)
    TextView txtTitle;
    @BindView(R.id.lBack_videos)
    LinearLayout lBack ;
    @BindView(R.id.avd_Progress)
    AVLoadingIndicatorView avd_Progress;
    @BindView(R.id.lRetry_all_videos)
    LinearLayout lRetry ;
    @BindView(R.id.lAd_videos)
    LinearLayout lAd;
    @BindView(R.id.pandora_banner)
    ad pandora_container;
    @BindView(R.id.tapsell_Container)
    RelativeLayout tapsell_container  ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_video);
        initialViews();
    }

    private void initialViews() {
        ButterKnife.bind(this);
        // The launching Intent must carry a Category under "category", because its name and id are
        // read straight away.
        category = (Category) getIntent().getSerializableExtra("category");
        txtTitle.setText(category.getName());
        request_get_videos();
        lBack.setOnClickListener(this);
        lAd.setOnClickListener(this);
        Videos_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls (dy < 0) and layout passes with dy == 0 never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // With 6 children visible, the first visible at position 14 and 20 items
                        // in total, 6 + 14 >= 20, so the next page loads.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // The flag is cleared before loading, so further scroll events cannot
                            // append the same page twice.
                            loading = false;
                            load_more_videos();
                            Log.e(TAG,"Last Item Wow !" + offset + limit + " " + visibleItemCount + " " + totalItemCount + " " + pastVisiblesItems );
                        }
                    }
                }
            }
        });


    }


    private void request_get_videos() {
        String url;
        // Only the pid differs: it comes from the issimiran string when DetectSimCart reports
        // isFromIran and from issimforeign otherwise. The tid is always the category id.
        if (DetectSimCart.getInstance(this).isFromIran()) {
            url = "http://api1.media-host.example/api/v1/getVideosByTag.php?pid=" + getResources().getString(R.string.issimiran) + "&tid=" + category.getId();

        } else { // load international contents
            url = "http://api1.media-host.example/api/v1/getVideosByTag.php?pid=" + getResources().getString(R.string.issimforeign) + "&tid=" + category.getId();
        }
        // Without a connection no request is made, and control goes straight to the warning
        // dialog.
        if (NetworkUtil.getInstance(this).haveNetworkConnection()) {
            new OkHttpConnection().getXmlData(url, this::parse_response);
        } else {
            show_warning_dialog();
        }
    }

    private void parse_response(String responseBody) {
        // Replaces the previous list. initial_recycler handles a null or empty result by showing
        // the warning.
        videos = Utils.parse_xml_videos(responseBody);
        Log.e(TAG, videos.size() + "=request_get_videos");
        initial_recycler();
    }


    private void initial_recycler() {
        if (videos != null && videos.size() > 0) {
            // Paging restarts from the first page each time a response is shown.
            limit = 20 ;
            offset = 0 ;
            // With 45 videos, items 0 to 19 are shown and loading becomes true. With 8 videos, all
            // 8 are shown and loading becomes false.
            int load_videos  = videos.size() > limit ? limit : videos.size();
            for (int i = offset ; i < load_videos ; i++ ) {
                _videos.add(videos.get(i));
            }

            // to reset or off load_more_videos
            if (videos.size() > limit) {
                loading = true ;
            } else {
                loading = false ;
            }
            avd_Progress.hide();
            layoutManager = new RtlGridLayoutManager(this, 2);
            Videos_recycler.setLayoutManager(layoutManager);
            // Both listener callbacks open the detail screen, so the video opens whether the ad
            // failed to load or was closed after showing.
            adapter = new VideosAdapter(_videos, this, video -> tapsellManager.showTapsellAd(AllVideosActivity.this, new TapsellManager.IInterstitialListener() {
                @Override
                public void onAdNotLoaded() {
                    start_detail_activity(video);
                }

                @Override
                public void onAdClosed() {
                    start_detail_activity(video);

                }
            }));
            Videos_recycler.setAdapter(adapter);
        }
        else {
            show_warning_dialog();
        }
    }

    private void load_more_videos() {
        // Moves to the next page before copying it. The first call turns offset 0 into 20.
        offset = offset + limit;
        int load_videos  = offset + limit ;
        // Caps the end at the list size. With 45 videos, the second call has offset 40 and an end
        // of 60, which becomes 45, so it adds items 40 to 44.
        if (videos.size() <= load_videos)
            load_videos = videos.size() ;

        for (int i = offset ; i < load_videos; i++) {
            _videos.add(videos.get(i));
            // Each added item is announced at its new last position, one notification per item.
            adapter.notifyItemInserted(_videos.size() - 1);
        }
        Log.e(TAG, _videos.size() + "= load_more_videos");

        // Paging is re-enabled only while items remain past this page. With 45 videos it stays on
        // after the first call (45 > 40) and stays off after the second (45 > 60 is false).
        if (videos.size() > (offset + limit)){
            loading = true;
        }
    }

    final void start_detail_activity(Video video) {
        Intent intent = new Intent(AllVideosActivity.this, DetailVideo.class);
        intent.putExtra("video",video);
        startActivity(intent);
    }

    public void show_warning_dialog(){
        if (isShoWarDialog) {
            request_get_videos();
        } else {
            // Confirming the dialog reruns the whole request.
            WarningDialog dialog = new WarningDialog(AllVideosActivity.this, () -> request_get_videos(), 1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Cancelling leaves the retry layout visible, stops the progress indicator and marks
            // the dialog as already shown.
            dialog.setOnCancelListener(dialog1 -> {
                isShoWarDialog = true;
                lRetry.setVisibility(View.VISIBLE);
                avd_Progress.hide();
            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        // The banners are set up again on every resume, including the first one after onCreate.
        Utils.setup_banner(this, tapsell_container, pandora_container);
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lBack_videos:
                onBackPressed();
                break;
            case R.id.lAd_videos:
                show_ad_base_click_btn_ad();
                break;
        }
    }



}
