/*
 * Declares local lead storage: create, update and delete single leads or whole lists. Leads can
 * also be read by id, listed in full, or searched by a query string, with reads returned as
 * Flowables.
 */
package com.valvato.avon.domain.use_case;

import com.valvato.avon.data.room.entities.LeadEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface LeadUseCase {

    Flowable<List<LeadEntity>> createLeadList(List<LeadEntity> leadList);

    void createLead(LeadEntity lead);

    void updateLeadList(List<LeadEntity> leadList);

    void updateLead(LeadEntity lead);

    void deleteLeadList();

    void deleteLead(String leadId);

    Flowable<List<LeadEntity>> searchLeadList(String query);

    Flowable<LeadEntity> readLead(String leadId);

    Flowable<List<LeadEntity>> readLeadList();
}
