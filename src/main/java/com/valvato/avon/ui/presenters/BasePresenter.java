package com.valvato.avon.ui.presenters;

import com.valvato.avon.data.rest.error.ErrorResponse;
import com.valvato.avon.ui.views.BaseView;
import com.valvato.avon.utility.RestErrorHandler;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Holds the bound view and the subscriptions made for it; unbinding disposes them first, so no
 * callback reaches a view that is gone.
 */
public class BasePresenter<V extends BaseView> {

    protected final String TAG = getClass().getSimpleName();

    protected V view;

    private CompositeDisposable disposables = new CompositeDisposable();

    public void bindView(V view) {
        this.view = view;
    }

    public void unBindView() {
        disposables.clear();
        view = null;
    }

    public boolean isViewBound() {
        return view != null;
    }

    public void unsubscribeOnUnbindView(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * An HTTP error's body as RestErrorHandler reads it; any other failure gives its own message.
     * Never null.
     */
    public ErrorResponse getErrorResponse(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                return RestErrorHandler.parseErrorDetails(httpException.response().errorBody().string());
            } catch (IOException | RuntimeException e) {
                return new ErrorResponse(httpException.code(), httpException.message());
            }
        }
        if (throwable instanceof IOException) {
            return new ErrorResponse(0, "Unable to reach the server. Please check your connection.");
        }
        return new ErrorResponse(0, String.valueOf(throwable.getMessage()));
    }
}
