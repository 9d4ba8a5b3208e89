// Stand-in for the Google Mobile Ads native ad request built from a TestRequestBuilder.
package adclient;

import java.util.ArrayList;
import java.util.List;

public final class TestAdRequest {
    public final List<String> testDeviceIds;

    public TestAdRequest(TestRequestBuilder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }
}
