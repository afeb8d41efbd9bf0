/*
 * Holds one process-wide ErrorCallback2 in a static field; once a non-null callback is stored,
 * later setErrorCallback calls leave it unchanged.
 */
package update;

public class ErrorCallbackHolder {

  public static ErrorCallback2 errorCallback = null;

  public static ErrorCallback2 getErrorCallback() {
    return errorCallback;
  }

  public static void setErrorCallback(ErrorCallback2 errorCallback) {
    // Checked again inside the class lock, so when two threads race only the first one to store a
    // value keeps it.
    if (ErrorCallbackHolder.errorCallback == null) {
      synchronized (ErrorCallbackHolder.class) {
        if (ErrorCallbackHolder.errorCallback == null) {
          ErrorCallbackHolder.errorCallback = errorCallback;
        }
      }
    }
  }
}
