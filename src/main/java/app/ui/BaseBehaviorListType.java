/*
 * Empty final subclass that fixes TypeCapture's type argument to a list of
 * AppBarLayout$BaseBehavior.
 */
package app.ui;

import java.util.List;

import app.ui.AppBarLayout$BaseBehavior;

public final class BaseBehaviorListType extends TypeCapture<List<AppBarLayout$BaseBehavior>>
{
}
