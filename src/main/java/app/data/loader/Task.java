/*
 * One unit of work; DataLoader treats a null return from call as failure.
 */
package app.data.loader;

public interface Task<R> {

    R call();
}
