/*
 * Declares a class with no fields or methods.
 */
package app.repository;

public class EmptyService {
}
