/*
 * A final class with no members; it holds no state and runs nothing.
 */
package com.ellafen.direcruit.ui.h5;

public final class H5Helper {
}
