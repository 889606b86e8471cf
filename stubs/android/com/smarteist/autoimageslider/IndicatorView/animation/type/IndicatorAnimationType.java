// Stand-in for the slider's indicator animation names (com.smarteist:autoimageslider). The
// stand-in SliderView draws plain dots whatever is chosen.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
