/*
 * Drives the profile screen of a logged-in MainActivity under Robolectric against Backend, and
 * checks three things: what the profile shows, what an edit saves to Room, and what comes back
 * after logging out and in again. setUp starts Backend and clears every Room table before each
 * test, so each test begins from Screen.loggedIn with no rows left from an earlier one. The
 * profile helper opens the screen through the toolbar menu and returns the fragment, which lets a
 * test call its date callback directly. The failure test points api.base_url at an unreachable
 * address and calls Backend.start again in a finally block.
 */
package com.valvato.avon.ui;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.request.Request;
import com.valvato.avon.Backend;
import com.valvato.avon.R;
import com.valvato.avon.Screen;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.ui.activities.DrawerActivity;
import com.valvato.avon.ui.activities.LoginActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.LocationDialog;
import com.valvato.avon.ui.fragments.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.valvato.avon.Screen.await;
import static com.valvato.avon.Screen.field;
import static com.valvato.avon.Screen.awaitText;
import static com.valvato.avon.Screen.next;
import static com.valvato.avon.Screen.pick;
import static com.valvato.avon.Screen.tap;
import static com.valvato.avon.Screen.texts;
import static com.valvato.avon.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile jobs, from the main screen's profile action, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Application context, fetched again in each setUp; it is used for Room, Preferences and
     * string resources.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        // Clearing all tables removes rows stored by an earlier test, so the later lookups by
        // SALES_REP_ID read what this test's login stored.
        AppDatabase.getInstance(app).clearAllTables();
    }

    /**
     * Clicks action_profile through the activity's shadow, then runs Screen.idle before the
     * lookup, because a fragment transaction is committed later rather than at once. The cast
     * throws ClassCastException if main_container holds some other fragment.
     */
    private static ProfileFragment profile(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_profile);
        Screen.idle();
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Checks that the profile shows the representative stored at login: the name, a "Since" date,
     * the address, birthday, phone, email, the active messaging apps, and whether a picture load
     * starts.
     */
    @Test
    public void profileShowsTheStoredRepresentative() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        profile(main);
        awaitText(main, "Carmen Dela Cruz");
        // The expected values are read back from Room by the id kept in Preferences, so phone,
        // email and creation date follow whatever the login stored.
        SalesRepresentativeEntity rep = AppDatabase.getInstance(app).salesRepDao().getSalesRep(Preferences.getInt(app, Preferences.SALES_REP_ID));
        // Reformats created_at from yyyy-MM-dd to MMM/dd/yyyy in the US locale. parse(String)
        // reads only from the start and stops once the pattern is matched, so any time part after
        // the date is ignored.
        assertTrue(texts(main).contains("Since " + new java.text.SimpleDateFormat("MMM/dd/yyyy", java.util.Locale.US)
                .format(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(rep.getCreatedAt()))));
        // Address, city and province are shown in one field, joined by ", ".
        assertEquals("8 Sampaguita St, Imus, Cavite", field(main, R.id.locationEditText));
        assertEquals("April 12, 1988", field(main, R.id.birthdayAvonEditText));
        assertEquals(rep.getMobile(), field(main, R.id.phoneEditText));
        assertEquals(rep.getEmail(), field(main, R.id.emailEditText));
        // The icon's activated state marks whether the representative has that app stored: viber
        // is on and line is off for this account.
        assertTrue(main.findViewById(R.id.viberImageView).isActivated());
        assertFalse(main.findViewById(R.id.lineImageView).isActivated());
        // Glide keeps its Request in the target view's tag, so a null tag means no picture load
        // was started.
        assertNull(main.findViewById(R.id.profile_image).getTag());

        // With a Facebook id stored, the Facebook picture is asked for.
        Preferences.setString(app, Preferences.SALES_REP_FB_ID, "1234567890");
        // The profile is opened again after the id is stored, so the screen is built with the id
        // present and the tag check sees the new load.
        profile(main);
        assertTrue(main.findViewById(R.id.profile_image).getTag() instanceof Request);
    }

    /**
     * Edits text, location, birthday and apps, saves, and checks the Room row. It then logs out,
     * which deletes that row, and logs in again to see the values the server returns.
     */
    @Test
    public void editAndSaveTheProfileThenItComesBackAfterLoggingInAgain() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        ProfileFragment fragment = profile(main);
        awaitText(main, "Carmen Dela Cruz");

        // Read-only until the edit action.
        tap(main, R.id.lineImageView);
        assertFalse(main.findViewById(R.id.lineImageView).isActivated());
        // The same view toggles the mode: this tap enables editing, which shows as the
        // save_profile text, and a later tap saves and brings back edit_profile.
        tap(main, R.id.editProfileTextView);
        assertTrue(texts(main).contains(app.getString(R.string.save_profile)));

        type(main, R.id.bioEditText, "Skin care & make-up, 10+ years");
        type(main, R.id.phoneEditText, "09175550000");
        type(main, R.id.fbmessengerEditText, "https://m.me/carmen");
        // A new province without a city drops the old city.
        tap(main, R.id.locationView);
        // Screen.shown fetches the LocationDialog that is currently showing. Only the province is
        // picked here, so the dialog keeps no city.
        pick(main, Screen.shown(main, LocationDialog.class).getView().findViewById(R.id.provinceView), "Laguna");
        tap(Screen.shown(main, LocationDialog.class).getView().findViewById(R.id.dialog_positive));
        // The kept address, an empty city and the new province are joined with ", ", which leaves
        // the ", , " in the middle.
        assertEquals("8 Sampaguita St, , Laguna", field(main, R.id.locationEditText));
        tap(main, R.id.locationView);
        // In a second dialog, Calamba is chosen under Laguna and then the province is switched to
        // Cebu. The assertion below shows that this change clears the city, and only then is
        // Talisay picked.
        View dialog = Screen.shown(main, LocationDialog.class).getView();
        type(dialog, R.id.addressAvonEditText, "21 Narra Rd");
        pick(main, dialog.findViewById(R.id.provinceView), "Laguna");
        pick(main, dialog.findViewById(R.id.cityView), "Calamba");
        pick(main, dialog.findViewById(R.id.provinceView), "Cebu");
        assertEquals("", ((AvonEditText) dialog.findViewById(R.id.cityAvonEditText)).getText());
        pick(main, dialog.findViewById(R.id.cityView), "Talisay");
        tap(dialog.findViewById(R.id.dialog_positive));
        tap(main, R.id.birthdayView);
        // Calls the fragment's date callback directly instead of working the picker. The month is
        // zero-based as in DatePickerDialog, so 6 is July, and the stored birthdate is 1990-07-15.
        fragment.onDateSet(null, 1990, 6, 15);
        // Tapping now, in edit mode, turns line on; with viber already on, the saved row holds two
        // apps.
        tap(main, R.id.lineImageView);

        tap(main, R.id.editProfileTextView);
        awaitText(main, "Succesfully updated profile.");
        assertTrue(texts(main).contains(app.getString(R.string.edit_profile)));
        // Reads the row from Room again after the success message, so these asserts check what the
        // save wrote locally.
        SalesRepresentativeEntity stored = AppDatabase.getInstance(app).salesRepDao().getSalesRep(Preferences.getInt(app, Preferences.SALES_REP_ID));
        assertEquals("Skin care & make-up, 10+ years", stored.getBiography());
        assertEquals("21 Narra Rd", stored.getAddress());
        assertEquals("Talisay", stored.getCity());
        assertEquals("1990-07-15", stored.getBirthdate());
        assertEquals(2, stored.getApps().size());

        // Log out and in again: the saved values come back from the server.
        String email = stored.getEmail();
        // Logout goes through the drawer activity. The null lookup that follows shows the stored
        // row is gone, so anything shown after the next login comes from the server.
        shadowOf(main).clickMenuItem(R.id.action_menu);
        DrawerActivity drawer = next(main, DrawerActivity.class);
        tap(drawer, R.id.logoutTextView);
        next(drawer, LoginActivity.class);
        assertNull(AppDatabase.getInstance(app).salesRepDao().getSalesRep(stored.getSalesRepId()));
        Preferences.setBoolean(app, "isNotFirstTime", true);
        // Logs in with the same email and the password Backend holds for it, then waits for the
        // MainActivity that follows.
        MainActivity back = next(Screen.logIn(email, Backend.passwordOf(email)), MainActivity.class);
        profile(back);
        awaitText(back, "Skin care & make-up, 10+ years");
        assertEquals("21 Narra Rd, Talisay, Cebu", field(back, R.id.locationEditText));
        assertEquals("09175550000", field(back, R.id.phoneEditText));
        // The stored 1990-07-15 is shown spelled out as "July 15, 1990".
        assertEquals("July 15, 1990", field(back, R.id.birthdayAvonEditText));
        assertTrue(back.findViewById(R.id.lineImageView).isActivated());
    }

    /**
     * Sets api.base_url to an unreachable address, so the save fails. The error toast must appear,
     * and the mobile stored in Room must not become the typed number.
     */
    @Test
    public void aFailedSaveShowsTheErrorAndKeepsTheStoredProfile() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        System.setProperty("api.base_url", "http://127.0.0.1:9/");
        try {
            profile(main);
            awaitText(main, "Carmen Dela Cruz");
            tap(main, R.id.editProfileTextView);
            type(main, R.id.phoneEditText, "09170000001");
            tap(main, R.id.editProfileTextView);
            // Polls the latest toast until it matches, because the failing request finishes after
            // the tap returns.
            await("the error", () -> "Unable to reach the server. Please check your connection."
                    .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs in finally, so Backend.start is called again whether or not the wait for the
            // toast succeeds.
            Backend.start();
        }
        SalesRepresentativeEntity stored = AppDatabase.getInstance(app).salesRepDao().getSalesRep(Preferences.getInt(app, Preferences.SALES_REP_ID));
        // Only checks that the mobile differs from the typed value, which shows the failed save
        // did not write the edit into Room.
        assertFalse("09170000001".equals(stored.getMobile()));
    }
}
