/*
 * Drives a MainActivity under Robolectric and checks what the user sees and what gets started: the
 * grid tiles against two parallel tables, the banner ad, the share and rate menu items, and About,
 * which opens only after an interstitial. Started intents are read back from the ShadowActivity
 * queue. Where the stubbed InterstitialAd posts its callbacks, the main looper is idled by hand.
 */
package myapps.abc.messagestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * LABELS and IMAGES are parallel and in grid order, so index i holds tile i's text and
     * drawable; MessageActivityTest also uses LABELS as asset file names, one per category.
     */
    static final String[] LABELS = {"Happy Birthday", "Funny", "Love", "Good Morning", "Good Night",
            "Wedding", "Sad", "Sorry", "Friendship", "Congratulation", "Diwali", "Flirt", "Whatsapp",
            "Get Well Soon", "Inspire", "Attitude", "Farewell", "Sympathy"};
    static final int[] IMAGES = {R.drawable.birthday, R.drawable.funny, R.drawable.love,
            R.drawable.morning, R.drawable.night, R.drawable.wedding, R.drawable.sad, R.drawable.sorry,
            R.drawable.friendship, R.drawable.congratulation, R.drawable.diwali, R.drawable.flirt,
            R.drawable.whatsapp, R.drawable.getwellsoon, R.drawable.inspire, R.drawable.attitude,
            R.drawable.farewell, R.drawable.sympathy};

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh activity that
     * setup() has carried through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final ShadowActivity shadow = shadowOf(activity);

    /** Chooses an item of the options menu that the activity inflated. */
    private void choose(int id) {
        // performIdentifierAction sends the item to the activity's menu handling as a tap would;
        // the flag 0 asks for no special behaviour.
        shadow.getOptionsMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void homeGridShowsTheTilesAndTheBanner() {
        GridView grid = activity.findViewById(R.id.Gridview);
        assertEquals(LABELS.length, grid.getAdapter().getCount());
        for (int i = 0; i < LABELS.length; i++) {
            // A null convertView makes the adapter inflate a new tile for each position, apart
            // from whatever the grid laid out itself.
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(LABELS[i], ((TextView) tile.findViewById(R.id.txtcategory)).getText().toString());
            ImageView image = tile.findViewById(R.id.titleimg);
            // getCreatedFromResId gives the resource ID the drawable was loaded from, so the image
            // is checked by ID rather than by pixels.
            assertEquals(IMAGES[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // Only child 0 is checked, so the banner must be the first view added to the container.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        choose(R.id.shareapp);
        // getNextStartedActivity removes and returns the oldest recorded intent, or null when none
        // is left.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share this via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the ACTION_SEND intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // contains rather than equals, so wording may surround the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.example.app"));
    }

    @Test
    public void rateAppOpensTheMarketOrElseTheWebListing() {
        choose(R.id.rateapp);
        // Robolectric does not check for handlers at first, so the market intent is recorded even
        // though no app could open it.
        assertEquals(Uri.parse("market://details?id=com.example.app"), shadow.getNextStartedActivity().getData());

        // With no market app, only the web listing has a handler.
        Application application = RuntimeEnvironment.getApplication();
        // With checking on, startActivity throws ActivityNotFoundException for an intent that
        // nothing resolves, so the market intent now fails and the app must fall back.
        shadowOf(application).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.example.app";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a VIEW intent on the web URI gets a handler; the market URI stays unresolved.
        shadowOf(application.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        choose(R.id.rateapp);
        assertEquals(Uri.parse(web), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void aboutOpensOnceTheAdIsDismissedAndTheAdLoadsAgain() {
        // Two rounds show that, after a dismissal, the interstitial is ready to show again.
        for (int time = 0; time < 2; time++) {
            choose(R.id.about);
            // Right after the tap nothing has started, because the stub only posts its displayed
            // and dismissed callbacks.
            assertNull(shadow.getNextStartedActivity());
            // Idling runs the posted callbacks, and the dismissal is what starts AboutActivity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent about = shadow.getNextStartedActivity();
            assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        }

        // Home is destroyed while the ad shows: its ads are released, so About does not open.
        choose(R.id.about);
        // In the stub, destroy sets the listener to null, so when idle runs the posted runnable it
        // calls nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());

        // No About intent was started, so a separate AboutActivity is set up here to check its own
        // banner.
        AboutActivity aboutActivity = Robolectric.setupActivity(AboutActivity.class);
        LinearLayout banner = aboutActivity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
