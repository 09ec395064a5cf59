/*
 * Error for trying to show an ad that is not loaded, reported under the domain "GMA".
 */
package unnamed;

public final class GmaAdNotLoadedException extends BaseGmaException {

    /**
     * The message names the placement id, and the details carry the placement id, the ad unit id
     * and that message, with AD_NOT_LOADED_ERROR as the code.
     */
    public static GmaAdNotLoadedException createNotLoaded(AdRequestInfo adRequestInfo) {
        String msg = StringUtils2.concat("Cannot show ad that is not loaded for placement ", adRequestInfo.placementId);
        Object[] adErrors = new Object[]{ adRequestInfo.placementId, adRequestInfo.adUnitId, msg };
        return new GmaAdNotLoadedException(AdErrorCode.AD_NOT_LOADED_ERROR, msg, adErrors);
    }

	public GmaAdNotLoadedException(Enum errorCode, String message, Object[] adErrors) {
        super(errorCode, message, adErrors);
    }

    public final String getDomain() {
    	return "GMA";
    }

}
