package app.service;

/**
 * Gives out the Retrofit services of the app; bound in the DI graph by AppModule.
 */
public interface RequestService {

    <T> T obtainRetrofitService(Class<T> service);
}
