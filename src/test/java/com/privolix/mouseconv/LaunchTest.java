/*
 * Checks start-up and navigation. It covers the splash screen's delayed hand-off to MainActivity
 * and the Start screen's news page. It also checks that each options-menu entry puts exactly its
 * own screen in the content frame, and that every generated view binding can inflate its layout.
 * Timing is driven by idling the paused main looper for set spans of simulated time rather than by
 * real waiting.
 */
package com.privolix.mouseconv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.privolix.mouseconv.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashWaitsFiveSecondsThenGoesThroughTheAdToMainActivity() {
        // A splash screen torn down 2 s in must not start MainActivity; this is checked once 6 s
        // have passed in total.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 4.5 s nothing has started yet; one more second, 5.5 s in all, passes the five-second
        // mark.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started intent carries the EXTRA_VAR flag set to true.
        assertTrue(next.getBooleanExtra(SplashActivity.EXTRA_VAR, false));

        // Building MainActivity from that intent checks that it starts normally, with the app's
        // name as its title.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.app_name), main.getTitle().toString());
    }

    @Test
    public void startScreenLoadsTheNewsPageOnATransparentBackground() {
        MainActivity main = AppDriver.launch();
        WebView web = main.findViewById(R.id.webview);
        // The Start screen's WebView must load the news page and draw it on a transparent
        // background.
        assertEquals("https://www.appnews.example/mouse/news.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(Color.TRANSPARENT, shadowOf(web).getBackgroundColor());
    }

    @Test
    public void everyMenuItemPutsItsScreenInTheContentFrame() {
        MainActivity main = AppDriver.launch();
        // Each row is {menu item, expected title, a view that only that screen contains}; the
        // Start entry comes last, so returning to the first screen is checked too.
        int[][] items = {
                {R.id.nav_menu1, R.string.dpi2dpi, R.id.buttonDPI},
                {R.id.nav_menu2, R.string.dis2dis, R.id.buttonDis},
                {R.id.nav_menu3, R.string.game2game, R.id.buttonGame},
                {R.id.nav_menu4, R.string.gamelibrary, R.id.gridtoggle},
                {R.id.nav_rGame, R.string.requestgame, R.id.buttonSubmit},
                {R.id.nav_rFea, R.string.requestfeature, R.id.buttonSubmit},
                {R.id.action_settings, R.string.action_settings, R.id.autoUpdate},
                {R.id.nav_menu0, R.string.app_name, R.id.webview},
        };
        ViewGroup frame = main.findViewById(R.id.content_frame);
        for (int[] item : items) {
            AppDriver.menu(main, item[0]);
            assertEquals(main.getString(item[1]), main.getTitle().toString());
            // One child after every switch shows that replace removed the previous screen instead
            // of stacking it.
            assertEquals(1, frame.getChildCount());
            assertNotNull(frame.getChildAt(0).findViewById(item[2]));
        }
    }

    @Test
    public void everyViewBindingInflatesAndBindsItsLayout() {
        // An activity's inflater carries the activity's theme, so layouts inflate as they do in
        // the app.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());
        ViewBinding[] bindings = {
                FragmentMenuStartBinding.inflate(inflater),
                FragmentMenu1Binding.inflate(inflater),
                FragmentMenu2Binding.inflate(inflater),
                FragmentMenu3Binding.inflate(inflater),
                FragmentGamelistBinding.inflate(inflater),
                FragmentGameexpandedBinding.inflate(inflater),
                FragmentMylibraryBinding.inflate(inflater),
                LibraryGridBoxBinding.inflate(inflater),
                LibraryBannerBoxBinding.inflate(inflater),
                FragmentMenuSettingsBinding.inflate(inflater),
                FragmentMenuContactBinding.inflate(inflater),
        };
        for (ViewBinding binding : bindings) {
            // A generated inflate also binds every view with an id, so a layout that lacks an id
            // its binding expects fails here.
            assertNotNull(binding.getRoot());
        }
    }
}
