/*
 * Retrofit description of the order, site, customer and event endpoints. Each method returns an
 * unexecuted Call, which the shared Retrofit in ServiceGenerator turns into an HTTP request once
 * it is executed. The paths begin with a slash, so Retrofit resolves them against the host of the
 * base URL instead of appending them to the base URL's path.
 */
package app.ui;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * Interface fields are implicitly static and final, so this one is evaluated, running
     * initialize, when the interface is initialized.
     */
    boolean initialized = initialize();

    @GET("/m/v1/orders")
    Call<GetOrdersResponse> getOrders();

    /**
     * Retrofit drops null query values, so getSites(null, 2, 20) requests
     * /m/v1/sites?page=2&per=20.
     */
    @GET("/m/v1/sites")
    Call<GetSitesResponse> getSites(@Query("q") String query, @Query("page") Integer page, @Query("per") Integer per);

    @PUT("/m/v1/customer")
    Call<CustomerResponse> updateCustomer(@Body UpdateCustomerRequest updateCustomerRequest);

    @GET("/m/v1/customer")
    Call<CustomerResponse> getCustomer();

    @PATCH("/m/v1/orders/{code}")
    Call<OrderResponse> updateOrder(@Path("code") String orderCode, @Body UpdateOrderRequest updateOrderRequest);

    @POST("/m/v1/customer")
    Call<CustomerResponse> createCustomer(@Body CreateCustomerRequest createCustomerRequest);

    @POST("/m/v1/orders")
    Call<OrderResponse> createOrder(@Body CreateOrderRequest createOrderRequest);

    @POST("/m/v1/events")
    Call<Void> postEvent(@Body OrderEventRequest orderEventRequest);

    @PUT("/m/v1/customer/sign_up")
    Call<CustomerResponse> signUpCustomer(@Body SignUpCustomerRequest signUpCustomerRequest);

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    // Touches Holder so it is loaded together with the interface.
    static boolean initialize() {
        Holder holder = Holder.INSTANCE;
        return true;
    }
}
