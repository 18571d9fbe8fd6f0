/*
 * Runs the lead flows of a logged-in representative: capturing a lead with pickers, apps, a
 * Messenger link and a photo, the prospect list and its search, and a lead's detail screen for
 * viewing, editing and deleting. setUp calls Backend.start(), clears every Room table and keeps a
 * RestDataSource, so tests can create leads on the server and read them back directly. repId reads
 * the session id from Preferences, so serverLeads and addOnServer work only after Screen.loggedIn.
 * Each test compares what the screens show with the server's leads and the Room lead table.
 */
package com.valvato.avon.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvato.avon.Await;
import com.valvato.avon.Backend;
import com.valvato.avon.R;
import com.valvato.avon.Screen;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.activities.ProspectDetailActivity;
import com.valvato.avon.ui.adapter.SearchProspectAdapter;
import com.valvato.avon.ui.custom.AvonEditText;
import com.valvato.avon.ui.dialog.LocationDialog;
import com.valvato.avon.ui.fragments.LeadCaptureFragment;
import com.valvato.avon.ui.fragments.ProspectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valvato.avon.Screen.await;
import static com.valvato.avon.Screen.field;
import static com.valvato.avon.Screen.awaitText;
import static com.valvato.avon.Screen.idle;
import static com.valvato.avon.Screen.next;
import static com.valvato.avon.Screen.pick;
import static com.valvato.avon.Screen.row;
import static com.valvato.avon.Screen.tap;
import static com.valvato.avon.Screen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lead jobs, logged in, from the main screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadJobsTest {

    private Context app;
    /**
     * REST source used outside the UI to add and list leads for the logged-in representative.
     */
    private RestDataSource rest;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        AppDatabase.getInstance(app).clearAllTables();
        rest = Backend.restDataSource(app);
    }

    private String repId() {
        // SALES_REP_ID as a string; it is "0" until a login has stored a session.
        return String.valueOf(Preferences.getInt(app, Preferences.SALES_REP_ID));
    }

    /** The representative's leads on the server. */
    private List<Lead> serverLeads() {
        // Await.first waits for the first reply; tests take element 0 as the lead that was just
        // added or changed.
        return Await.first(rest.getLeadList("", 0, 50, repId())).getData().getLeadList();
    }

    private Lead addOnServer(String first, String last, String apps) {
        JsonObject body = new JsonObject();
        body.addProperty("sales_representative_id", repId());
        body.addProperty("type", "customer");
        body.addProperty("first_name", first);
        body.addProperty("last_name", last);
        body.addProperty("address", "7 Rizal Ave");
        body.addProperty("province", "Metro Manila");
        body.addProperty("city", "Makati");
        body.addProperty("mobile", "09170000000");
        body.addProperty("email", first.toLowerCase() + "@example.com");
        body.addProperty("notes", "Met at the fair");
        body.addProperty("messaging_apps", apps);
        return Await.first(rest.addLead(body)).getData();
    }

    private static boolean shows(MainActivity main, Class<?> fragment) {
        // True when the fragment in main_container is an instance of the given class.
        return fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.main_container));
    }

    private static String label(RecyclerView list, int position) {
        // Header rows such as "RECENTLY ADDED" use the same text_lead view, so this reads headers
        // and lead names alike.
        return ((TextView) row(list, position).findViewById(R.id.text_lead)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void addALeadWithPickersAppsMessengerAndAPhoto() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        tap(main.findViewById(R.id.navigation_lead_capture));
        type(main, R.id.firstNameAvonEditText, "Ana");
        type(main, R.id.middleNameAvonEditText, "Cruz");
        type(main, R.id.lastNameAvonEditText, "Santos");
        type(main, R.id.nickNameAvonEditText, "Ann");
        type(main, R.id.phoneEditText, "09171112222");
        type(main, R.id.emailEditText, "ana.santos@example.com");
        type(main, R.id.notesAvonEditText, "Wants the catalogue");

        // Each missing field or picker stops Submit with its own message.
        tap(main, R.id.nextButton);
        awaitText(main, "Incomplete or wrong required fields.");
        type(main, R.id.addressAvonEditText, "3 Acacia St");
        tap(main, R.id.nextButton);
        awaitText(main, "Select Provinces");
        tap(main, R.id.cityView);
        awaitText(main, "Select a provice first.");
        pick(main, R.id.provinceView, "Laguna");
        tap(main, R.id.nextButton);
        awaitText(main, "Select City/Municipality");
        // Laguna's city list starts with the "Select City" placeholder followed by four cities.
        assertEquals(Arrays.asList("Select City", "Biñan", "Calamba", "San Pedro", "Santa Rosa"), pick(main, R.id.cityView, "Calamba"));
        tap(main, R.id.nextButton);
        awaitText(main, "Select Lead Type");
        pick(main, R.id.leadTypeView, "Sales Leader");

        tap(main, R.id.viberImageView);
        tap(main, R.id.lineImageView);
        type(main, R.id.connectFbAvonEditText, "ana.santos");
        tap(main, R.id.image_goto_web);
        // The web button turns the typed username into an m.me link in the same field, and that
        // link is what the server later stores.
        assertEquals("https://m.me/ana.santos", ((AvonEditText) main.findViewById(R.id.connectFbAvonEditText)).getText());

        // An interrupted permission request (no results) is a denial, not a crash.
        RecyclerView photos = main.findViewById(R.id.uploadImageRecyclerView);
        tap(row(photos, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        // Empty permission and result arrays, as an interrupted request returns them, must give
        // the "Permission Denied" toast.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());

        // A photo from the files comes back as a tile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(row(photos, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File photo = new File(app.getCacheDir(), "lead.jpg");
        // A real file is created in the cache so the returned file Uri points at something that
        // exists.
        assertTrue(photo.createNewFile());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo comes back as a second tile beside the add tile.
        assertEquals(2, photos.getAdapter().getItemCount());

        tap(main, R.id.nextButton);
        awaitText(main, "Successfully Added Prospect");
        Lead sent = serverLeads().get(0);
        assertEquals("https://m.me/ana.santos", sent.getMessengerUrl());
        // The picked "Sales Leader" is sent as the type "sales_leader", and of the two apps
        // tapped, viber comes first.
        assertEquals("sales_leader", sent.getType());
        assertEquals("Calamba", sent.getCity());
        assertEquals("viber", sent.getApps().get(0).getMessageApp());
        // The Room copy stores the full name as first and last name, leaving out the middle name.
        assertEquals("Ana Santos", AppDatabase.getInstance(app).leadDao().getLead(sent.getLeadId()).blockingFirst().getFull_name());

        // The snackbar action switches to the prospect list, where the new lead sits right under
        // the "RECENTLY ADDED" header.
        tap(main.findViewById(android.support.design.R.id.snackbar_action));
        assertTrue(shows(main, ProspectFragment.class));
        RecyclerView leads = main.findViewById(R.id.recycler_lead);
        assertEquals("RECENTLY ADDED", label(leads, 0));
        assertEquals("Ana Santos", label(leads, 1));
    }

    @Test
    public void prospectListReplacesTheStoredLeadsAndAddNewOpensLeadCapture() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        for (int i = 1; i <= 6; i++) addOnServer("Lead" + i, "Reyes", "");
        Lead stale = Backend.leadOf("{\"id\":999999,\"first_name\":\"Old\",\"last_name\":\"Copy\"}");
        // A lead the server does not have is put into Room before the list is opened.
        AppDatabase.getInstance(app).leadDao().insertOrUpdateLead(new LeadEntity(stale));

        tap(main.findViewById(R.id.navigation_prospect_list));
        RecyclerView leads = main.findViewById(R.id.recycler_lead);
        // Eight rows are the six server leads plus two headers, "RECENTLY ADDED" at 0 and "ALL
        // LEADS" at 6.
        await("the server's leads", () -> leads.getAdapter() != null && leads.getAdapter().getItemCount() == 8);
        // Room then holds exactly the six server leads, so the stale row was replaced and not
        // kept.
        assertEquals(6, AppDatabase.getInstance(app).leadDao().getLeadList().blockingFirst().size());
        assertEquals("RECENTLY ADDED", label(leads, 0));
        assertEquals("ALL LEADS", label(leads, 6));
        List<String> names = new ArrayList<>();
        // Header rows 0 and 6 are skipped, leaving six lead names.
        for (int i = 0; i < 8; i++) if (i != 0 && i != 6) names.add(label(leads, i));
        assertFalse(names.contains("Old Copy"));
        assertTrue(names.containsAll(Arrays.asList("Lead1 Reyes", "Lead6 Reyes")));

        // The add-new control in the "ALL LEADS" header opens lead capture and selects its tab.
        tap(row(leads, 6).findViewById(R.id.text_add_new));
        assertTrue(shows(main, LeadCaptureFragment.class));
        assertEquals(R.id.navigation_lead_capture, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void searchListsMatchingLeadsAndClearingListsAll() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        addOnServer("Maricel", "Lopez", "");
        addOnServer("Joy", "Tan", "");
        addOnServer("Marites", "Go", "");
        tap(main.findViewById(R.id.navigation_prospect_list));
        RecyclerView leads = main.findViewById(R.id.recycler_lead);
        // Four rows are the three leads plus one header.
        await("the leads", () -> leads.getAdapter() != null && leads.getAdapter().getItemCount() == 4);

        EditText search = main.findViewById(R.id.edit_search);
        search.setText("mari");
        // "mari" matches Maricel and Marites regardless of case; the search swaps in a
        // SearchProspectAdapter with just the two matching rows.
        await("the search", () -> leads.getAdapter() instanceof SearchProspectAdapter && leads.getAdapter().getItemCount() == 2);
        List<String> found = Arrays.asList(label(leads, 0), label(leads, 1));
        assertTrue(found.containsAll(Arrays.asList("Maricel Lopez", "Marites Go")));

        search.setText("");
        // Clearing the search brings back the normal adapter with the header and all three leads.
        await("all leads", () -> !(leads.getAdapter() instanceof SearchProspectAdapter) && leads.getAdapter().getItemCount() == 4);
    }

    /**
     * Opens the prospect list, waits for exactly one lead (a header plus one row) and taps row 1.
     * An action of 0 taps the row itself; any other value taps the view with that id inside the
     * row.
     */
    private ProspectDetailActivity openFromList(MainActivity main, int action) {
        tap(main.findViewById(R.id.navigation_prospect_list));
        RecyclerView leads = main.findViewById(R.id.recycler_lead);
        await("the leads", () -> leads.getAdapter() != null && leads.getAdapter().getItemCount() == 2);
        tap(action == 0 ? row(leads, 1) : row(leads, 1).findViewById(action));
        return next(main, ProspectDetailActivity.class);
    }

    @Test
    public void prospectDetailShowsTheStoredLead() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        Lead lead = addOnServer("Liza", "Ramos", "line,wechat");
        ProspectDetailActivity detail = openFromList(main, 0);
        // The detail screen gets the lead's id as the "LEAD_ID" extra.
        assertEquals(lead.getLeadId(), detail.getIntent().getStringExtra("LEAD_ID"));
        awaitText(detail, "Liza Ramos");
        assertTrue(Screen.texts(detail).contains("customer"));
        assertEquals("Met at the fair", field(detail, R.id.bioEditText));
        // The location joins address, city and province with ", ".
        assertEquals("7 Rizal Ave, Makati, Metro Manila", field(detail, R.id.locationEditText));
        assertEquals("09170000000", field(detail, R.id.phoneEditText));
        assertEquals("liza@example.com", field(detail, R.id.emailEditText));
        // Only the apps sent as "line,wechat" show as activated; viber does not.
        assertTrue(detail.findViewById(R.id.lineImageView).isActivated());
        assertTrue(detail.findViewById(R.id.weChatImageView).isActivated());
        assertFalse(detail.findViewById(R.id.viberImageView).isActivated());
    }

    @Test
    public void editAProspectsLocationAppsAndPhone() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        addOnServer("Rosa", "Cruz", "viber");
        ProspectDetailActivity detail = openFromList(main, R.id.image_edit);
        awaitText(detail, "Rosa Cruz");

        tap(detail, R.id.locationView);
        // Confirming the dialog with only a province leaves address and city empty, so the
        // location ends with ", , Pampanga".
        pick(detail, Screen.shown(detail, LocationDialog.class).getView().findViewById(R.id.provinceView), "Pampanga");
        tap(Screen.shown(detail, LocationDialog.class).getView().findViewById(R.id.dialog_positive));
        assertTrue(field(detail, R.id.locationEditText).endsWith(", , Pampanga"));
        tap(detail, R.id.locationView);
        // The dialog is looked up again because the second tap opens a new one.
        android.view.View dialog = Screen.shown(detail, LocationDialog.class).getView();
        type(dialog, R.id.addressAvonEditText, "45 New St");
        pick(detail, dialog.findViewById(R.id.provinceView), "Pampanga");
        pick(detail, dialog.findViewById(R.id.cityView), "Angeles");
        tap(dialog.findViewById(R.id.dialog_positive));
        assertEquals("45 New St, Angeles, Pampanga", field(detail, R.id.locationEditText));

        // Tapping viber turns off the app the lead was saved with and tapping WhatsApp turns one
        // on, so the server then holds just whatsapp.
        tap(detail, R.id.viberImageView);
        tap(detail, R.id.whatsAppImageView);
        type(detail, R.id.phoneEditText, "09998887777");
        type(detail, R.id.fbmessengerEditText, "https://m.me/rosa.cruz");
        tap(detail, R.id.editProfileTextView);
        awaitText(detail, "Succesfully updated prospect.");

        Lead saved = serverLeads().get(0);
        assertEquals("45 New St", saved.getAddress());
        assertEquals("Angeles", saved.getCity());
        assertEquals("https://m.me/rosa.cruz", saved.getMessengerUrl());
        assertEquals(1, saved.getApps().size());
        assertEquals("whatsapp", saved.getApps().get(0).getMessageApp());
        // The await polls until the phone field shows the new number and the Room copy holds the
        // new address.
        await("the stored change", () -> field(detail, R.id.phoneEditText).equals("09998887777")
                && AppDatabase.getInstance(app).leadDao().getLead(saved.getLeadId()).blockingFirst().getAddress().equals("45 New St"));
    }

    @Test
    public void deleteAProspectFromTheListAndFromItsDetail() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        addOnServer("Ella", "Diaz", "");
        tap(main.findViewById(R.id.navigation_prospect_list));
        RecyclerView leads = main.findViewById(R.id.recycler_lead);
        await("the lead", () -> leads.getAdapter() != null && leads.getAdapter().getItemCount() == 2);
        // Deleting from a list row asks for confirmation first, and only after confirm() is the
        // lead removed from both the server and Room.
        tap(row(leads, 1).findViewById(R.id.image_delete));
        confirm();
        await("the deletion", () -> serverLeads().isEmpty() && AppDatabase.getInstance(app).leadDao().getLeadList().blockingFirst().isEmpty());

        Lead other = addOnServer("Nina", "Uy", "");
        tap(main.findViewById(R.id.navigation_feed));
        // openFromList waits for exactly one lead, which holds because the first lead is gone.
        ProspectDetailActivity detail = openFromList(main, 0);
        awaitText(detail, "Nina Uy");
        tap(detail, R.id.removeProfileTextView);
        confirm();
        // Deleting from the detail screen, after confirming, closes that screen and leaves neither
        // the server nor Room with any lead.
        await("the detail to close", detail::isFinishing);
        assertTrue(serverLeads().isEmpty());
        assertTrue(AppDatabase.getInstance(app).leadDao().getLeadList().blockingFirst().isEmpty());
        assertEquals(other.getLeadId(), detail.getIntent().getStringExtra("LEAD_ID"));
    }
}
