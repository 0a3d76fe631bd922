/*
 * Intermediate screen between the main screen and the guide list: a click on guideButton starts
 * GuideList with no extras, and this screen stays on the back stack.
 */
package com.okestream.infotv;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen after the main one: its button opens the guide list.
 */
public class MainActivityinfotvv extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infotv);
        findViewById(R.id.guideButton).setOnClickListener(v -> startActivity(new Intent(this, GuideList.class)));
    }
}
