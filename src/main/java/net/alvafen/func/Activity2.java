/*
 * Shows a list of function topics on an amber background with a banner ad in the footer, and opens
 * the chosen topic's bundled HTML page in WebViewActivity. The tapped row's position picks the
 * asset URL, which is passed under the "DES" extra for WebViewActivity to load.
 */
package net.alvafen.func;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

public class Activity2 extends AppCompatActivity {

    Boolean ads=true;
    AdView adView;


    ListView listView;
    private ArrayAdapter<String> listAdapter;
    public View row ;
    private InterstitialAd interstitial;
    Boolean pause;
    private final Handler handler = new Handler();



    /**
     * These are the labels in list order. Repeated labels are still separate rows because the
     * click handler looks up pages by position, not by text, so this array and mFilepath must keep
     * the same length and order.
     */
    String[] topics={ "Cartesian Product of Sets" ,"Relations","Functions","Types of Functions",
            "Types of Function",
            "Types of Function",
            "Types of Function", "Composition of Function",};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setIcon(R.drawable.funct);

        // The banner is built in code and appended to the footer, so activity2 must contain a
        // LinearLayout with id footerLayout.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.footerLayout);
        layout.addView(adView);


        // This is a default request with no test devices, and the banner is loaded once per
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

         adView.loadAd(adRequest);




        listView=findViewById(R.id.list);
        ArrayList<String> topicList = new ArrayList<String>();

        // Arrays.asList is fixed-size, so copying it gives the adapter a resizable list.
        topicList.addAll( Arrays.asList(topics) );
        listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, topicList);
        listView.setAdapter(listAdapter);

        listView.setBackgroundColor(Color.parseColor("#FFFFC107"));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                // Each topic opens the asset page at the same index
                String[] mFilepath={"file:///android_asset/function.htm","file:///android_asset/function2.htm",
                        "file:///android_asset/function3.htm", "file:///android_asset/function4.htm",
                        "file:///android_asset/function5.htm", "file:///android_asset/function6.htm"
                        ,"file:///android_asset/function7.htm",
                        "file:///android_asset/function8.htm"};

                // Both arrays have eight entries, so positions 0 to 7 each have a page. For
                // example, tapping "Relations" at position 1 sends function2.htm.
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("DES", mFilepath[position]
                );
                startActivity(intent);

            }
        });

    }
}
