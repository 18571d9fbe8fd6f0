/*
 * Declares local storage of the sales representative: read by id as a Flowable, plus create,
 * update and delete.
 */
package com.valvato.avon.domain.use_case;

import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;

import io.reactivex.Flowable;

public interface SalesRepUseCase {

    Flowable<SalesRepresentativeEntity> readSalesRep(String repId);

    void createSalesRep(SalesRepresentativeEntity salesRepresentativeEntity);

    void updateSalesRep(SalesRepresentativeEntity salesRepresentativeEntity);

    void deleteSalesRep();
}
