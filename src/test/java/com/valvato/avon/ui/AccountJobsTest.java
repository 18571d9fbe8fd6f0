/*
 * Runs the account flows end to end under Robolectric: password login, two-step registration,
 * Facebook sign-in, forgotten and reset password, onboarding and logout from the drawer. Before
 * each test, setUp calls Backend.start() and empties every Room table, so each test builds its own
 * representatives through Backend.registered or Backend.newRepresentative, which return JSON
 * objects holding email, password and account_number. The static Screen helpers move between
 * activities and wait for asynchronous results. Assertions then read Preferences and the Room
 * database to confirm what the app kept of the session.
 */
package com.valvato.avon.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.google.gson.JsonObject;
import com.rd.PageIndicatorView;
import com.valvato.avon.Backend;
import com.valvato.avon.R;
import com.valvato.avon.Screen;
import com.valvato.avon.Start;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.ui.activities.DrawerActivity;
import com.valvato.avon.ui.activities.ForgotPasswordActivity;
import com.valvato.avon.ui.activities.LoginActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.activities.OnboardingActivity;
import com.valvato.avon.ui.activities.RegisterFirstStepActivity;
import com.valvato.avon.ui.activities.RegisterSecondStepActivity;
import com.valvato.avon.ui.activities.ResetPasswordActivity;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.utility.ModelUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static com.valvato.avon.Screen.await;
import static com.valvato.avon.Screen.awaitText;
import static com.valvato.avon.Screen.idle;
import static com.valvato.avon.Screen.logIn;
import static com.valvato.avon.Screen.next;
import static com.valvato.avon.Screen.pick;
import static com.valvato.avon.Screen.nextIntent;
import static com.valvato.avon.Screen.tap;
import static com.valvato.avon.Screen.texts;
import static com.valvato.avon.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs, from the launcher through the screens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Application context, set again in each setUp and used for Preferences, Room and string
     * resources.
     */
    private Context app;

    @Before
    public void setUp() {
        // The context must be fetched first, because the Room call below needs it.
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        // Rows that earlier tests stored are removed, so lookups by a representative id start from
        // an empty database.
        AppDatabase.getInstance(app).clearAllTables();
    }

    /**
     * The cast means the id must name an AvonEditText; any other view type throws
     * ClassCastException and fails the test.
     */
    private static boolean error(Activity activity, int id) {
        return ((AvonEditText) activity.findViewById(id)).isError();
    }

    @Test
    public void logInStoresTheSessionAndFlagsWrongInput() throws Exception {
        // The second argument is null here, while the Facebook test passes a Facebook user id in
        // the same place.
        JsonObject rep = Backend.registered(app, null);
        String email = rep.get("email").getAsString();

        // With an empty password the field must show its error state, which is checked before any
        // wrong or right credentials are tried.
        LoginActivity empty = logIn(email, "");
        assertTrue(error(empty, R.id.passwordAvonEditText));

        LoginActivity wrong = logIn(email, "not-the-password");
        // The server's rejection must reach the screen, and SALES_REP_ID stays at 0, the value
        // that means no session was stored.
        awaitText(wrong, "Invalid email or password.");
        assertEquals(0, Preferences.getInt(app, Preferences.SALES_REP_ID));

        LoginActivity login = logIn(email, rep.get("password").getAsString());
        // Only the right password moves on to onboarding and stores the id, the account number and
        // a token that carries the "Bearer " prefix.
        next(login, OnboardingActivity.class);
        assertTrue(Preferences.getInt(app, Preferences.SALES_REP_ID) > 0);
        assertEquals(rep.get("account_number").getAsString(), Preferences.getString(app, Preferences.SALES_REP_ACCOUNT_NUMBER));
        assertTrue(Preferences.getString(app, Preferences.API_TOKEN).startsWith("Bearer "));
    }

    /**
     * Opens registration from the launcher and fills the first step with the given email and
     * account number, using a fixed password "secret1" and mobile number. It returns the
     * first-step activity so the caller can wait for either an error text or the next screen's
     * intent.
     */
    private RegisterFirstStepActivity firstStep(String email, String account) throws Exception {
        Activity login = Start.launch();
        tap(login, R.id.registerTextView);
        RegisterFirstStepActivity first = next(login, RegisterFirstStepActivity.class);
        // This heading marks the email mode; the Facebook test expects "Register with facebook" on
        // the same screen instead.
        assertTrue(texts(first).contains("Register with email"));
        type(first, R.id.emailAvonEditText, email);
        type(first, R.id.passwordAvonEditText, "secret1");
        type(first, R.id.mobileAvonEditText, "09171234567");
        type(first, R.id.accountNumberAvonEditText, account);
        tap(first, R.id.nextButton);
        return first;
    }

    @Test
    public void registerFirstStepValidatesTheAccountNumberAndOpensTheSecondStep() throws Exception {
        // An account number of "12345" is rejected before registration can go on.
        awaitText(firstStep("new1@example.com", "12345"), "Enter a valid account number");

        // The account number of an already registered representative is refused with the server's
        // message, even though the email is new.
        JsonObject taken = Backend.registered(app, null);
        awaitText(firstStep("new2@example.com", taken.get("account_number").getAsString()),
                "The account number has already been taken.");

        JsonObject fresh = Backend.newRepresentative();
        RegisterFirstStepActivity first = firstStep(fresh.get("email").getAsString(), fresh.get("account_number").getAsString());
        // A fresh representative passes, and the first step's fields travel to the second step as
        // one JSON string in EXTRA_REQUEST, which is parsed back here and compared field by field.
        Intent second = nextIntent(first, RegisterSecondStepActivity.class);
        JsonObject request = ModelUtil.fromJson(JsonObject.class, second.getStringExtra(RegisterSecondStepActivity.EXTRA_REQUEST));
        assertEquals(fresh.get("email").getAsString(), request.get("email").getAsString());
        assertEquals("secret1", request.get("password").getAsString());
        assertEquals(fresh.get("account_number").getAsString(), request.get("account_number").getAsString());
    }

    @Test
    public void registerSecondStepRegistersWithPickersAppsAndAPhoto() throws Exception {
        Start.startProviders();
        JsonObject request = Backend.newRepresentative();
        // The second step is built directly with the JSON from newRepresentative as EXTRA_REQUEST,
        // the same extra the first step sends, so the first step is skipped.
        RegisterSecondStepActivity second = Robolectric.buildActivity(RegisterSecondStepActivity.class,
                new Intent(app, RegisterSecondStepActivity.class).putExtra(RegisterSecondStepActivity.EXTRA_REQUEST, request.toString()))
                .setup().get();
        type(second, R.id.firstNameAvonEditText, "Maria");
        type(second, R.id.middleNameAvonEditText, "Luz");
        type(second, R.id.lastNameAvonEditText, "Reyes");
        type(second, R.id.nickNameAvonEditText, "Malou");
        type(second, R.id.addressAvonEditText, "12 Mango St");

        tap(second, R.id.cityView);
        // Tapping the city picker before any province is chosen only shows a prompt.
        awaitText(second, "Select a provice first.");
        pick(second, R.id.provinceView, "Laguna");
        pick(second, R.id.cityView, "Calamba");
        // Another province empties the city.
        pick(second, R.id.provinceView, "Cebu");
        // Changing the province clears the city picked earlier, so the field is empty before a
        // Cebu city is chosen.
        assertEquals("", Screen.field(second, R.id.cityAvonEditText));
        // pick returns the picker's entries; the first one is the "Select City" placeholder,
        // followed by the four cities of the chosen province.
        assertEquals(Arrays.asList("Select City", "Cebu City", "Lapu-Lapu", "Mandaue", "Talisay"), pick(second, R.id.cityView, "Mandaue"));
        // The month follows the zero-based DatePickerDialog rule, so 2 means March and the stored
        // birthdate becomes "1990-03-05".
        second.onDateSet(null, 1990, 2, 5);
        // Line and WhatsApp are both selected; the stored apps list later holds two entries with
        // line first.
        tap(second, R.id.lineImageView);
        tap(second, R.id.whatsAppImageView);

        // A photo from the camera comes back as a tile beside the add tile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Before any photo is taken the list holds one child, the add tile, at position 0.
        RecyclerView photos = second.findViewById(R.id.uploadImageRecyclerView);
        tap(photos.getChildAt(0));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        // Item 0 of the choice dialog leads to the camera, as the ACTION_IMAGE_CAPTURE intent
        // checked below shows.
        items.performItemClick(null, 0, 0);
        // Idling the looper lets the click handler run before the started activity is read.
        idle();
        Intent camera = shadowOf(second).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result comes back with no data intent, and the photo list grows from one tile
        // to two.
        shadowOf(second).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(2, photos.getAdapter().getItemCount());

        // The Facebook link hands over to Facebook's sign-in.
        tap(second, R.id.connectFbAvonEditText);
        // Only the target class name is compared; the sign-in result itself is not sent back in
        // this test.
        assertEquals(FacebookActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        tap(second, R.id.nextButton);
        next(second, OnboardingActivity.class);
        int id = Preferences.getInt(app, Preferences.SALES_REP_ID);
        // The stored entity is looked up by the id that registration wrote to Preferences, which
        // links the session to the Room row.
        SalesRepresentativeEntity stored = AppDatabase.getInstance(app).salesRepDao().getSalesRep(id);
        assertEquals("Mandaue", stored.getCity());
        assertEquals("1990-03-05", stored.getBirthdate());
        assertEquals(2, stored.getApps().size());
        assertEquals("line", stored.getApps().get(0).getMessageApp());
    }

    /** What Facebook's sign-in hands back for this user, as its activity would. */
    private static Intent facebookResult(Intent facebookIntent, String userId) throws Exception {
        // The request is read from the bundle extra under the key Facebook's login fragment uses,
        // because the result object must be built from that same request.
        Parcelable request = facebookIntent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token expires one hour (3600000 ms) after the current time, so it is still valid
        // when the app reads it.
        Date later = new Date(System.currentTimeMillis() + 3600000);
        AccessToken token = new AccessToken("token-" + userId, com.facebook.FacebookSdk.getApplicationId(), userId,
                Arrays.asList("public_profile", "email"), Collections.<String>emptyList(),
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, later, new Date(), later);
        // createTokenResult is reached by reflection with setAccessible(true); if the method is
        // not declared, getDeclaredMethod throws NoSuchMethodException and the test fails.
        Method create = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        create.setAccessible(true);
        // The built result is put under the result key, in the form the login activity reads as
        // Facebook's reply.
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, request, token));
    }

    /**
     * Launches the app, taps the Facebook button, checks that FacebookActivity was started and
     * feeds that intent back with RESULT_OK and a token for userId. The returned login activity
     * then leads either to registration or to onboarding.
     */
    private static LoginActivity signInWithFacebook(String userId) throws Exception {
        LoginActivity login = (LoginActivity) Start.launch();
        tap(login, R.id.facebookLoginButton);
        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, facebookResult(facebook, userId));
        return login;
    }

    @Test
    public void facebookSignInLogsInOrStartsRegistration() throws Exception {
        // System.nanoTime() makes an id that no registered representative has, so the unknown-user
        // branch runs.
        String unknown = "fb-" + System.nanoTime();
        RegisterFirstStepActivity first = next(signInWithFacebook(unknown), RegisterFirstStepActivity.class);
        // The registration screen receives the Facebook id and an empty email as JSON in
        // EXTRA_JSON_STRING, shows the Facebook heading and hides the password field.
        JsonObject handed = ModelUtil.fromJson(JsonObject.class, first.getIntent().getStringExtra(RegisterFirstStepActivity.EXTRA_JSON_STRING));
        assertEquals(unknown, handed.get("fb_id").getAsString());
        assertEquals("", handed.get("email").getAsString());
        assertTrue(texts(first).contains("Register with facebook"));
        assertEquals(View.GONE, first.findViewById(R.id.passwordAvonEditText).getVisibility());

        String known = "fb-" + System.nanoTime();
        // Registering a representative with this Facebook id first makes the same sign-in go
        // straight to onboarding and store the id in SALES_REP_FB_ID.
        Backend.registered(app, known);
        next(signInWithFacebook(known), OnboardingActivity.class);
        assertEquals(known, Preferences.getString(app, Preferences.SALES_REP_FB_ID));
    }

    @Test
    public void forgotPasswordByEmailOrAccountNumberOpensTheResetScreen() throws Exception {
        JsonObject rep = Backend.registered(app, null);
        Activity login = Start.launch();
        tap(login, R.id.forgotPasswordTextView);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);

        type(forgot, R.id.emailAvonEditText, rep.get("email").getAsString());
        tap(forgot, R.id.proceedButton);
        // The email path opens the reset screen with the message that the code was sent by email.
        ResetPasswordActivity byEmail = next(forgot, ResetPasswordActivity.class);
        awaitText(byEmail, app.getString(R.string.otp_sent_to_email));
        Backend.lastCode(rep.get("email").getAsString());

        // The same forgot-password activity is used again; switching to the one-time-code route
        // shows the account number field.
        tap(forgot, R.id.resetViaOTPTextView);
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.accountNumberAvonEditText).getVisibility());
        type(forgot, R.id.accountNumberAvonEditText, rep.get("account_number").getAsString());
        tap(forgot, R.id.proceedButton);
        // The account number path opens another reset screen with the message that the code was
        // sent by phone.
        awaitText(next(forgot, ResetPasswordActivity.class), app.getString(R.string.otp_sent_to_phone));

        type(forgot, R.id.accountNumberAvonEditText, "9999999999999");
        tap(forgot, R.id.proceedButton);
        // An account number that matches no representative keeps the user on this screen with a
        // message that names the number.
        awaitText(forgot, "No representative matches 9999999999999.");
    }

    @Test
    public void resetPasswordWithTheCodeThenLogInWithTheNewPassword() throws Exception {
        JsonObject rep = Backend.registered(app, null);
        String email = rep.get("email").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("identifier", email);
        // The reset code is requested through the REST source directly, and Await.first waits for
        // the reply, so the server holds a code for this email before the reset screen opens.
        com.valvato.avon.Await.first(Backend.restDataSource(app).forgotPasswordViaEmail(body));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(app, ResetPasswordActivity.class).putExtra(ResetPasswordActivity.EXTRA_FLAG, true)).setup().get();
        // The inner EditText with id custom_edittext inside the AvonEditText is what the toggle
        // changes.
        EditText password = reset.findViewById(R.id.newPasswordAvonEditText).findViewById(R.id.custom_edittext);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // One tap shows the password in plain text and a second tap masks it again.
        tap(reset, R.id.passwordToggleImageview);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(reset, R.id.passwordToggleImageview);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        String code = Backend.lastCode(email);
        type(reset, R.id.emailAvonEditText, email);
        type(reset, R.id.newPasswordAvonEditText, "new&pass+1");
        // The typed code is chosen to differ from the real one: "111111" when the real code is
        // "000000", and "000000" otherwise.
        type(reset, R.id.otpAvonEditText, code.equals("000000") ? "111111" : "000000");
        tap(reset, R.id.proceedButton);
        awaitText(reset, "The one-time code is invalid.");

        type(reset, R.id.otpAvonEditText, code);
        tap(reset, R.id.proceedButton);
        // The right code returns to the login screen, and only the new password is used to log in
        // afterwards.
        nextIntent(reset, LoginActivity.class);
        next(logIn(email, "new&pass+1"), OnboardingActivity.class);
    }

    @Test
    public void onboardingPagesThenTheMainScreenAndNotAgain() throws Exception {
        JsonObject rep = Backend.registered(app, null);
        String email = rep.get("email").getAsString();
        String password = rep.get("password").getAsString();
        OnboardingActivity onboarding = next(logIn(email, password), OnboardingActivity.class);
        ViewPager pages = onboarding.findViewById(R.id.onboardingViewPager);
        PageIndicatorView indicator = onboarding.findViewById(R.id.pageIndicatorView);
        // The pager holds three pages, and the first one shows the updates text.
        assertEquals(3, pages.getAdapter().getCount());
        assertTrue(texts(onboarding).contains("Learn about the latest updates"));

        tap(onboarding, R.id.nextButton);
        assertEquals(1, pages.getCurrentItem());
        // Each Next tap moves the pager and the page indicator together, from index 0 to 1 and
        // then to 2.
        assertEquals(1, indicator.getSelection());
        tap(onboarding, R.id.nextButton);
        assertEquals(2, indicator.getSelection());
        assertTrue(texts(onboarding).contains("Let's Get Started"));
        // On the last page the skip button is invisible, so Next is the only way forward from
        // there.
        assertEquals(View.INVISIBLE, onboarding.findViewById(R.id.skipButton).getVisibility());
        tap(onboarding, R.id.nextButton);
        nextIntent(onboarding, MainActivity.class);
        // The third Next opens the main screen and finishes onboarding, so Back cannot return to
        // it.
        assertTrue(onboarding.isFinishing());

        // A second login goes straight to the main screen because onboarding was already seen.
        next(logIn(email, password), MainActivity.class);
        // Clearing Preferences removes that record, so the next login shows onboarding again and
        // Skip goes to the main screen.
        Preferences.clear(app);
        OnboardingActivity skipped = next(logIn(email, password), OnboardingActivity.class);
        tap(skipped, R.id.skipButton);
        nextIntent(skipped, MainActivity.class);
    }

    @Test
    public void logOutFromTheDrawerClearsTheSession() throws Exception {
        JsonObject rep = Backend.registered(app, null);
        // Setting "isNotFirstTime" makes this login skip onboarding, as the onboarding test shows
        // happens once onboarding has been seen.
        Preferences.setBoolean(app, "isNotFirstTime", true);
        MainActivity main = next(logIn(rep.get("email").getAsString(), rep.get("password").getAsString()), MainActivity.class);
        int id = Preferences.getInt(app, Preferences.SALES_REP_ID);
        // After login the Room row for the stored id must hold this representative's email, which
        // the logout below is expected to remove.
        assertEquals(rep.get("email").getAsString(), AppDatabase.getInstance(app).salesRepDao().getSalesRep(id).getEmail());

        shadowOf(main).clickMenuItem(R.id.action_menu);
        DrawerActivity drawer = next(main, DrawerActivity.class);
        tap(drawer, R.id.logoutTextView);
        nextIntent(drawer, LoginActivity.class);
        // Logout resets SALES_REP_ID to 0 and deletes the representative's Room row.
        assertEquals(0, Preferences.getInt(app, Preferences.SALES_REP_ID));
        assertNull(AppDatabase.getInstance(app).salesRepDao().getSalesRep(id));

        // After logout, launching the app starts no further activity from the launcher screen.
        assertNull(shadowOf(Start.launch()).getNextStartedActivity());
    }
}
