// Stand-in for SliderAnimations (com.smarteist:autoimageslider): the page transition names the
// app picks. The stand-in SliderView slides pages plainly whatever is chosen.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
