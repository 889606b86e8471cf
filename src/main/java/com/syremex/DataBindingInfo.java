/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.syremex;

public class DataBindingInfo {}
