package unnamed;

/**
 * A part of a screen (a fragment) that follows the screen's binding to AppService.
 */
public interface ServiceConnectionListener {
    void onServiceBound(AppServiceInterface appService);

    void onServiceUnbound();
}
