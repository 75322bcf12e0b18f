/*
 * Holds UI state that survives configuration changes: a loading flag, the loaded key name and the
 * card check reply, each observable through LiveData, plus a public KeyLoader field that is not
 * assigned here.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class MainViewModel extends AndroidViewModel {
    public KeyLoader keyLoader;
    /**
     * Set by MainViewModel$2 when a key load returns.
     */
    public MutableLiveData<String> keyName = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The reply of the card code check, as JSON text. */
    public MutableLiveData<String> validateResult = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
