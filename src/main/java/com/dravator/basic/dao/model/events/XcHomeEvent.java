/*
 * Declares a class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dravator.basic.dao.model.events;

public class XcHomeEvent {
}
