/*
 * Names the type List<SiteInfo> through a concrete subclass of TypeHolder.
 */
package app.ui;

import java.util.List;

public final class SiteInfoList extends TypeHolder<List<SiteInfo>> {}
