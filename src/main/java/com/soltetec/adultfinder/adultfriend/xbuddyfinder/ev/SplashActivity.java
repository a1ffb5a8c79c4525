package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ev;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts MainActivity at once without setting a layout of its own, and leaves the back
        // stack to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
