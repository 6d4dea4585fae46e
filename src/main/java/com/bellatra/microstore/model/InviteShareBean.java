/*
 * Serializable type with no fields or methods of its own.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;

public class InviteShareBean implements Serializable {
}
