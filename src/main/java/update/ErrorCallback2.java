/*
 * Callback interface through which an exception is passed to a handler.
 */
package update;

/**
 * 错误回调
 */
public interface ErrorCallback2 {
  void onError(Exception e);
}
