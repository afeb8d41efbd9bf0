/*
 * Declares five fixed media-kind constants that carry no extra data or behaviour.
 */
package com.dravator.basic.core.widget.media;

public enum MediaType {
    video,
    audio,
    rftMedia,
    voice,
    record,
}
