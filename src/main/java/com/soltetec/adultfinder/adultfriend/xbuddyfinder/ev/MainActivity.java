/*
 * Sets up the main screen: after applying the theme and layout, it links a tab strip to a
 * ViewPager whose adapter holds a search page and a favorites page, in that order. The root layout
 * view is published through a static field.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ev;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import adapter.TabPagerAdapter;
import fragment.FavoritesFragment;
import fragment.SearchFragment;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class MainActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout uses it.
        setTheme(R.style.EventFinderTheme);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#4CA327\">EventFinder</font>"));

        FragmentManager fm = getSupportFragmentManager();

        rootView = findViewById(R.id.main_layout);

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        tabLayout.setupWithViewPager(viewPager);

        // With this behavior only the visible page's fragment is moved to the resumed state, and
        // the other page is held at started.
        TabPagerAdapter adapter = new TabPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new SearchFragment(), "SEARCH");
        adapter.addFragment(new FavoritesFragment(), "FAVORITES");

        viewPager.setAdapter(adapter);
    }

}
