package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * Holds the local and the remote data source that every repository reads from.
 */
public class BaseRepository {

    private RoomDataSource roomDataSource;
    private RestDataSource restDataSource;

    @Inject
    public BaseRepository(RoomDataSource roomDataSource, RestDataSource restDataSource) {
        this.roomDataSource = roomDataSource;
        this.restDataSource = restDataSource;
    }

    public RoomDataSource getRoomDataSource() {
        return roomDataSource;
    }

    public RestDataSource getRestDataSource() {
        return restDataSource;
    }

    /**
     * Runs the upstream on an io thread and delivers on Android's main thread.
     */
    public <T> FlowableTransformer<T, T> applySchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
