// Stand-in for the androidx databinding runtime (databinding-runtime is not served here):
// an observable reference; set() reports a change when the reference differs.
package androidx.databinding;

public class ObservableField<T> extends BaseObservableField {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
