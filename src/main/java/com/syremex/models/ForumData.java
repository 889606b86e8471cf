/*
 * Groups a name, a designation and fees as private string fields.
 */
package com.syremex.models;

public class ForumData {
    private String name,designation,fees;
}
