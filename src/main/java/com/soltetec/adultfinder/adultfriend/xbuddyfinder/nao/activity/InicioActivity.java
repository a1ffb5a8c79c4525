/*
 * Hosts the main screen: a toolbar, a floating button and a navigation drawer, all tied to the
 * NavController in the navHostFragment container. onCreate builds the app bar configuration that
 * onSupportNavigateUp reuses later, so onCreate must run before any up navigation is handled.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.nao.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import databinding.ActivityMainBinding;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R;

public class InicioActivity extends AppCompatActivity {

    /**
     * Built once in onCreate. It lists the three top-level destinations, which show the drawer
     * icon instead of an up arrow.
     */
    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflar la vista usando ViewBinding:
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.appBarMain.toolbar);
        // The button only shows a placeholder snackbar, and its action does nothing when tapped.
        binding.appBarMain.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.destinationFirst, R.id.destinationSecond, R.id.destinationThird)
                .setOpenableLayout(drawer)
                .build();
        // The lookup comes after setContentView because the host fragment exists only once the
        // layout is inflated.
        NavController navController = Navigation.findNavController(this, R.id.navHostFragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Selecting a drawer item navigates to the destination with the matching id.
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.navHostFragment);
        // At a top-level destination this opens the drawer, and elsewhere it pops the back stack.
        // The default handling runs only when neither applies.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }
}
