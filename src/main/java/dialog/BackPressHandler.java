package dialog;

/**
 * Return true to handle back yourself, false to let it proceed.
 */
public interface BackPressHandler {
    /**
     * 返回按键被点击的回调
     *
     * @return true为拦截，false为不拦截
     */
    boolean onBackPressed();

}
