/*
 * Empty Serializable supertype that every event class here extends.
 */
package com.bellatra.microstore.event;

import java.io.Serializable;

public class BaseEvent implements Serializable {
}
