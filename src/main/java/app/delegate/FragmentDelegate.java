/*
 * Declares a fragment delegate's event-bus choice, its component setup from AppComponent, and the
 * data it receives.
 */
package app.delegate;

import app.di.AppComponent;

public interface FragmentDelegate {
  
  /**
   * 是否可以进行eventbus捕捉
   *
   * @return true 表示可以捕捉，反之不可以
   */
  boolean useEventBus();
  
  /**
   * 使用AppComponent对象进行初始化Component
   */
  void setupFragmentComponent(AppComponent appComponent);
  
  /**
   * 设置数据进来
   */
  void setData(Object data);
}
