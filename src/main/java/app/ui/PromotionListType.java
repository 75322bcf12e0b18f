package app.ui;

import java.util.List;

import app.ui.TypeToken;

/**
 * As a subclass, it keeps List<PromotionItem> in its generic superclass at runtime.
 */
public final class PromotionListType extends TypeToken<List<PromotionItem>> {
}
