// Stand-in for the Google Mobile Ads client factory that native loader builders are made from.
package adclient;

public final class AdsFactory {
}
