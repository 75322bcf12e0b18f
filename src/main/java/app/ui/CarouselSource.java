package app.ui;

/**
 * A pager source that cycles through a fixed set of slides: getCount gives the slides, getId the
 * span of positions the carousel answers for (positions wrap around the slides).
 */
interface CarouselSource {

    int getCount();

    int getId();
}
