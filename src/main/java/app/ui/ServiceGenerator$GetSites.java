/*
 * Deferred getSites call that captures query, page and per; invoke passes them on unchanged, so
 * any of them that is null is left out of the query string.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGenerator$GetSites extends Lambda implements Function0 {
    private Integer page;
    private Integer per;
    private String query;

    @Override
    public final Object invoke() {
        ServiceGenerator serviceGenerator = ServiceGenerator.INSTANCE;
        return ServiceGenerator.getRetrofit().create(OrderApi.class).getSites(this.query, this.page, this.per);
    }

    /**
     * Arguments arrive in the order query, page, per.
     */
    public ServiceGenerator$GetSites(String str, Integer num, Integer num2) {
        super(0);
        this.query = str;
        this.page = num;
        this.per = num2;
    }
}
