/*
 * Single-method callback that passes one int; the shown code gives that value no fixed range.
 */
package com.syremex.listeners;

public interface Callback {
    void myCallback(int formSubmitted);
}
