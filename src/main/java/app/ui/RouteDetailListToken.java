/*
 * Names the List<RouteDetail> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class RouteDetailListToken extends TypeToken<List<RouteDetail>> { }
