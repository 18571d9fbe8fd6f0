/*
 * Exercises the register, login, password reset, lead, feed and brochure repositories end to end
 * against the in-process StubServer, with real Room storage and a RestDataSource built by Backend.
 * Each test registers its own fresh representative, so no test depends on another's account.
 * Await.first and Await.error turn each Flowable into its first value or the error that ended it.
 */
package com.valvato.avon.data.rest;

import com.google.gson.JsonObject;
import com.valvato.avon.Backend;
import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.domain.repository.BrochureRepository;
import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.domain.repository.ForgotPasswordRepository;
import com.valvato.avon.domain.repository.LeadRepository;
import com.valvato.avon.domain.repository.LoginRepository;
import com.valvato.avon.domain.repository.RegisterRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.valvato.avon.Await.error;
import static com.valvato.avon.Await.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The repositories against the stand-in server, with REST joined through the modules' factories.
 */
@RunWith(RobolectricTestRunner.class)
public class StubServerRestTest {

    private RoomDataSource room;
    private RestDataSource rest;

    @Before
    public void setUp() {
        // Tables are cleared before each test so rows left by earlier tests don't change list
        // counts.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables();
        room = new RoomDataSource(database);
        rest = Backend.restDataSource(RuntimeEnvironment.getApplication());
    }

    private SalesRepresentative register(JsonObject body) {
        // Registration replies arrive in a wrapper; getData() unwraps the representative the
        // server created.
        return first(new RegisterRepository(room, rest).register(body)).getData();
    }

    private static JsonObject login(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        return body;
    }

    @Test
    public void registerThenLogInWithTheRightAndAWrongPassword() {
        JsonObject details = Backend.newRepresentative();
        // An account number nobody has registered yet validates with no data in the reply.
        assertEquals(null, first(new RegisterRepository(room, rest).validateAccountNumber(details)).getData());
        SalesRepresentative registered = register(details);
        assertTrue(registered.getSalesRepId() > 0);

        String email = details.get("email").getAsString();
        LoginRepository logins = new LoginRepository(room, rest);
        SalesRepresentative rep = first(logins.loginSalesRepresentative(login(email, details.get("password").getAsString())));
        assertEquals(registered.getSalesRepId(), rep.getSalesRepId());
        // Logging in also stores the representative in Room, readable by the id the server gave.
        assertEquals(email, room.readSalesRepresentative(rep.getSalesRepId()).getEmail());

        // A wrong password surfaces as an HTTP 401 whose body errorOf reads.
        ErrorResponse wrong = Backend.errorOf(error(logins.loginSalesRepresentative(login(email, "wrong"))));
        assertEquals(401, wrong.getStatus());
        assertEquals("Invalid email or password.", wrong.getMessage());

        // The account number is now taken, and the field error reaches the caller as its text.
        ErrorResponse taken = Backend.errorOf(error(new RegisterRepository(room, rest).validateAccountNumber(details)));
        assertEquals(422, taken.getStatus());
        // The expected text includes the trailing newline, and the comparison is exact.
        assertEquals("The account number has already been taken.\n", taken.getMessage());
    }

