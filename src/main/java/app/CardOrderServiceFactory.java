/*
 * Builds a CardOrderService from five providers. Each provider is asked for a value on every get
 * call, so each call produces a new service.
 */
package app;

public final class CardOrderServiceFactory implements Supplier {
    private final Provider<OrderSource> secondSourceProvider;
    private final Provider<OrderTaskFactory.Delegate> delegateProvider;
    private final Provider<OrderSource> firstSourceProvider;
    private final Provider<CardType> cardTypeProvider;
    private final Provider<OrderSyncer> orderSyncerProvider;

    public CardOrderServiceFactory(Provider<OrderSource> firstSource, Provider<OrderSource> secondSource, Provider<CardType> cardType, Provider<OrderSyncer> orderSyncer, Provider<OrderTaskFactory.Delegate> delegate) {
        this.firstSourceProvider = firstSource;
        this.secondSourceProvider = secondSource;
        this.cardTypeProvider = cardType;
        this.orderSyncerProvider = orderSyncer;
        this.delegateProvider = delegate;
    }

    @Override
    public final java.lang.Object get() {
        // Arguments follow the constructor's order, which differs from the field declaration
        // order. The two OrderSource providers share a type, so swapping them would still compile.
        return new CardOrderService(this.firstSourceProvider.get(), this.secondSourceProvider.get(), this.cardTypeProvider.get(), this.orderSyncerProvider.get(), this.delegateProvider.get());
    }
}
