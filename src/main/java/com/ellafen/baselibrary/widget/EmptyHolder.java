/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.ellafen.baselibrary.widget;

public final class EmptyHolder {

}
