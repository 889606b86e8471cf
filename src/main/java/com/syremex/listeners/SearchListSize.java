/*
 * Receives the size of a search result list as an int.
 */
package com.syremex.listeners;

public interface SearchListSize {
    void getSearchListSize(int size);
}
