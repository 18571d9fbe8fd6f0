package com.valvato.avon;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

/**
 * Waits for a Flowable whose result is delivered on the main looper, idling the looper meanwhile.
 */
public final class Await {

    public static <T> TestSubscriber<T> values(Flowable<T> flowable, int count) {
        TestSubscriber<T> subscriber = flowable.test();
        Screen.await(count + " values or the end", () -> subscriber.valueCount() >= count || subscriber.isTerminated());
        return subscriber;
    }

    /** The first value, or the error that ended the Flowable. */
    public static <T> T first(Flowable<T> flowable) {
        TestSubscriber<T> subscriber = values(flowable, 1);
        if (subscriber.errorCount() > 0) throw new AssertionError(subscriber.errors().get(0));
        if (subscriber.valueCount() == 0) throw new AssertionError("no value arrived");
        return subscriber.values().get(0);
    }

    /** The error that ended the Flowable. */
    public static Throwable error(Flowable<?> flowable) {
        TestSubscriber<?> subscriber = values(flowable, Integer.MAX_VALUE);
        if (subscriber.errorCount() == 0) throw new AssertionError("no error arrived: " + subscriber.values());
        return subscriber.errors().get(0);
    }
}
