/*
 * Robolectric tests drive whole screens: splash to home cards, the video list, and the detail
 * page. A MockWebServer on loopback port 80 answers the list requests with queued responses.
 * Helpers start activities from the intents the app fires, run pending main-looper work, and poll
 * until a list gets its adapter or a dialog appears. ShadowDialog's latest dialog is shared state,
 * so tests reset it or read it right after the step that shows it.
 */
package ccom.Vcoders.shaunthesheep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ccom.Vcoders.shaunthesheep.activities.AllVideosActivity;
import ccom.Vcoders.shaunthesheep.activities.DetailVideo;
import ccom.Vcoders.shaunthesheep.activities.MainActivity;
import ccom.Vcoders.shaunthesheep.activities.SplashActivity;
import ccom.Vcoders.shaunthesheep.dialogs.ForceUpdateDialog;
import ccom.Vcoders.shaunthesheep.entities.Category;
import ccom.Vcoders.shaunthesheep.entities.Video;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // A fresh server starts for each test and shuts down after it, so queued answers and
        // recorded requests never carry over to another test.
        server.start(InetAddress.getLoopbackAddress(), 80);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Starts the activity that intent names, as Android would. */
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The class comes from the intent's component name. setup() runs create, start and resume,
        // and the unchecked cast yields whatever activity type the caller names.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        // Runs work posted to the main thread, such as OkHttpConnection's delivery of a response.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity home() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash builds the categories from resources, so home receives the real "categories"
        // extra it would get on a device.
        MainActivity home = start(shadowOf(splash).getNextStartedActivity());
        idle();
        return home;
    }

    private static TextView card(MainActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Each call builds a fresh card in a throwaway parent. The card's clicks start activities
        // from the adapter's context, which is home.
        return (TextView) pager.getAdapter().instantiateItem(new FrameLayout(home), position);
    }

    private RecyclerView list(int tid, String... answers) throws Exception {
        for (String answer : answers) {
            // A null answer becomes a 500, which OkHttpConnection turns into a null body. Queued
            // answers serve requests in order.
            server.enqueue(answer == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(answer));
        }
        // tid is the Category id; the name and the 0 icon do not matter to the list request.
        Intent intent = new Intent(context, AllVideosActivity.class).putExtra("category", new Category(tid, "Episodes", 0));
        return await(AppTest.<AllVideosActivity>start(intent).findViewById(R.id.Videos_recycler));
    }

    static RecyclerView await(RecyclerView recycler) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart, about ten seconds in all, until an adapter is set or
        // any dialog is showing. Sleeping lets OkHttp's thread finish, and idle() delivers the
        // posted result. The recycler comes back either way, so callers check the outcome.
        for (int i = 0; i < 200 && recycler.getAdapter() == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return recycler;
    }

    private static String videos(int count) {
        String xml = "";
        for (int i = 1; i <= count; i++) {
            xml += "<video title=\"Episode " + i + "\" url=\"https://example.com/" + i + "\"/>";
        }
        return "<videos>" + xml + "</videos>";
    }

    @Test
    public void homeShowsCardsAndBannerAndOpensListPolicyAndStorePage() throws Exception {
        MainActivity home = home();
        // Three categories come from resources; card 0 is "Episodes" and card 2 is "Shorts".
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("Episodes", card(home, 0).getText().toString());
        card(home, 2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AllVideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Shorts", ((Category) intent.getSerializableExtra("category")).getName());
        // Expects Pandora's banner, the one setup_banner shows when no Tapsell banner is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.pandora_banner).getVisibility());
        home.findViewById(R.id.lPrivacy_main).performClick();
        assertEquals(home.getString(R.string.privacy_url), shadowOf(home).getNextStartedActivity().getDataString());
        ForceUpdateDialog dialog = new ForceUpdateDialog(home);
        dialog.show();
        dialog.findViewById(R.id.dialog_button).performClick();
        assertEquals("market://details?id=ccom.Vcoders.shaunthesheep", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateDialogShowsOnlyForANewerStoreVersionName() throws Exception {
        MainActivity home = home();
        // Reflection reaches the private nested class and calls its onPostExecute directly with
        // chosen version names, so no store lookup happens.
        Constructor<?> check = Class.forName(MainActivity.class.getName() + "$FetchAppVersionFromGooglePlayStore").getDeclaredConstructor(MainActivity.class);
        Method done = check.getDeclaringClass().getDeclaredMethod("onPostExecute", String.class);
        check.setAccessible(true);
        done.setAccessible(true);
        // Only "1.10" may bring up ForceUpdateDialog. It goes last because the latest dialog would
        // otherwise still be the ForceUpdateDialog when the later versions are checked.
        for (String version : new String[]{"0.9", "1.0", "1.10"}) {
            done.invoke(check.newInstance(home), version);
            assertEquals(version.equals("1.10"), ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog);
        }
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinThreeSeconds() throws Exception {
        MainActivity home = home();
        home.onBackPressed();
        // Lets the snackbar from the first press appear before its text is read.
        idle();
        TextView snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.txtTwoStepForExitApp), snackbar.getText().toString());
        // Moving the clock 3001 ms past the first press closes the window, so the next press
        // counts as a first press again and only the one after it finishes home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void listShowsTwentyMoreOnEachScrollAndATapOpensTheVideoWhenNoAdComes() throws Exception {
        RecyclerView recycler = list(1, videos(45));
        // With 45 videos, each scroll to the bottom adds up to 20 more rows: 20, then 40, then the
        // last 5. A further scroll adds nothing.
        for (int shown : new int[]{20, 40, 45, 45}) {
            assertEquals(shown, recycler.getAdapter().getItemCount());
            recycler.scrollBy(0, 100000);
            idle();
        }
        // Position 44 is the last row, "Episode 45"; with no ad shown, the tap must lead straight
        // to DetailVideo.
        recycler.findViewHolderForAdapterPosition(44).itemView.performClick();
        idle();
        Intent intent = shadowOf((Activity) recycler.getContext()).getNextStartedActivity();
        assertEquals(DetailVideo.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/45", ((Video) intent.getSerializableExtra("video")).getUrl());
    }

    @Test
    public void listAsksWithTheSimRegionsPidAndTheCategorysTag() throws Exception {
        list(3, videos(1));
        // Without a SIM country of "ir" the request carries pid=2, and with it pid=1. tid=3 comes
        // from the Category id.
        assertEquals("/api/v1/getVideosByTag.php?pid=2&tid=3", server.takeRequest().getPath());
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("ir");
        list(3, videos(1));
        assertEquals("/api/v1/getVideosByTag.php?pid=1&tid=3", server.takeRequest().getPath());
    }

    @Test
    public void noNetworkWarnsAndItsCancelShowsTheFailureView() throws Exception {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // No answer is queued; list() returns as soon as the no-network warning shows.
        RecyclerView recycler = list(1);
        // Cancelling rather than pressing retry must reveal the retry layout, and no request may
        // reach the server.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(View.VISIBLE, ((View) recycler.getParent()).findViewById(R.id.lRetry_all_videos).getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void unreadableAnswerWarnsAndRetryAsksAgain() throws Exception {
        // The empty body, the truncated XML and the 500 all parse to an empty list. Each must
        // bring up the warning, and its retry must fetch the second answer of two videos.
        for (String answer : new String[]{"", "<videos><video title=", null}) {
            RecyclerView recycler = list(1, answer, videos(2));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
            // Clearing the old dialog keeps await from stopping at once, so it waits for the
            // adapter the retry produces.
            ShadowDialog.reset();
            assertEquals(2, await(recycler).getAdapter().getItemCount());
        }
    }

    @Test
    public void detailShowsPlaysSharesAndResizesTheVideo() throws Exception {
        DetailVideo detail = start(new Intent(context, DetailVideo.class).putExtra("video",
                new Video("7", "Episode 7", "The flock", "7:00", "https://example.com/7")));
        assertEquals("Episode 7", ((TextView) detail.findViewById(R.id.title_txt)).getText().toString());
        assertEquals("The flock", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        assertEquals("https://example.com/7", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        detail.findViewById(R.id.lShare).performClick();
        // The chooser carries the share intent under EXTRA_INTENT.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Episode 7\nhttps://example.com/7", send.getStringExtra(Intent.EXTRA_TEXT));
        View resize = detail.findViewById(R.id.lResize);
        resize.performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.scroll_view).getVisibility());
        resize.performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.scroll_view).getVisibility());
        // The only ad button pressed in the tests: the alternation is shared by the whole process.
        View ad = detail.findViewById(R.id.lAd_details);
        ad.performClick();
        // The first press logs one Pandora entry. The second adds none and must log a TapsellPlus
        // showInterstitial call instead, so presses alternate between the two.
        assertEquals(1, ShadowLog.getLogsForTag("Pandora").size());
        ad.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("Pandora").size());
        assertTrue(ShadowLog.getLogsForTag("TapsellPlus").stream().anyMatch(log -> log.msg.startsWith("showInterstitial")));
    }
}
