/*
 * Serves brochures, feeds, leads and the sales representative from the local database for the four
 * domain use-case interfaces it implements. Each method forwards to the matching DAO obtained from
 * the injected AppDatabase, whose getters return one cached instance per DAO, so calling them on
 * every request does not build new objects. Most reads return the DAO's Flowable unchanged, while
 * the sales-rep reads query at once and return the entity.
 */
package com.valvato.avon.data.room;

import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.domain.use_case.BrochureUseCase;
import com.valvato.avon.domain.use_case.FeedUseCase;
import com.valvato.avon.domain.use_case.LeadUseCase;
import com.valvato.avon.domain.use_case.SalesRepUseCase;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class RoomDataSource implements BrochureUseCase, FeedUseCase, LeadUseCase, SalesRepUseCase {

    /**
     * The only state, set once by the injected constructor; every method reads its DAOs through
     * it.
     */
    private AppDatabase appDatabase;

    @Inject
    public RoomDataSource(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Flowable<List<BrochureEntity>> createBrochureList(List<BrochureEntity> brochures) {
        return appDatabase.brochureDao().createBrochureList(brochures);
    }

    @Override
    public Flowable<BrochureEntity> readBrochure(String brochureId) {
        return appDatabase.brochureDao().getBrochure(brochureId);
    }

    @Override
    public Flowable<List<BrochureEntity>> readBrochureList() {
        return appDatabase.brochureDao().getBrochureList();
    }

    @Override
    public void deleteBrochureList() {
        appDatabase.brochureDao().deleteBrochureList();
    }

    @Override
    public Flowable<List<FeedEntity>> createFeedList(List<FeedEntity> feeds) {
        return appDatabase.feedDao().createFeedList(feeds);
    }

    @Override
    public Flowable<FeedEntity> readFeed(String feedId) {
        return appDatabase.feedDao().getFeed(feedId);
    }

    @Override
    public Flowable<List<FeedEntity>> readFeedList() {
        return appDatabase.feedDao().getFeedList();
    }

    @Override
    public void deleteFeedList() {
        appDatabase.feedDao().deleteFeedList();
    }

    /**
     * Creating and updating a single lead both call insertOrUpdateLead, so createLead with an id
     * that is already stored behaves exactly like updateLead.
     */
    @Override
    public void createLead(LeadEntity lead) {
        appDatabase.leadDao().insertOrUpdateLead(lead);
    }

    @Override
    public Flowable<List<LeadEntity>> createLeadList(List<LeadEntity> leads) {
        return appDatabase.leadDao().createLeadList(leads);
    }

    @Override
    public Flowable<LeadEntity> readLead(String leadId) {
        return appDatabase.leadDao().getLead(leadId);
    }

    @Override
    public Flowable<List<LeadEntity>> readLeadList() {
        return appDatabase.leadDao().getLeadList();
    }

    @Override
    public Flowable<List<LeadEntity>> searchLeadList(String keyword) {
        return appDatabase.leadDao().searchLeadList(keyword);
    }

    @Override
    public void updateLead(LeadEntity lead) {
        appDatabase.leadDao().insertOrUpdateLead(lead);
    }

    /**
     * The list counterpart of updateLead. It returns nothing, unlike createLeadList, which hands
     * back the DAO's Flowable.
     */
    @Override
    public void updateLeadList(List<LeadEntity> leads) {
        appDatabase.leadDao().insertOrUpdateLeadList(leads);
    }

    @Override
    public void deleteLeadList() {
        appDatabase.leadDao().deleteLeadList();
    }

    @Override
    public void deleteLead(String leadId) {
        appDatabase.leadDao().deleteLead(leadId);
    }

    /**
     * createSalesRep and updateSalesRep share insertOrUpdateSalesRep, so there is no separate path
     * for a first insert.
     */
    @Override
    public void createSalesRep(SalesRepresentativeEntity salesRep) {
        appDatabase.salesRepDao().insertOrUpdateSalesRep(salesRep);
    }

    /**
     * The query runs right away on the calling thread, not when the Flowable is subscribed.
     * Integer.valueOf throws NumberFormatException for null or non-numeric input. With no stored
     * row the Flowable completes empty.
     */
    @Override
    public Flowable<SalesRepresentativeEntity> readSalesRep(String repId) {
        SalesRepresentativeEntity salesRep = appDatabase.salesRepDao().getSalesRep(Integer.valueOf(repId));
        return salesRep == null ? Flowable.<SalesRepresentativeEntity>empty() : Flowable.just(salesRep);
    }

    /**
     * Takes the numeric id directly, so no string parsing can throw. It returns whatever
     * getSalesRep gives, including the null that readSalesRep turns into an empty Flowable.
     */
    public SalesRepresentativeEntity readSalesRepresentative(int salesRepId) {
        return appDatabase.salesRepDao().getSalesRep(salesRepId);
    }

    @Override
    public void updateSalesRep(SalesRepresentativeEntity salesRep) {
        appDatabase.salesRepDao().insertOrUpdateSalesRep(salesRep);
    }

    @Override
    public void deleteSalesRep() {
        appDatabase.salesRepDao().deleteSalesRep();
    }
}