    @Test
    public void forgotAndResetPasswordWithTheCodeTheServerMade() {
        JsonObject details = Backend.newRepresentative();
        register(details);
        String email = details.get("email").getAsString();
        ForgotPasswordRepository passwords = new ForgotPasswordRepository(room, rest);

        // Requesting a code by account number must make the server write one for this email;
        // lastCode here only checks that it did.
        first(passwords.forgotPasswordViaOTP(details.get("account_number").getAsString()));
        Backend.lastCode(email);
        JsonObject byEmail = new JsonObject();
        byEmail.addProperty("identifier", email);
        first(passwords.forgotPasswordViaEmail(byEmail));
        // After the request by email, lastCode returns the newest code, which is the one the reset
        // must accept.
        String code = Backend.lastCode(email);

        // Arguments in the order ResetPasswordActivity passes them.
        ErrorResponse wrongCode = Backend.errorOf(error(passwords.resetPassword(email, "newpass1", "newpass1",
                code.equals("000000") ? "111111" : "000000")));
        // The wrong code is 000000 unless that is the real code, in which case it is 111111, so
        // the 422 can never come from an accidental match.
        assertEquals(422, wrongCode.getStatus());
        // The right code resets the password and returns the representative, checked by email.
        assertEquals(email, first(passwords.resetPassword(email, "newpass1", "newpass1", code)).getData().getEmail());

        LoginRepository logins = new LoginRepository(room, rest);
        first(logins.loginSalesRepresentative(login(email, "newpass1")));
        // The new password now works, and the original one is refused with 401.
        assertEquals(401, Backend.errorOf(error(logins.loginSalesRepresentative(
                login(email, details.get("password").getAsString())))).getStatus());
    }

    @Test
    public void addListUpdateAndDeleteALead() {
        SalesRepresentative rep = register(Backend.newRepresentative());
        LeadRepository leads = new LeadRepository(room, rest);
        JsonObject body = new JsonObject();
        // The id is sent as a string, and messaging_apps as one comma-separated value.
        body.addProperty("sales_representative_id", String.valueOf(rep.getSalesRepId()));
        body.addProperty("type", "customer");
        body.addProperty("first_name", "Ana");
        body.addProperty("last_name", "Santos");
        body.addProperty("mobile", "09171112222");
        body.addProperty("messaging_apps", "viber,line");
        LeadEntity added = first(leads.createLead(body));
        // The server returns full_name joined from the first and last name.
        assertEquals("Ana Santos", added.getFull_name());

        List<LeadEntity> listed = first(leads.readLeadList(String.valueOf(rep.getSalesRepId())));
        assertEquals(1, listed.size());
        assertEquals(added.getLead_id(), listed.get(0).getLead_id());
        // The comma-separated apps come back as a list in the order sent: viber at index 0, line
        // at index 1.
        assertEquals("line", listed.get(0).getApps().get(1).getMessageApp());

        JsonObject change = new JsonObject();
        change.addProperty("notes", "Call after payday");
        change.addProperty("messaging_apps", "whatsapp");
        Lead updated = first(leads.updateLead(added.getLead_id(), change));
        assertEquals("Call after payday", updated.getNotes());
        // After the update, index 0 holds whatsapp, the only app sent in the change.
        assertEquals("whatsapp", updated.getApps().get(0).getMessageApp());

        first(leads.deleteRemoteLead(added.getLead_id()));
        assertEquals(0, first(leads.readLeadList(String.valueOf(rep.getSalesRepId()))).size());
        // Deleting empties the list, and deleting the same id again fails with 404.
        assertEquals(404, Backend.errorOf(error(leads.deleteRemoteLead(added.getLead_id()))).getStatus());
    }

    @Test
    public void feedAndBrochureListsAreStoredInRoom() {
        FeedRepository feeds = new FeedRepository(room, rest);
        // The server supplies five feed items for these arguments; createFeedList returns four of
        // them, and the Room read afterwards returns the same four.
        List<FeedEntity> fetched = first(feeds.readFeedList(String.valueOf(System.currentTimeMillis()), 0, 200));
        assertEquals(5, fetched.size());
        List<FeedEntity> shown = first(feeds.createFeedList(fetched));
        assertEquals(4, shown.size());
        assertEquals(4, first(feeds.readFeedList()).size());

        BrochureRepository brochures = new BrochureRepository(room, rest);
        List<BrochureEntity> catalogues = first(brochures.readBrochureList("", 0, 200));
        // Likewise, three brochures are fetched and two kept, then readBrochure finds id 3 and its
        // URL is checked.
        assertEquals(3, catalogues.size());
        assertEquals(2, first(brochures.createBrochureList(catalogues)).size());
        assertEquals("https://example.com/brochures/c1", first(brochures.readBrochure("3")).getUrl());
    }
}
