/*
 * Keeps one observable message string for a view model, set to a fixed text as soon as the model
 * is built.
 */
package app.tools.vm;

import androidx.lifecycle.MutableLiveData;

import app.resource.ids.viewmodel.BaseViewModel;

public class GalleryViewModel extends BaseViewModel {
    public MutableLiveData<String> message;

    public GalleryViewModel() {
        message = new MutableLiveData<>();
        message.setValue("This is gallery fragment");
    }

}
