/*
 * Checks the cold start under Robolectric: AvonApp is the Application, and the launcher activity
 * either stays on login or, when a sales representative id is stored in Preferences, forwards to
 * MainActivity, whose feed text comes from StubServer.
 */
package com.valvato.avon;

import android.app.Activity;
import android.content.Intent;

import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.ui.activities.LoginActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.fragments.FeedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts as Android starts it: AvonApp, then the manifest's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * With no stored session, the launcher is LoginActivity, which shows its login button text and
     * starts no further activity.
     */
    @Test
    public void startsThroughAvonAppOnTheLoginScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AvonApp);
        Activity screen = Start.launch();
        assertTrue(screen instanceof LoginActivity);
        assertTrue(Start.texts(screen.getWindow().getDecorView()).contains("Log in"));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aStoredSessionOpensTheMainScreen() throws Exception {
        // The server must be up before MainActivity is built, because the feed text it waits for
        // arrives from that server.
        Backend.start();
        // A stored id of 5 is what makes LoginActivity skip the form, start MainActivity and
        // finish itself.
        Preferences.setInt(RuntimeEnvironment.getApplication(), Preferences.SALES_REP_ID, 5);
        Activity login = Start.launch();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof FeedFragment);
        Screen.awaitText(main, "Campaign 1 orders close on Friday");
    }
}
