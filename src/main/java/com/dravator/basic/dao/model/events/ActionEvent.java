/*
 * Carries no data, so only the class identifies the signal.
 */
package com.dravator.basic.dao.model.events;

public class ActionEvent {
}
