/*
 * Handles leads through both stores. The Room-facing methods create, read, search, update and
 * delete local LeadEntity rows, while the REST methods add, fetch, update and delete leads on the
 * server and convert their payloads. Nothing here copies server results into Room, which is left
 * to the Room-facing methods. Flowables go through applySchedulers(), and the void methods call
 * Room without returning anything to observe.
 */
package com.valvato.avon.domain.repository;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.Lead;
import com.valvato.avon.data.rest.model.LeadPaginated;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.domain.use_case.LeadUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LeadRepository extends BaseRepository implements LeadUseCase {

    @Inject
    public LeadRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public void createLead(LeadEntity leadEntity) {
        // Inserts an already built entity into Room; unlike the JsonObject overload it sends
        // nothing to the server.
        getRoomDataSource().createLead(leadEntity);
    }

    public Flowable<LeadEntity> createLead(JsonObject jsonObject) {
        // Posts the lead JSON to the server and converts the returned Lead into a LeadEntity; that
        // entity is not written to Room here.
        return getRestDataSource().addLead(jsonObject)
                .map(new Function<ResponseWrapper<Lead>, LeadEntity>() {
                    @Override
                    public LeadEntity apply(ResponseWrapper<Lead> wrapper) throws Exception {
                        return wrapper.getData() != null ?
                                new LeadEntity(wrapper.getData()) : null;
                    }
                }).compose(applySchedulers());
    }

    @Override
    public Flowable<List<LeadEntity>> createLeadList(List<LeadEntity> updateList) {
        // Unlike brochures and feeds, lead lists are returned without any active-flag filtering.
        return getRoomDataSource().createLeadList(updateList).compose(applySchedulers());
    }

    @Override
    public Flowable<LeadEntity> readLead(String leadId) {
        return getRoomDataSource().readLead(leadId).compose(applySchedulers());
    }

    @Override
    public Flowable<List<LeadEntity>> readLeadList() {
        return getRoomDataSource().readLeadList().compose(applySchedulers());
    }

    @Override
    public Flowable<List<LeadEntity>> searchLeadList(String query) {
        // The query goes to Room unchanged, so any matching rules belong to the data source.
        return getRoomDataSource().searchLeadList(query).compose(applySchedulers());
    }

    public Flowable<List<LeadEntity>> readLeadList(String repId) {
        // Requests only the first page for this representative: empty sync date, offset 0 and
        // limit 50, with no paging beyond it.
        return getRestDataSource().getLeadList("", 0, 50, repId)
                .map(new Function<ResponseWrapper<LeadPaginated>, List<LeadEntity>>() {
                    @Override
                    public List<LeadEntity> apply(ResponseWrapper<LeadPaginated> wrapper) throws Exception {
                        List<LeadEntity> leadEntities = new ArrayList<>();
                        // A missing payload or missing lead list gives an empty list rather than
                        // an error.
                        if (wrapper.getData() != null && wrapper.getData().getLeadList() != null)
                            for (Lead lead : wrapper.getData().getLeadList())
                                leadEntities.add(new LeadEntity(lead));
                        return leadEntities;
                    }
                }).compose(applySchedulers());
    }

    public Flowable<Lead> updateLead(String leadId, JsonObject jsonObject) {
        // Returns the server's Lead model as is, neither converting it to an entity nor touching
        // the local row; updateLead(LeadEntity) handles the Room side.
        return getRestDataSource().updateLead(leadId, jsonObject)
                .map(new Function<ResponseWrapper<Lead>, Lead>() {
                    @Override
                    public Lead apply(ResponseWrapper<Lead> wrapper) throws Exception {
                        return wrapper.getData();
                    }
                }).compose(applySchedulers());
    }

    @Override
    public void updateLead(LeadEntity leadEntity) {
        getRoomDataSource().updateLead(leadEntity);
    }

    @Override
    public void updateLeadList(List<LeadEntity> updateList) {

    }

    @Override
    public void deleteLeadList() {
        getRoomDataSource().deleteLeadList();
    }

    @Override
    public void deleteLead(String leadId) {
        // Removes only the local row; deleteRemoteLead must be called separately for the server
        // copy.
        getRoomDataSource().deleteLead(leadId);
    }

    public Flowable<ResponseWrapper> deleteRemoteLead(String leadId) {
        return getRestDataSource().deleteLead(leadId).compose(applySchedulers());
    }
}
