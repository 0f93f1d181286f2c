/*
 * Receives a list emitted by an RxJava subscription, appends its items to the address screen's
 * contact list and tells the adapter to redraw.
 */
package app.ui.callback;

import com.drareza.translator.activity.SelectAddressActivity;

import java.util.List;

import rx.Subscriber;

public final class AddressListSubscriber extends Subscriber {
    public final SelectAddressActivity activity;
    public AddressListSubscriber(SelectAddressActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onNext(Object o) {
        List list = (List) o;

        // Items are appended rather than replaced, so each further emission adds to what is
        // already shown.
        activity.contacts.addAll(list);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable throwable) {

    }
}
