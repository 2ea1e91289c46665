// Stand-in for the androidx databinding runtime (databinding-runtime is not served here):
// an observable boolean; set() reports a change when the value differs.
package androidx.databinding;

public class ObservableBoolean extends BaseObservableField {

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
