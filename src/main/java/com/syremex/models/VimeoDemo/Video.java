package com.syremex.models.VimeoDemo;

/**
 * A part of the Vimeo player config that the app does not read.
 */
public class Video {
}
