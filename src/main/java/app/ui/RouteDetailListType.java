/*
 * Names the List<RouteDetail> type argument, the same as RouteDetailListToken, in a subclass
 * declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class RouteDetailListType extends TypeToken<List<RouteDetail>> { }
