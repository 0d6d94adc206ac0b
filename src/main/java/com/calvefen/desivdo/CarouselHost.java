package com.calvefen.desivdo;

/**
 * Stand-in for com.google.android.material.carousel.Carousel (material 1.8+, while the project uses
 * material 1.4.0). Only ComponentFactory names it, as a parameter type.
 */
public interface CarouselHost {
}
