package app.ui;

import java.util.List;

import app.ui.bc;

/**
 * Same type argument as RouteDetailListToken, but a separate Class object.
 */
public final class RouteDetailListType extends bc<List<RouteDetail>> { }
