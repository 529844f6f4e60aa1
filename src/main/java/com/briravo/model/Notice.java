/*
 * Empty base type for every payload a Client can send.
 */
package com.briravo.model;

public class Notice {
}
