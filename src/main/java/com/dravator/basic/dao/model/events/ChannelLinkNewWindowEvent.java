package com.dravator.basic.dao.model.events;

/**
 * An empty class; its type alone is the information it carries.
 */
public class ChannelLinkNewWindowEvent {
}
