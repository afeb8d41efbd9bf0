/*
 * Holds the outcome of an API call: its response text, response code and a success flag with a
 * getter and setter, plus status constants.
 */
package dialog;

public class ApiResult {
    public static final int STATUS_SUCCESS = 200;
    public static final int SERVER_FAILED = 500;
    public String _response;
    public int _responseCode;
    public boolean _success;
    public static final String US_INVALID = "415";


    public boolean is_success() {
        return _success;
    }

    public void set_success(boolean _success) {
        this._success = _success;
    }
}
