// Stand-in for the Google Mobile Ads client factory that native loader builders are made from.
package l2;

public final class n_2 {
}
