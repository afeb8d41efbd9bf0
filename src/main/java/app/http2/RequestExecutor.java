/*
 * Runs requests through providers registered for each pair of request class and response data
 * class. Any exception a provider throws becomes a failed CommandResponse with a message picked by
 * exception type. Providers sit in a two-level map, keyed by exact request class first and
 * response class second. execute looks the provider up, lets it perform the request with the
 * success and failure callbacks, and calls the cancel callback once the provider returns or
 * throws. Subclasses supply the underlying client and how to release it.
 */
package app.http2;

import app.util.AppLogger;
import com.dravator.basic.common.http.httpfacade.NetworkException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

@SuppressWarnings("unchecked")
public abstract class RequestExecutor {

    public final Map<Class<? extends Request>, Map<Class<?>, RequestProvider<?, ?>>> providers = new HashMap();

    public abstract Object getClient();

    public abstract void release();

    public void shutdown() {
        release();
    }

    public final <RequestType extends Request, ResponseDataType> CommandResponse execute(final RequestType request, final Class<ResponseDataType> clazz, final RequestCall.SuccessCallback<ResponseDataType> onSuccess, final RequestCall.FailureCallback onFailure, final RequestCall.ExceptionCallback onException, final RequestCall.CancelCallback onCancel) {
        // This default response is returned only when the provider throws. On success the
        // provider's own response is returned instead, even if it is null.
        CommandResponse response = new CommandResponse() {
            @Override
            public void dispose() {

            }

            @Override
            public boolean isCacheable() {
                return true;
            }

            @Override
            public boolean isRetryable() {
                return true;
            }
        };
        // The runtime class is the lookup key, so a provider registered for a superclass is not
        // found for a subclass instance.
        Class requestClass = request.getClass();
        RequestProvider<RequestType, ResponseDataType> provider = findProvider(requestClass, clazz);

        // This is thrown before the try block, so neither the exception callback nor the cancel
        // callback runs in this case.
        if (provider == null) {
            throw new IllegalStateException("no any provider was found.");
        }

        try {
            response = provider.perform(request, onSuccess, onFailure);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error("http request error: " + e.getMessage());
            response.success = false;
            response.exception = e;
            // ConnectException is a subclass of SocketException, so it has to be tested before the
            // generic SocketException branch; otherwise it would get that branch's message.
            if ((e instanceof java.net.ConnectException) || (e instanceof UnknownHostException)) {
                response.errorMessage = "网络不给力";
            } else if ((e instanceof SocketTimeoutException) || (e instanceof ConnectTimeoutException)) {
                response.errorMessage = "请求超时";
            } else if (e instanceof SocketException) {
                response.errorMessage = "请求已取消";
            } else {
                response.errorMessage = "数据加载失败";
            }
            // A NetworkException thrown by the callback replaces the original exception in the
            // response. Any other exception escapes execute after the finally block runs.
            if (onException != null) {
                try {
                    onException.onException(e);
                } catch (NetworkException ne) {
                    response.exception = ne;
                }
            }
        } finally {
            // Runs on success and on failure alike, after the callbacks above.
            if (onCancel != null) {
                onCancel.onCancel();
            }
        }

        return response;
    }

    public final <RequestType extends Request, ResponseDataType> RequestProvider<RequestType, ResponseDataType> findProvider(final Class<RequestType> requestClass, final Class<ResponseDataType> clazz) {
        Map<Class<?>, RequestProvider<?, ?>> provider = providers.get(requestClass);
        if (provider == null) {
            return null;
        }
        return (RequestProvider<RequestType, ResponseDataType>) provider.get(clazz);
    }

    public <RequestType extends Request, ResponseDataType> void registerProvider(final Class<RequestType> requestClass, final Class<ResponseDataType> clazz, final RequestProvider<RequestType, ResponseDataType> provider) {
        // A second registration for the same pair replaces the first and logs at debug level.
        if (providers.containsKey(requestClass)) {
            Map<Class<?>, RequestProvider<?, ?>> classInMap = providers.get(requestClass);
            if (classInMap.containsKey(clazz)) {
                AppLogger.debug("provider was replaced.");
            }
            classInMap.put(clazz, provider);
        } else {
            Map<Class<?>, RequestProvider<?, ?>> classInMap = new HashMap<>();
            classInMap.put(clazz, provider);
            providers.put(requestClass, classInMap);
        }
    }
}
