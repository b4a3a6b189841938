package ccom.Vcoders.shaunthesheep.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Xml;
import android.view.View;
import android.widget.RelativeLayout;

import ccom.Vcoders.shaunthesheep.R;
import ccom.Vcoders.shaunthesheep.entities.Video;

import com.google.android.material.snackbar.Snackbar;
import com.pandora.Banner.ad;

import ir.tapsell.plus.TapsellPlus;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Static helpers: parsing the video list XML into Video objects, showing a Tapsell banner with the
 * Pandora banner as fallback, opening the privacy page and showing a long snackbar.
 */
public class Utils {

    // Reads each <video id title description duration url/>; malformed input gives an empty list.
    public static ArrayList<Video> parse_xml_videos(String xml) {
        ArrayList<Video> videos = new ArrayList<>();
        // A null body, as OkHttpConnection gives for a failed fetch, yields an empty list instead
        // of an exception.
        if (xml == null) {
            return videos;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Only start tags named video become entries; the root and anything else are skipped.
            // An attribute the tag lacks comes back null, so two video tags with only title and
            // url give two Videos whose id, description and duration are null.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("video")) {
                    videos.add(new Video(parser.getAttributeValue(null, "id"), parser.getAttributeValue(null, "title"),
                            parser.getAttributeValue(null, "description"), parser.getAttributeValue(null, "duration"),
                            parser.getAttributeValue(null, "url")));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Clearing drops videos read before the error, so truncated input such as
            // "<videos><video title=" gives an empty list, not a partial one.
            videos.clear();
        }
        return videos;
    }

    public static void setup_banner(Activity activity, RelativeLayout tapsellContainer, ad pandoraBanner) {
        // The result decides which banner shows: a shown Tapsell banner hides Pandora's, and
        // otherwise only Pandora's is visible.
        TapsellPlus.showBannerAd(activity, tapsellContainer, activity.getString(R.string.tapsell_banner_zone), shown -> {
            tapsellContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
            pandoraBanner.setVisibility(shown ? View.GONE : View.VISIBLE);
        });
    }

    public static void privacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }

    /**
     * activity is not used; the snackbar attaches to view.
     */
    public static void showSnackBar(Activity activity, String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
