/*
 * Declares the hooks an application delegate receives: attachment to the Application, its
 * onCreate, and attachBaseContext.
 */
package app.delegate;

import android.app.Application;
import android.content.Context;

public interface AppDelegateCallbacks {
  /**
   * 在Application中进行初始化
   */
  public void attachApplication(Application application);
  
  /**
   * 在onCreate()方法中进行初始化
   */
  public void onCreate(Application application);

  void attachBaseContext(Context base);
}
