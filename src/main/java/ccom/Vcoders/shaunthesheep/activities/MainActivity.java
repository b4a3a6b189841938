/*
 * Home screen: shows the categories passed under "categories" as ViewPager cards with a circle
 * indicator. It sets up banners on every resume and requires two back presses within three seconds
 * to exit. When a connection is available at creation, it scrapes the Google Play listing on a
 * background task and shows ForceUpdateDialog if the published version name is newer than the
 * installed one.
 */
package ccom.Vcoders.shaunthesheep.activities;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.adapters.CardPagerAdapter;
import ccom.Vcoders.shaunthesheep.connections.NetworkUtil;
import ccom.Vcoders.shaunthesheep.customviews.CustPagerTransformer;
import ccom.Vcoders.shaunthesheep.dialogs.ForceUpdateDialog;
import ccom.Vcoders.shaunthesheep.entities.Category;
import ccom.Vcoders.shaunthesheep.utils.Utils;

import com.pandora.Banner.ad;
import com.pandora.Pandora;

import java.io.IOException;
import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = MainActivity.class.getSimpleName();
    /**
     * Read from the Intent and iterated at once, so the extra must be present.
     */
    private ArrayList<Category> categories;
    private CardPagerAdapter mCardAdapter;
    /**
     * Only logged; the update decision compares version names instead.
     */
    private int versionCode;
    @BindView(R.id.rootlayout)
    LinearLayout rootlayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.lAd_main)
    LinearLayout lAd;
    @BindView(R.id.lPrivacy_main)
    LinearLayout lPrivacy;
    @BindView(R.id.pandora_banner)
    ad pandora_container;
    @BindView(R.id.tapsell_Container)
    RelativeLayout tapsell_container;
    private boolean doubleBackToExitPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initialViews();
        // A failure in reading package info or fetching is printed, and the activity continues
        // without an update check.
        try {
            if (NetworkUtil.getInstance(this).haveNetworkConnection()) {
                check_new_version();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initialViews() {
        ButterKnife.bind(this);
        categories = (ArrayList<Category>) getIntent().getSerializableExtra("categories");
        initial_viewPager();
        lAd.setOnClickListener(this);
        lPrivacy.setOnClickListener(this);
    }

    private void initial_viewPager() {
        mCardAdapter = new CardPagerAdapter();
        for (int i = 0; i < categories.size(); i++) {
            // Each card gets a new Category built from the same id, name and icon.
            mCardAdapter.addCategoryItem(new Category(categories.get(i).getId(), categories.get(i).getName(), categories.get(i).getIcon()), this);
        }
        viewPager.setAdapter(mCardAdapter);
        viewPager.setPageTransformer(false, new CustPagerTransformer(this));
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lAd_main:
                show_ad_base_click_btn_ad();
                break;
            case R.id.lPrivacy_main:
                Utils.privacyPolicy(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.setup_banner(this, tapsell_container, pandora_container);

    }

    @Override
    public void onBackPressed() {
        // A second press inside the window finishes the activity through super and then shows
        // Pandora's end splash.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            Pandora.get().displayEndSplash();
            return;
        }

        doubleBackToExitPressedOnce = true;
        Utils.showSnackBar(this, getResources().getString(R.string.txtTwoStepForExitApp), rootlayout);
        // A press at 0 s shows the snackbar and a press at 2 s exits; a press at 4 s just shows
        // the snackbar again.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
    }


    private void check_new_version() throws PackageManager.NameNotFoundException, IOException {
        versionCode = getVersionCode();
        Log.e(TAG, "versionCode: " + versionCode);
        // Returns at once; the comparison happens later in onPostExecute on the main thread.
        new FetchAppVersionFromGooglePlayStore().execute();
    }

    private int getVersionCode() throws PackageManager.NameNotFoundException {
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
    }

    // Pads each dotted part to 8 characters, so that "1.10" sorts after "1.9" as text.
    private static String padded_version(String name) {
        String padded = "";
        // Parts are compared position by position, so "1.2" against "1.2.1" gives the shorter
        // padded string, which sorts first because it is a prefix.
        for (String part : name.split("\\.")) {
            padded += String.format("%8s", part);
        }
        return padded;
    }

    private class FetchAppVersionFromGooglePlayStore extends AsyncTask<String, Void, String> {
        protected String doInBackground(String... urls) {
            String newVersion = null;
            try {
                Log.e(TAG, getPackageName());
                // Gives up after 5000 ms; a timeout or other IOException is logged and null is
                // returned.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(5000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // newVersion ends up as the text of the last sibling of the last element whose
                    // own text contains "Current Version", or stays null when there is none.
                    Elements elements = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : elements) {
                        if (ele.siblingElements() != null) {
                            for (Element sibling : ele.siblingElements()) {
                                newVersion = sibling.text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
            return newVersion;
        }

        protected void onPostExecute(String onlineVersion) {
            try {
                // A null or empty result only produces a log entry, and no dialog is shown.
                if (!TextUtils.isEmpty(onlineVersion)) {
                    // The store shows the version name: "1.10" against the installed "1.9" asks to update.
                    Log.e(TAG, "new Version: " + onlineVersion);
                    // Equal names compare to 0 and an installed newer name gives a positive
                    // result, so only a strictly newer store version shows the dialog.
                    if (padded_version(getPackageManager().getPackageInfo(getPackageName(), 0).versionName).compareTo(padded_version(onlineVersion)) < 0) {
                        ForceUpdateDialog dialog = new ForceUpdateDialog(MainActivity.this);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                } else {
                    Log.e(TAG, "incorrect result for new version");
                }
            } catch (Exception e) {
                // Any failure is only logged, so no update prompt appears.
                Log.e(TAG, e.getMessage());
            }
        }

    }

}
