/*
 * Drives sign-up for a sales representative. Account number validation passes the server response
 * through unchanged, and register() stores the new representative locally. In register(), the
 * response's representative is logged, saved to Room, read back by id and set into the same
 * wrapper, which is then re-emitted with Flowable.just.
 */
package com.valvato.avon.domain.repository;

import android.util.Log;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.domain.use_case.RegisterUseCase;
import com.valvato.avon.utility.ModelUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class RegisterRepository extends BaseRepository implements RegisterUseCase {

    @Inject
    public RegisterRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public Flowable<ResponseWrapper> validateAccountNumber(JsonObject json) {
        // Only the server is consulted here, and nothing is stored.
        return getRestDataSource().validateSalesRepresentative(json).compose(applySchedulers());
    }

    @Override
    public Flowable<ResponseWrapper<SalesRepresentative>> register(JsonObject json) {
        // flatMap sits after applySchedulers(), so the Room work inside it runs on the thread that
        // stream emits on.
        return getRestDataSource().registerSalesRepresentative(json).compose(applySchedulers())
                .flatMap(new Function<ResponseWrapper<SalesRepresentative>, Publisher<ResponseWrapper<SalesRepresentative>>>() {
                    @Override
                    public Publisher<ResponseWrapper<SalesRepresentative>> apply(ResponseWrapper<SalesRepresentative> wrapper) throws Exception {
                        Log.i("apply", "apply: "+ModelUtil.toJsonString(wrapper.getData()));
                        SalesRepresentativeEntity entity = new SalesRepresentativeEntity(wrapper.getData());
                        // The update precedes the read so the data placed in the wrapper reflects
                        // the row just written rather than any earlier one.
                        getRoomDataSource().updateSalesRep(entity);
                        wrapper.setData(new SalesRepresentative(getRoomDataSource().readSalesRepresentative(entity.getSalesRepId())));
                        return Flowable.just(wrapper);
                    }
                });
    }

}
