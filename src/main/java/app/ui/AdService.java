package app.ui;

/**
 * In notify, the priority goes in the CS-Priority header and the report in the body.
 */
public interface AdService {
    @Endpoint("/ad/2017-05-31/tell")
    void tell(@Body LocationReport body, Listener<AdResponse> callback);
    @Endpoint("/ad/2017-05-31/notify")
    void notify(@Header(name="CS-Priority") int priority, @Body LocationReport body, Listener<ServerConfig> callback);
    @Endpoint("/ad/2017-05-31/refresh")
    void refresh(@Body LocationReport body, @Query(name="site_csin") java.lang.String site_csin, Listener<AppInfo> callback);
}
