/*
 * Lists set-theory topics on a light blue background, loads a test-device banner into the layout's
 * adView, and opens the chosen topic's bundled HTML page in this package's WebViewActivity via the
 * "DES" extra. The tapped row's position indexes the page array.
 */
package net.alvafen.sets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

public class Activity2 extends AppCompatActivity {

    ListView listView;
    private ArrayAdapter<String> listAdapter;
    public View row ;

    /**
     * These are nine labels in page order. The two "Operation of Sets" rows at positions 5 and 6
     * open different pages because clicks are matched by position, so keep this array and
     * mFilepath the same length.
     */
    String[] topics={ "Definition of Sets" ,"Types of Sets","Equal and Equivalent Sets","Power Sets","Venn Diagrams",
            "Operation of Sets",
            "Operation of Sets",
            "Laws of Sets", "Applications ",};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setIcon(R.drawable.sets);

        // The banner comes from the layout, so activity2 must define an AdView with id adView.
        AdView ad = findViewById(R.id.adView);
        // Requests from the emulator and from the listed device are served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        ad.loadAd(adRequest);

        listView=findViewById(R.id.list);
        ArrayList<String> topicList = new ArrayList<String>();

        // Arrays.asList is fixed-size, so copying it gives the adapter a resizable list.
        topicList.addAll( Arrays.asList(topics) );
        listAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, topicList);
        listView.setAdapter(listAdapter);

        listView.setBackgroundColor(Color.parseColor("#9fe7ff"));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                // Each topic opens the asset page at the same index
                String[] mFilepath={"file:///android_asset/sets1.htm","file:///android_asset/sets2.htm",
                        "file:///android_asset/sets3.htm", "file:///android_asset/sets4.htm",
                        "file:///android_asset/sets5.htm", "file:///android_asset/sets6.htm"
                        ,"file:///android_asset/sets7.htm",
                        "file:///android_asset/sets8.htm", "file:///android_asset/sets9.htm"};

                // Positions 0 to 8 map to sets1 through sets9. For example, tapping "Power Sets"
                // at position 3 sends sets4.htm.
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("DES", mFilepath[position]
                );
                startActivity(intent);

            }
        });

    }
}
