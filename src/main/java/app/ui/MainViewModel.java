package app.ui;

import android.app.Application;

/**
 * Exposes the loaded key name and a loading flag; keyLoader is never assigned here.
 */
public class MainViewModel extends ApplicationViewModel {
    public KeyLoader keyLoader;
    public LiveValue<String> keyName = new LiveValue<>();
    public LiveValue<Boolean> loading = new LiveValue<>();

    public MainViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
