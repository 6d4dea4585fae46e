/*
 * Marker event with no data, so its type alone is the signal.
 */
package com.bellatra.microstore.event;

public class RefreshMessageNotificationEvent extends BaseEvent {
}
