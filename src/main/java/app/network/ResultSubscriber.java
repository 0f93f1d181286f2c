package app.network;

import com.drareza.translator.bean.BaseModel;

import rx.Subscriber;

/**
 * Splits a server reply: code 200 goes to onSuccess, any other code shows the server's msg, and a
 * network or parse failure shows the error's text.
 */
public abstract class ResultSubscriber<T extends BaseModel> extends Subscriber<T> {
    public static final int SUCCESS = 200;

    public abstract void onSuccess(T result);

    public abstract void showMessage(String message);

    @Override
    public void onNext(T result) {
        if (result.code == SUCCESS) {
            onSuccess(result);
        } else {
            showMessage(result.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        showMessage(String.valueOf(e.getMessage()));
    }

    @Override
    public void onCompleted() {
    }
}
