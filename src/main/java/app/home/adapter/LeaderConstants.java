/*
 * Declares an empty final class that holds no constants or behaviour.
 */
package app.home.adapter;

public final class LeaderConstants {
}
