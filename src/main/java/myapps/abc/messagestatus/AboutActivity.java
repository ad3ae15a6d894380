/*
 * Shows the about screen and adds a 50dp-high banner ad to its banner container once the layout is
 * set.
 */
package myapps.abc.messagestatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AboutActivity extends AppCompatActivity {

    private AdView adViewB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        facebookBanner();
    }

    @Override
    protected void onDestroy() {
        // adViewB is always created in onCreate through facebookBanner, so it exists here; it is
        // freed before the activity is torn down.
        adViewB.destroy();
        super.onDestroy();
    }

        public void facebookBanner()
        {
            adViewB = new com.facebook.ads.AdView(AboutActivity.this,"YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adViewB);
            adViewB.loadAd();
        }
}
