/*
 * Reports which button was pressed, as an int id plus a button string.
 */
package com.syremex.listeners;

public interface DialogListener {
    void onButtonClicked(int id, String button);
}
