// Stand-in for the Google Mobile Ads native request builder.
package adclient;

import java.util.ArrayList;

public final class TestRequestBuilder {
    public final ArrayList<String> testDeviceIds = new ArrayList<>();
}
