/*
 * Logs a sales representative in through the server and makes the Room copy the source of the
 * returned object. After the login response arrives, the representative is logged as JSON, saved
 * with updateSalesRep, read back by its id and wrapped in a new SalesRepresentative, so
 * subscribers get the stored state rather than the raw response.
 */
package com.valvato.avon.domain.repository;

import android.util.Log;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.domain.use_case.LoginUseCase;
import com.valvato.avon.utility.ModelUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginRepository extends BaseRepository implements LoginUseCase {

    @Inject
    public LoginRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public Flowable<SalesRepresentative> loginSalesRepresentative(JsonObject json) {
        // map follows applySchedulers(), so the logging and Room calls run on the thread the
        // composed stream emits on.
        return getRestDataSource().loginSalesRepresentative(json).compose(applySchedulers())
                .map(new Function<SalesRepresentative, SalesRepresentative>() {
                    @Override
                    public SalesRepresentative apply(SalesRepresentative salesRepresentative) throws Exception {
                        Log.i("apply", "apply: "+ ModelUtil.toJsonString(salesRepresentative));
                        SalesRepresentativeEntity entity = new SalesRepresentativeEntity(salesRepresentative);
                        // The save must precede the read so that the lookup by getSalesRepId()
                        // sees the row this login just wrote.
                        getRoomDataSource().updateSalesRep(entity);
                        return new SalesRepresentative(getRoomDataSource().readSalesRepresentative(entity.getSalesRepId()));
                    }
                });
    }

}
