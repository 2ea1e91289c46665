// Stand-in for the measurement client inside Firebase Analytics (not served): an executor (c)
// and the user value set through it.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Executor;

public class q1_2 {

    public final Executor c = Runnable::run;

    public String userValue;
}
