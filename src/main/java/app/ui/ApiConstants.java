package app.ui;

public class ApiConstants {


	private ApiConstants() {
		// Hide Constructor.
	}

	private static final java.lang.String packageName;
	public static final java.lang.String API_PACKAGE;


	static {
		packageName= ApiConstants.class.getPackage().getName();
		// For this package, the value is "app.ui.pxAPI", set once when the class is first loaded.
		API_PACKAGE=	packageName+".pxAPI";
	}
}
