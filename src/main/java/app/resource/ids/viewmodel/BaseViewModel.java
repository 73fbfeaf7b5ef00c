package app.resource.ids.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    /**
     * Public so that an activity that makes its own view model can clear it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
    }
}
