// Stand-in for the Google Mobile Ads mediation listener type; only named by AdListenerAdapter.
package r2;

public interface j_2 {
}
