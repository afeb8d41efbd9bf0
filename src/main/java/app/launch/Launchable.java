/*
 * Declares a single start() entry point, which AppLauncher implements.
 */
package app.launch;

public interface Launchable {

  void start();
}
