package app.delegate;

import app.di.AppComponent;

/**
 * Activity代理器，可以用来替代Activity对象，来执行Activity生命周期的方法
 */
public interface ActivityDelegate {
  
  /**
   * 是否可以进行eventbus捕捉
   *
   * @return true 表示可以捕捉，反之不可以
   */
  boolean useEventBus();
  
  /**
   * 是否使用Fragment架构
   *
   * @return true 表示使用，反之不适合
   */
  boolean useFragment();
  
  /**
   * 使用Activity对象进行初始化Component
   */
  void setupActivityComponent(AppComponent appComponent);
}
