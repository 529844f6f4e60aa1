/*
 * An enumeration holding a single listen type constant, COMMON.
 */
package com.briravo.enumeration;

public enum ListenType {
    COMMON
}
