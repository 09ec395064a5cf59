// Plain stand-in for Unity Ads' GMA adapter exception base, renamed into the unnamed package (not served as a jar): the error code, message and the error's values.
package unnamed;

public abstract class BaseGmaException extends Exception {
    public final Enum errorCode;
    public final Object[] errorArguments;

    public BaseGmaException(Enum errorCode, String message, Object[] errorArguments) {
        super(message);
        this.errorCode = errorCode;
        this.errorArguments = errorArguments;
    }

    public abstract String getDomain();
}
