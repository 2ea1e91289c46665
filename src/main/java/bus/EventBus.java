/*
 * Carries app events between components through one serialized Rx publish subject. post and
 * sendCartUpdate push an object in from any thread, and subscribe or register hands a consumer
 * every later event of one class or its subclasses, delivered on the Android main thread.
 */
package bus;

import android.util.Log;

import app.travel.model.IntValueHolder3;

import functions.ValueConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus: one Rx subject; each subscriber names the event class it wants and gets
 * those events (subclasses too) on the main thread, whichever thread posted them.
 */
public class EventBus {

    public static final EventBus instance = new EventBus();

    public static final EventBus INSTANCE = instance;

    /**
     * Serialized, so posts from several threads reach subscribers one at a time; a publish subject
     * gives a new subscriber only events posted after it subscribed.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    /** Posts the new number of cart items (the cart badge). */
    public void sendCartUpdate(int count) {
        post(new IntValueHolder3(count));
    }

    @SuppressWarnings("unchecked")
    public <T> Disposable subscribe(Class<T> type, ValueConsumer consumer) {
        // An error thrown by the consumer is logged under the type's simple name and ends that
        // subscription; dispose the returned Disposable to stop delivery.
        return subject.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> consumer.accept(event),
                        error -> Log.e("EventBus", "subscriber of " + type.getSimpleName() + " failed", error));
    }

    public <T> Disposable register(Class<T> type, ValueConsumer consumer) {
        return subscribe(type, consumer);
    }
}
