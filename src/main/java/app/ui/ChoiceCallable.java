/*
 * Packages a three-string query against the store of the owner's service as a Callable that runs
 * when call is invoked.
 */
package app.ui;

import java.util.concurrent.Callable;

final class ChoiceCallable implements Callable {
    private final QueryHost owner;
    private final java.lang.String first;
    private final java.lang.String second;
    private final java.lang.String third;

    ChoiceCallable(QueryHost owner, java.lang.String first, java.lang.String second, java.lang.String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // The readiness check always comes before store access, and the three strings pass to
        // query in their stored order.
        this.owner.service.checkReady();
        return this.owner.service.store().query(this.first, this.second, this.third);
    }
}
