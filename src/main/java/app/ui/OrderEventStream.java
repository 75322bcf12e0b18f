package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Exposes a list of Order2 values and a subscribe call whose Kotlin callback accepts
 * MessageSummary values.
 */
public interface OrderEventStream {
  List<Order2> orders();

  void
  subscribe(@org.jetbrains.annotations.NotNull PushData pushData, @org.jetbrains.annotations.NotNull
  Function1<? super MessageSummary, Unit> callback);
}
