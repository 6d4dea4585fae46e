/*
 * Data-free marker event, distinguished from the others only by type.
 */
package com.bellatra.microstore.event;

public class RefreshProductManagerEvent extends BaseEvent {
}
