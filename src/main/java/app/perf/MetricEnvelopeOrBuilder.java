/*
 * Read accessors of a protobuf lite message: presence checks for response code, client info and
 * network request type, plus three getters.
 */
package app.perf;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MetricEnvelopeOrBuilder extends MessageLiteOrBuilder {

    f_2 getHttpMethod();

    boolean hasResponseCode();

    boolean hasClientInfo();

    i_2 getClientInfo();

    boolean hasNetworkRequestType();

    NetworkRequestMetric getNetworkRequestMetric();
}
