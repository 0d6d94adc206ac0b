package com.calvefen.desivdo;

/**
 * A carousel, as in com.google.android.material.carousel.Carousel. It has no members; only
 * ComponentFactory names it, as a parameter type.
 */
public interface CarouselHost {
}
