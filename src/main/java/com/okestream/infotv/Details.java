/*
 * Displays one guide entry chosen by the "position" extra, filled in by a DetailsLoadCallback that
 * fetches data_url and writes into this activity's public view fields; under admob it also loads a
 * native ad into nativeAdView.
 */
package com.okestream.infotv;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DetailsLoadCallback;
import app.ads.DetailsNativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import templates.TemplateView;

/**
 * Shows the guide entry at the "position" extra, and for admob a native ad.
 */
public class Details extends AppCompatActivity {
    public int position;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView imageView;
    public Button actionButton;
    public View rootLayout;
    public TemplateView nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // A missing extra gives 0, the first entry.
        position = getIntent().getIntExtra("position", 0);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        imageView = findViewById(R.id.image);
        actionButton = findViewById(R.id.actionButton);
        rootLayout = findViewById(R.id.rootLayout);
        nativeAdView = findViewById(R.id.nativeAdView);
        // The views must be looked up before this, since the callback receives the activity and
        // fills its public fields; the instance itself is not kept.
        new DetailsLoadCallback(this, this, getString(R.string.data_url));
        // Other networks leave the native ad template empty.
        if (MyApp.networkAds.equalsIgnoreCase("admob")) {
            new AdLoader.Builder(this, MyApp.nativeAdmob).forNativeAd(new DetailsNativeAdListener(this)).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }
}
