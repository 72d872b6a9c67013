/*
 * Hosts the app's screens as fragments in one content frame and swaps them from the options menu.
 * onCreate puts the Start screen in the frame, then starts the games-list, rating and update-check
 * work. Each screen entry in the menu replaces the frame's fragment with a fresh instance. The
 * refresh entry instead shows the progress bar and starts an online reload of the games list,
 * leaving the current screen in place.
 */
package com.privolix.mouseconv;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Holds every screen in content_frame and switches between them from the options menu.
 */
public class MainActivity extends AppCompatActivity {
    ProgressBar proBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        proBar = (ProgressBar) findViewById(R.id.loadBar);
        // Runs on every creation, including after a configuration change, so the frame begins on
        // the Start screen each time.
        show(new Start());

        GamesLoader.app_launched(this, this);
        AppRater.app_launched(this);
        CheckForUpdates updates = new CheckForUpdates();
        updates.minAppVersionFile = "https://www.appnews.example/mouse/minversion.txt";
        updates.checkUpdates(this);
    }

    private void show(Fragment fragment) {
        // replace drops whatever fragment the frame held, so the frame holds one screen at a time;
        // commit is scheduled rather than immediate, so the new screen appears once the main loop
        // runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same menu, so navigation and action entries
        // appear together and are all dispatched by onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_menu0) {
            show(new Start());
        } else if (id == R.id.nav_menu1) {
            show(new DPI());
        } else if (id == R.id.nav_menu2) {
            show(new Distance());
        } else if (id == R.id.nav_menu3) {
            show(new Game());
        } else if (id == R.id.nav_menu4) {
            show(new Library());
        } else if (id == R.id.nav_rGame) {
            show(new Contact("Game"));
        } else if (id == R.id.nav_rFea) {
            show(new Contact("Feature"));
        } else if (id == R.id.action_settings) {
            show(new Settings());
        } else if (id == R.id.action_refreshgames) {
            // The bar is made visible before the reload starts; nothing in this method hides it
            // again.
            proBar.setVisibility(View.VISIBLE);
            GamesLoader.load_online(this, this);
        } else {
            // Unhandled ids fall to the framework; every handled branch ends at the return true
            // below.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
