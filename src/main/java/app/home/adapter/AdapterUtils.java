/*
 * Declares an empty final class in the home adapter package, with no members.
 */
package app.home.adapter;

public final class AdapterUtils {}
