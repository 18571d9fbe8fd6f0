/*
 * Keeps a sales representative record in step between the local Room store and the REST service,
 * both reached through accessors inherited from BaseRepository. A read returns the stored
 * representative by id from Room. The remote update sends changes to the server, saves the
 * returned representative locally, and emits the row read back from Room. Deletion clears the
 * local record.
 */
package com.valvato.avon.domain.repository;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.domain.use_case.SalesRepUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class SalesRepository extends BaseRepository implements SalesRepUseCase {

    @Inject
    public SalesRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public Flowable<SalesRepresentativeEntity> readSalesRep(String repId) {
        // The result comes straight from Room, with the inherited schedulers applied.
        return getRoomDataSource().readSalesRep(repId).compose(applySchedulers());
    }

    @Override
    public void createSalesRep(SalesRepresentativeEntity entity) {

    }

    @Override
    public void updateSalesRep(SalesRepresentativeEntity entity) {

    }

    @Override
    public void deleteSalesRep() {

    }

    /**
     * The account number selects the remote record and the JSON body carries the changes. After
     * the server replies, its data is written to Room before anything is emitted. Errors from the
     * REST call reach the subscriber and skip the local write.
     */
    public Flowable<SalesRepresentative> updateSalesRep(JsonObject body,String accountNumber){
        return getRestDataSource().updateSalesRepresentative(accountNumber,body)
                .compose(applySchedulers())
                .flatMap(new Function<ResponseWrapper<SalesRepresentative>, Publisher<SalesRepresentative>>() {
                    @Override
                    public Publisher<SalesRepresentative> apply(ResponseWrapper<SalesRepresentative> salesRepresentativeResponseWrapper) throws Exception {

                        getRoomDataSource().updateSalesRep(new SalesRepresentativeEntity(salesRepresentativeResponseWrapper.getData()));

                        // The row is read back by the id in the server reply, so the emitted value
                        // is what Room stored rather than the raw response.
                        SalesRepresentativeEntity salesRepresentativeEntity = getRoomDataSource().readSalesRepresentative(salesRepresentativeResponseWrapper.getData().getSalesRepId());

                        return Flowable.just(new SalesRepresentative(salesRepresentativeEntity));
                    }
                });
    }

    /**
     * The local delete runs at call time, before anyone subscribes, and the Flowable only reports
     * true afterwards.
     */
    public Flowable<Boolean> deleteSalesRepresentative(){
        getRoomDataSource().deleteSalesRep();
        return Flowable.just(true);
    }
}
