package dortanex.tech.unfiled;

import java.util.Map;

/**
 * An SDK error: a code (1 general, 3 timeout, 4 no content, 6 bad unit or app id, 7 bad
 * initialization), a description and extra request information.
 */
public class AdException extends Exception {
    public final int code;
    public final String description;
    public final Map<String, Object> ext;

    public AdException(int code) {
        this(code, null, null);
    }

    public AdException(int code, String description) {
        this(code, description, null);
    }

    public AdException(int code, Map<String, Object> ext) {
        this(code, null, ext);
    }

    public AdException(int code, String description, Map<String, Object> ext) {
        super(description != null ? description : "Ad error " + code);
        this.code = code;
        this.description = description != null ? description : "Ad error " + code;
        this.ext = ext;
    }
}
