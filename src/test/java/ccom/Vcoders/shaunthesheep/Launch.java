/*
 * Plays the device from the launcher intent through splash, home, the first card and its video
 * list, printing each card name and each list row. It needs a server answering the list request;
 * otherwise the adapter never appears and the assertion message says which one to run.
 */
package ccom.Vcoders.shaunthesheep;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch example (README): plays the host and prints what the screens show. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the manifest's launcher intent, which AppTest.start
        // resolves to an activity by class name.
        Activity splash = AppTest.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity home = AppTest.start(shadowOf(splash).getNextStartedActivity());
        PagerAdapter cards = ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
        for (int i = 0; i < cards.getCount(); i++) {
            System.out.println("Card: " + ((TextView) cards.instantiateItem(new FrameLayout(home), i)).getText());
        }
        ((TextView) cards.instantiateItem(new FrameLayout(home), 0)).performClick();
        RecyclerView videos = AppTest.<Activity>start(shadowOf(home).getNextStartedActivity()).findViewById(R.id.Videos_recycler);
        // await gives up after about ten seconds. A list still without an adapter then means no
        // answer arrived.
        AppTest.await(videos);
        assertNotNull("Is java stubs/ApiServer.java running?", videos.getAdapter());
        // Only rows laid out as children are printed, not necessarily every item.
        for (int i = 0; i < videos.getChildCount(); i++) {
            // The newline between title and duration becomes a space, so each row prints on one
            // line.
            System.out.println(((TextView) videos.getChildAt(i)).getText().toString().replace('\n', ' '));
        }
    }
}
