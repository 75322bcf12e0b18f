package app.ui;

/**
 * In notify, the priority goes in the CS-Priority header and the report in the body.
 */
public interface AdService {
    @Endpoint("/ad/2017-05-31/tell")
    void tell(@Body Observation body, Listener<AdResponse> callback);
    @Endpoint("/ad/2017-05-31/notify")
    void notify(@Header(name="CS-Priority") int priority, @Body Observation body, Listener<ServerConfig> callback);
    @Endpoint("/ad/2017-05-31/refresh")
    void refresh(@Body Observation body, @Query(name="site_csin") java.lang.String site_csin, Listener<AppInfo> callback);
}
