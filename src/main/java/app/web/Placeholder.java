/*
 * Empty class with no fields or methods.
 */
package app.web;

public class Placeholder {
}
