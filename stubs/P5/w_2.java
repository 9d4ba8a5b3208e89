// Stand-in for the Google Mobile Ads error passed when a full-screen ad fails to show.
package P5;

public final class w_2 {
    public final String message;

    public w_2(String message) {
        this.message = message;
    }
}
