/*
 * Runs the password recovery flows against the server and, for a reset, refreshes the locally
 * stored sales representative. The OTP and email requests pass server responses straight through
 * unchanged. resetPassword() writes the returned representative to Room and replaces the wrapper's
 * data with the copy read back from Room, so subscribers see the stored version.
 */
package com.valvato.avon.domain.repository;

import com.google.gson.JsonObject;
import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.rest.model.SalesRepresentative;
import com.valvato.avon.data.rest.wrapper.ResponseWrapper;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.domain.use_case.ForgotPasswordUseCase;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class ForgotPasswordRepository extends BaseRepository implements ForgotPasswordUseCase {

    @Inject
    public ForgotPasswordRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        super(roomDataSource, restDataSource);
    }

    @Override
    public Flowable<ResponseWrapper> forgotPasswordViaOTP(String identifier) {
        return getRestDataSource().forgotPasswordViaOTP(identifier).compose(applySchedulers());
    }

    @Override
    public Flowable<ResponseWrapper> forgotPasswordViaEmail(JsonObject jsonObject) {
        return getRestDataSource().forgotPasswordViaEmail(jsonObject).compose(applySchedulers());
    }

    @Override
    public Flowable<ResponseWrapper<SalesRepresentative>> resetPassword(String email, String password, String passwordConfirmation, String otp) {
        // flatMap is placed after applySchedulers(), so the Room update and read inside it run on
        // whatever thread the composed stream emits on.
        return getRestDataSource().resetPassword(email, password, passwordConfirmation, otp).compose(applySchedulers())
                .flatMap(new Function<ResponseWrapper<SalesRepresentative>, Publisher<ResponseWrapper<SalesRepresentative>>>() {
                    @Override
                    public Publisher<ResponseWrapper<SalesRepresentative>> apply(ResponseWrapper<SalesRepresentative> wrapper) throws Exception {
                        SalesRepresentativeEntity entity = new SalesRepresentativeEntity(wrapper.getData());
                        // Saving must come before the read by the same id; reversed, the read
                        // would return the row as it stood before this reset.
                        getRoomDataSource().updateSalesRep(entity);
                        wrapper.setData(new SalesRepresentative(getRoomDataSource().readSalesRepresentative(entity.getSalesRepId())));
                        // The same wrapper is re-emitted, so its other server fields stay as
                        // received and only its data is swapped.
                        return Flowable.just(wrapper);
                    }
                });
    }
}
