/*
 * Runs the launch sequence by handing the stored Context to a new LaunchHelper on each start()
 * call.
 */
package app.launch;

import android.content.Context;

public class AppLauncher implements Launchable {

  public final Context context;

  public AppLauncher(Context context) {
    this.context = context;
  }

  @Override public void start() {
    LaunchHelper launchHelper = new LaunchHelper(context);
    launchHelper.launch();
  }
}
