package app.interceptor;

/**
 * 常数设定
 */

public interface FilterConstants {

    /**
     * The tag key.
     * <p>The tag value can be {@link FilterConstants#TRUE_VALUE} or others.</p>
     */
    String TAG = "InterceptorFilter";

    /**
     * The default value of the {@link FilterConstants#TAG} key.
     */
    String TRUE_VALUE = "true";

    /**
     * The tag key joined with its default value.
     */
    String TAG_WITH_TRUE = TAG + ":" + TRUE_VALUE;
}
