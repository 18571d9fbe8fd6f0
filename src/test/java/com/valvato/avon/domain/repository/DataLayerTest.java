/*
 * Checks data-layer rules directly on Room through the repositories, passing null for the REST
 * source, so each test fills the tables from hand-built entities. It covers dropping inactive feed
 * items and brochures on storing, lead search by name, and messaging apps surviving the round trip
 * into Room and back for leads and representatives.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.data.room.entities.MessagingAppEntity;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.utility.ModelUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.valvato.avon.Await.first;
import static com.valvato.avon.Await.values;
import static org.junit.Assert.assertEquals;

/**
 * The rules the jobs rest on in the data layer, through the repositories and Room.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private RoomDataSource room;

    @Before
    public void setUp() {
        // Tables are cleared so rows stored by other tests don't change the counts.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.clearAllTables();
        room = new RoomDataSource(database);
    }

    /**
     * Builds a feed item whose last argument is its active flag; the id is also spliced into the
     * date string, so ids must be single digits.
     */
    private static FeedEntity feed(String id, String active) {
        return new FeedEntity(id, "text", "Feed " + id, null, null, null, null, "<p>x</p>", null,
                null, null, "2026-01-0" + id + " 10:00:00", null, active);
    }

    private static BrochureEntity brochure(String id, String active) {
        // Brochures follow the same pattern: the id goes into the URL and the date, and the last
        // argument is the active flag.
        return new BrochureEntity(id, "Brochure " + id, null, null, "http://b/" + id, null, null,
                "1", null, "2026-01-0" + id, null, active);
    }

    private static List<String> feedIds(List<FeedEntity> list) {
        // Concatenates the ids into one string in list order, so "31" asserts both which items
        // remain and that 3 comes before 1.
        StringBuilder ids = new StringBuilder();
        for (FeedEntity f : list) ids.append(f.getFeed_id());
        return Arrays.asList(ids.toString());
    }

    @Test
    public void onlyActiveFeedItemsAndBrochuresAreListed() {
        FeedRepository feeds = new FeedRepository(room, null);
        // Feed 2 is inactive ("0") and is dropped; both createFeedList's return and a later read
        // give 3, then 1.
        List<FeedEntity> stored = first(feeds.createFeedList(Arrays.asList(feed("1", "1"), feed("2", "0"), feed("3", "1"))));
        assertEquals(Arrays.asList("31"), feedIds(stored));
        assertEquals(Arrays.asList("31"), feedIds(first(feeds.readFeedList())));

        BrochureRepository brochures = new BrochureRepository(room, null);
        // Only brochure 2 is active, so one brochure is returned and one is read back.
        List<BrochureEntity> shown = first(brochures.createBrochureList(Arrays.asList(brochure("1", "0"), brochure("2", "1"))));
        assertEquals(1, shown.size());
        assertEquals("2", shown.get(0).getBrochure_id());
        assertEquals(1, first(brochures.readBrochureList()).size());
    }

    @Test
    public void leadSearchFindsByNameAndKeepsMessagingApps() {
        LeadRepository leads = new LeadRepository(room, null);
        // The lead JSON is parsed through the model's field names, and Ann's app carries sales
        // representative 3.
        Lead ann = ModelUtil.fromJson(Lead.class, "{\"id\":7,\"full_name\":\"Ann Cruz\",\"first_name\":\"Ann\","
                + "\"apps\":[{\"id\":1,\"sales_representative_id\":3,\"message_app\":\"viber\"}]}");
        Lead ben = ModelUtil.fromJson(Lead.class, "{\"id\":8,\"full_name\":\"Ben Reyes\",\"apps\":[]}");
        first(leads.createLeadList(Arrays.asList(new LeadEntity(ann), new LeadEntity(ben))));

        // A lowercase query matches the capitalised surname in full_name, and only Ann matches.
        List<LeadEntity> found = first(leads.searchLeadList("cruz"));
        assertEquals(1, found.size());
        assertEquals("7", found.get(0).getLead_id());

        LeadEntity read = first(leads.readLead("7"));
        MessagingAppEntity app = read.getApps().get(0);
        assertEquals("viber", app.getMessageApp());
        assertEquals(3, app.getSalesRepresentativeId());
        // A lead stored with an empty apps array reads back with zero apps rather than failing.
        assertEquals(0, first(leads.readLead("8")).getApps().size());
    }

    @Test
    public void representativeMessagingAppsSurviveStoring() {
        // Before anything is stored, the read ends empty instead of failing.
        assertEquals(0, values(new SalesRepository(room, null).readSalesRep("5"), 1).valueCount());

        // The representative is stored through updateSalesRep, read back through the repository,
        // then converted to the REST model, so the apps are checked in both directions.
        SalesRepresentative rep = ModelUtil.fromJson(SalesRepresentative.class, "{\"id\":5,\"first_name\":\"Joy\","
                + "\"apps\":[{\"id\":2,\"sales_representative_id\":5,\"message_app\":\"line\"}]}");
        room.updateSalesRep(new SalesRepresentativeEntity(rep));

        SalesRepresentativeEntity stored = first(new SalesRepository(room, null).readSalesRep("5"));
        assertEquals("Joy", stored.getFirstName());
        assertEquals("line", stored.getApps().get(0).getMessageApp());
        assertEquals("line", new SalesRepresentative(stored).getApps().get(0).getMessageApp());
    }
}
