/*
 * Declares an empty public class with no members.
 */
package com.drariza.anten.util;

public class Static {
}
