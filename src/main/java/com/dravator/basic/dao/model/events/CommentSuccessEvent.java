package com.dravator.basic.dao.model.events;

/**
 * Posted after a comment was sent.
 */
public class CommentSuccessEvent {
}
