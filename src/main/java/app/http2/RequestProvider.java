/*
 * Performs one request, reports through the callbacks and returns the response; anything it throws
 * becomes RequestExecutor's failed response.
 */
package app.http2;

public interface RequestProvider<RequestType extends Request, ResponseDataType> {
    CommandResponse perform(final RequestType request, final RequestCall.SuccessCallback<ResponseDataType> onSuccess, final RequestCall.FailureCallback onFailure) throws Exception;
}
