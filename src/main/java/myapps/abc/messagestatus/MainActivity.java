/*
 * Home screen that builds a fixed list of eighteen categories, each a drawable and a title, and
 * shows them in a grid through MessageStatusAdapter, whose cells open MessageActivity. onCreate
 * also places a banner ad in the banner container and starts loading an interstitial ad; onDestroy
 * frees both. The options menu shares a store link, opens the store page for rating, or opens
 * AboutActivity. When an interstitial has already loaded, AboutActivity waits until that ad is
 * dismissed.
 */
package myapps.abc.messagestatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity{

    GridView gridView;
    MessageStatusAdapter messageStatusAdapter;
    /**
     * Handed to the adapter by reference, so the order of the adds below is the order of the grid
     * cells.
     */
    ArrayList<Messagestatus> MessageDetails = new ArrayList<>();
    /**
     * Package id appended to both the shared store link and the rating URIs.
     */
    String appId="com.example.app";

    private com.facebook.ads.AdView adViewB;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        facebookBanner();

        // Loaded up front so it may be ready when the about item is tapped; until isAdLoaded
        // reports true, that item skips the ad.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();

        gridView = findViewById(R.id.Gridview);

        // Each title is later sent as the "category" extra when its cell is tapped, so these exact
        // strings are what MessageActivity receives.
        MessageDetails.add(new Messagestatus(R.drawable.birthday,"Happy Birthday"));
        MessageDetails.add(new Messagestatus(R.drawable.funny,"Funny"));
        MessageDetails.add(new Messagestatus(R.drawable.love,"Love"));
        MessageDetails.add(new Messagestatus(R.drawable.morning,"Good Morning"));
        MessageDetails.add(new Messagestatus(R.drawable.night,"Good Night"));
        MessageDetails.add(new Messagestatus(R.drawable.wedding,"Wedding"));
        MessageDetails.add(new Messagestatus(R.drawable.sad,"Sad"));
        MessageDetails.add(new Messagestatus(R.drawable.sorry,"Sorry"));
        MessageDetails.add(new Messagestatus(R.drawable.friendship,"Friendship"));
        MessageDetails.add(new Messagestatus(R.drawable.congratulation,"Congratulation"));
        MessageDetails.add(new Messagestatus(R.drawable.diwali,"Diwali"));
        MessageDetails.add(new Messagestatus(R.drawable.flirt,"Flirt"));
        MessageDetails.add(new Messagestatus(R.drawable.whatsapp,"Whatsapp"));
        MessageDetails.add(new Messagestatus(R.drawable.getwellsoon,"Get Well Soon"));
        MessageDetails.add(new Messagestatus(R.drawable.inspire,"Inspire"));
        MessageDetails.add(new Messagestatus(R.drawable.attitude,"Attitude"));
        MessageDetails.add(new Messagestatus(R.drawable.farewell,"Farewell"));
        MessageDetails.add(new Messagestatus(R.drawable.sympathy,"Sympathy"));

        messageStatusAdapter = new MessageStatusAdapter(this,MessageDetails);
        gridView.setAdapter(messageStatusAdapter);

        AudienceNetworkAds.initialize(this);


    }

    @Override
    protected void onDestroy() {
        // Both ad objects are created unconditionally in onCreate, so neither is null by the time
        // the activity is destroyed.
        adViewB.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case R.id.shareapp:
                // Any exception while building the share intent or starting the chooser is caught
                // and printed, so this item cannot crash the menu handler.
                try {

                    Intent share = new Intent();
                    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, "Download Latest Message Status and Quotes 2019" + "\n" +

                            " https://play.google.com/store/apps/details?id=" + appId);

                    share.setType("text/plain");
                    startActivity(Intent.createChooser(share, "Share this via"));

                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;

            case R.id.rateapp:
                try {
                    // The market: scheme needs an app that handles it; if none does,
                    // ActivityNotFoundException sends the same appId to the web store page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException e1) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                }
                break;

            case R.id.about:
                // With a ready ad, AboutActivity opens only after the user dismisses the ad;
                // otherwise it opens straight away in the else branch.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                    // Only the dismissal callback does anything: it opens AboutActivity and loads
                    // a new interstitial so one may be ready on the next tap. The other callbacks
                    // are left empty.
                    interstitialAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent=new Intent(MainActivity.this,AboutActivity.class);
                            startActivity(intent);
                            interstitialAd.loadAd();
                        }
                    });
                }else{
                    startActivity(new Intent(MainActivity.this,AboutActivity.class));
                }
                break;

        }

        // Every case breaks out to here, so the result always comes from the base class, even for
        // handled items.
        return super.onOptionsItemSelected(item);
    }

    public void facebookBanner()
    {
        // Binds the banner to this activity, adds it to the banner_container layout and starts
        // loading. The view is kept in adViewB so onDestroy can free it.
        adViewB = new com.facebook.ads.AdView(MainActivity.this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adViewB);
        adViewB.loadAd();
    }
}
