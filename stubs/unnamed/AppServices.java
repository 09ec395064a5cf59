// Plain stand-in for Google datatransport's TransportRuntime, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class AppServices {
    public RequestQueue requestQueue;

    public static AppServices getInstance() {
        return null;
    }

    public static class RequestQueue {
        public void enqueue(AdRequest2 request, int attempt) {
        }
    }
}
