// Stand-in for the androidx databinding runtime (databinding-runtime is not served here):
// an observable double; set() reports a change when the value differs.
package androidx.databinding;

public class ObservableDouble extends BaseObservableField {

    private double value;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        this.value = value;
    }

    public ObservableDouble(Observable... dependencies) {
        super(dependencies);
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
