package app.ui;

public class ApiConstants {


	private ApiConstants() {
		// Hide Constructor.
	}

	private static final java.lang.String packageName;
	public static final java.lang.String API_PACKAGE;
	/** Bundle key under which a screen saves the API service across a restart. */
	public static final java.lang.String API_SERVICE_KEY;
	/** The same key, as the screens that save the client as ApiEndpoints name it. */
	public static final java.lang.String ENDPOINTS_KEY;
	/** The same key, as the screens that save the client under SERVICE_KEY name it. */
	public static final java.lang.String SERVICE_KEY;


	static {
		packageName= ApiConstants.class.getPackage().getName();
		// For this package, the value is "app.ui.pxAPI", set once when the class is first loaded.
		API_PACKAGE=	packageName+".pxAPI";
		API_SERVICE_KEY = API_PACKAGE + ".API_SERVICE";
		ENDPOINTS_KEY = API_SERVICE_KEY;
		SERVICE_KEY = API_SERVICE_KEY;
	}
}
