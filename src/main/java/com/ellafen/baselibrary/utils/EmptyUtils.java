/*
 * Declares a final utility class with no members.
 */
package com.ellafen.baselibrary.utils;

public final class EmptyUtils {
}
