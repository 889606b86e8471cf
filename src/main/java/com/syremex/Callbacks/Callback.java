/*
 * Single-method listener that hands an integer position to its implementer.
 */
package com.syremex.Callbacks;

public interface Callback {
    public void setCallback(int position);
}
